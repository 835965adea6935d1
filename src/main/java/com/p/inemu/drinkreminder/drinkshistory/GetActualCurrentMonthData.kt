package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData

/**
 * Получает актуальные данные про текущий месяц и вызывает колбэк с объектом [HistoryMonthData]
 * в главном потоке
 *
 * @param currentDate текущая дата
 * @param onCompleteCallback исполняемый код в главном потоке, в качестве параметра принимает текущий [HistoryMonthData]
 *
 * @throws NullPointerException Если в бд отсутствуют данные об этом месяце
 */
internal suspend fun getActualCurrentMonthData(
    currentDate: ParsedDate,
    onCompleteCallback: (HistoryMonthData) -> Unit
) {
    // The database is queried only when the flag is false or nothing is cached. A cached month is
    // returned even for a currentDate in another month.
    if (!DrinksHistory.isCurrentMonthDataActually || DrinksHistory.currentMonthData == null) {
        val monthId = currentDate.uniqueMonthId
        DrinksHistory.currentMonthData = DrinksHistory.getDataInMonth(monthId)
    }
    // The flag is marked actual without checking the result, so the null check on the cache drives
    // the next reload.
    DrinksHistory.isCurrentMonthDataActually = true
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        // The cache field is read when the main thread runs this block. A missing month throws
        // NullPointerException on the main thread.
        onCompleteCallback(DrinksHistory.currentMonthData!!)
    }
}
