/*
 * Fetches the weekly records of one month and delivers them as a list to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData

internal suspend fun postWeeksDataInMonth(uniqueMonthId: Long,
                                          onCompleteCallback: (List<HistoryWeekData>) -> Unit) {

    val list = DrinksHistory.getWeeksDataInMonth(uniqueMonthId)
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        // orEmpty keeps the callback's argument non-null, because a null query result becomes an
        // empty list.
        onCompleteCallback(list.orEmpty())
    }
}
