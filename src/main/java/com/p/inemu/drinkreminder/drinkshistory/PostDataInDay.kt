/*
 * Fetches one day's history record by its id and hands it to the callback on the Android main
 * thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

internal suspend fun postDataInDay(uniqueDayId: Long,
                                   onCompleteCallback: (HistoryDayData) -> Unit) {

    val data = DrinksHistory.getDataInDay(uniqueDayId)
    val handler = Handler(Looper.getMainLooper())
    // Posting queues the callback on the main looper instead of calling it directly from this
    // thread.
    handler.post {
        onCompleteCallback(data)
    }
}
