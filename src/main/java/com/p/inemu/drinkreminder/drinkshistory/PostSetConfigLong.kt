/*
 * Awaits DrinksHistory.setConfigLong for the key, then queues the callback to run later on the
 * main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigLong(key: String, value: Long, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigLong(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
