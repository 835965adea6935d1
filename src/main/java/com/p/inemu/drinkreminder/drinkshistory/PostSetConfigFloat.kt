/*
 * Awaits DrinksHistory.setConfigFloat for the key, then queues the callback to run later on the
 * main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigFloat(key: String, value: Float, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigFloat(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
