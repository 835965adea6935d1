package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData

/**
 * Получает актуальные данные про текущую неделю и вызывает колбэк с объектом [HistoryWeekData] в главном потоке
 *
 * @param currentDate текущая дата
 * @param onCompleteCallback исполняемый код в главном потоке, в качестве параметра принимает текущий [HistoryWeekData]
 *
 * @throws NullPointerException Если в бд отсутствуют данные об этой неделе
 */
internal suspend fun getActualCurrentWeekData(
    currentDate: ParsedDate,
    onCompleteCallback: (HistoryWeekData) -> Unit
) {
    // The database is read only on a cleared flag or an empty cache. The cached week is reused
    // even if currentDate's week differs.
    if (!DrinksHistory.isCurrentWeekDataActually || DrinksHistory.currentWeekData == null) {
        val weekId = currentDate.uniqueWeekId
        DrinksHistory.currentWeekData = DrinksHistory.getDataInWeek(weekId)
    }
    // The flag is set regardless of the result, so the cache null check alone triggers a retry
    // after a failed lookup.
    DrinksHistory.isCurrentWeekDataActually = true
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        // The field is read when the main thread runs this block, not when it is posted. A null
        // week throws NullPointerException on the main thread.
        onCompleteCallback(DrinksHistory.currentWeekData!!)
    }
}
