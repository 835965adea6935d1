package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

/**
 * Получает актуальные данные про дни текущей недели и вызывает колбэк со
 *  списком [HistoryDayData] в главном потоке
 *
 * @param currentDate текущая дата
 * @param onCompleteCallback исполняемый код в главном потоке, в качестве параметра принимает список текущих [HistoryDayData]
 *
 * @throws NullPointerException Если в бд отсутствуют данные об этой неделе
 */
internal suspend fun getActualCurrentWeekDaysData(
    currentDate: ParsedDate,
    onCompleteCallback: (List<HistoryDayData>) -> Unit
) {
    // The days are reloaded only when the flag is false or the list is null. A cached list is
    // returned even for a different week in currentDate.
    if (!DrinksHistory.isCurrentWeekDaysDataActually || DrinksHistory.currentWeekDaysData == null) {
        val weekId = currentDate.uniqueWeekId
        DrinksHistory.currentWeekDaysData = DrinksHistory.getDaysDataInWeek(weekId)
    }
    // The flag is marked actual even if null was loaded, so the null check on the list forces the
    // next query.
    DrinksHistory.isCurrentWeekDaysDataActually = true
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        // The field is read at run time on the main thread, so it reflects any later assignment.
        // Null throws NullPointerException there.
        onCompleteCallback(DrinksHistory.currentWeekDaysData!!)
    }
}
