/*
 * Awaits DrinksHistory.setConfigInt for the key, then queues the callback to run later on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postSetConfigInt(key: String, value: Int, onCompleteCallback: () -> Unit) {
    DrinksHistory.setConfigInt(key, value)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
