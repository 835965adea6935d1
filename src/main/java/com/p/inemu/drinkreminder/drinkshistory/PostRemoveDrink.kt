/*
 * Awaits DrinksHistory.removeDrink, then queues the callback to run later on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postRemoveDrink(drinkId: Long, onCompleteCallback: () -> Unit) {
    DrinksHistory.removeDrink(drinkId)
    Handler(Looper.getMainLooper()).post {
        onCompleteCallback()
    }
}
