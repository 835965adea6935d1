/*
 * Awaits DrinksHistory.getWeightDataInDay for the day id, then passes its result to the callback
 * on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData

internal suspend fun postWeightDataInDay(uniqueDayId: Long, onCompleteCallback: ((WeightDayData?) -> Unit)?) {
    val data = DrinksHistory.getWeightDataInDay(uniqueDayId)
    Handler(Looper.getMainLooper()).post {
        // A null callback means nothing runs, while a null result is still passed on.
        onCompleteCallback?.invoke(data)
    }
}
