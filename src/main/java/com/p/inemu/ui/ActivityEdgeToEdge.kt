/*
 * Base activity that applies SystemUi.edgeToEdge to its window from both onCreate overloads, after
 * the superclass call.
 */
package com.p.inemu.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity

abstract class ActivityEdgeToEdge : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Posting runs the call only after the current main-thread work, including the rest of
        // onCreate, has finished.
        Handler(Looper.getMainLooper()).post {
            SystemUi.edgeToEdge(window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper()).post {
            SystemUi.edgeToEdge(window)
        }
    }
}
