/*
 * Awaits DrinksHistory.getWeightInDayOrPrevDay, then passes the weight to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

internal suspend fun postWeightInDayOrPrevDay(uniqueDayId: Long, onCompleteCallback: (weight: Double) -> Unit) {
    val weight = DrinksHistory.getWeightInDayOrPrevDay(uniqueDayId)
    Handler(Looper.getMainLooper()).post {
        // When the weight is null, the callback is never called, so the caller gets no signal at
        // all.
        weight?.let(onCompleteCallback)
    }
}
