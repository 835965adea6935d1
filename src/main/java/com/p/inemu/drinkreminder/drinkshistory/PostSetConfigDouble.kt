/*
 * Awaits DrinksHistory.setConfigDouble for the key, then queues the callback to run later on the
 * main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigDouble(key: String, value: Double, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigDouble(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
