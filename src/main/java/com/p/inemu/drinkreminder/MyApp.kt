/*
 * Hands the application to AppLifecycle once, when the process starts.
 */
package com.p.inemu.drinkreminder

import android.app.Application
import com.p.inemu.ui.AppLifecycle

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppLifecycle.attachApplication(this)
    }
}
