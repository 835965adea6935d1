/*
 * Fetches the per-day records of one week and posts them as a list to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

internal suspend fun postDaysDataInWeek(uniqueWeekId: Long,
                                        onCompleteCallback: (List<HistoryDayData>) -> Unit) {

    val list = DrinksHistory.getDaysDataInWeek(uniqueWeekId)
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        // orEmpty turns a null result into an empty list, so the callback never receives null.
        onCompleteCallback(list.orEmpty())
    }
}
