/*
 * Fetches the drink records of one day and posts them as a list to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData

internal suspend fun postDrinksDataInDay(uniqueDayId: Long,
                                         onCompleteCallback: (List<HistoryDrinkData>) -> Unit) {

    val list = DrinksHistory.getDrinksDataInDay(uniqueDayId)
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        // A null list from the lookup arrives as an empty list, and a non-null list passes through
        // unchanged.
        onCompleteCallback(list.orEmpty())
    }
}
