/*
 * Saves one day's drink history through DrinksHistory, and once that suspend call returns, posts
 * the callback to run on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

suspend fun saveDataInDayAndNotify(
    data: HistoryDayData,
    onComplete: () -> Unit
) {
    DrinksHistory.setDataInDay(data)
    Handler(Looper.getMainLooper()).post {
        onComplete()
    }
}
