/*
 * Awaits DrinksHistory.setConfigBoolean for the key, then queues the callback to run later on the
 * main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigBoolean(key: String, value: Boolean, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigBoolean(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
