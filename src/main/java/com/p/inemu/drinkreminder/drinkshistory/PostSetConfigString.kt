/*
 * Awaits DrinksHistory.setConfigString for the key, then queues the callback to run later on the
 * main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigString(key: String, value: String, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigString(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
