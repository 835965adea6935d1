/*
 * Fetches the monthly records of one year and delivers them as a list to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData

internal suspend fun postMonthsDataInYear(uniqueYearId: Long,
                                          onCompleteCallback: (List<HistoryMonthData>) -> Unit) {

    val list = DrinksHistory.getMonthsDataInYear(uniqueYearId)
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        // If the lookup returns null, the callback still runs and receives an empty list.
        onCompleteCallback(list.orEmpty())
    }
}
