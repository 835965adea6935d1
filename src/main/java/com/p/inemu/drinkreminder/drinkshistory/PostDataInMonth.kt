/*
 * Fetches one month's history record by its id, then delivers it to the callback on the main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData

internal suspend fun postDataInMonth(uniqueMonthId: Long,
                                     onCompleteCallback: (HistoryMonthData) -> Unit) {

    val data = DrinksHistory.getDataInMonth(uniqueMonthId)
    // The handler is bound to the main looper, whichever thread the coroutine resumes on here.
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        onCompleteCallback(data)
    }
}
