package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData

/**
 * Получает актуальные данные про недели текущего месяца и вызывает колбэк со
 * списком [HistoryWeekData] в главном потоке
 *
 * @param currentDate текущая дата
 * @param onCompleteCallback исполняемый код в главном потоке, в качестве параметра принимает список текущих [HistoryWeekData]
 *
 * @throws NullPointerException Если в бд отсутствуют данные об этом месяце
 */
internal suspend fun getActualCurrentMonthWeeksData(
    currentDate: ParsedDate,
    onCompleteCallback: (List<HistoryWeekData>) -> Unit
) {
    // The weeks are reloaded only when the flag is false or the list is null. A cached list is not
    // checked against currentDate's month.
    if (!DrinksHistory.isCurrentMonthWeeksDataActually || DrinksHistory.currentMonthWeeksData == null) {
        val monthId = currentDate.uniqueMonthId
        DrinksHistory.currentMonthWeeksData = DrinksHistory.getWeeksDataInMonth(monthId)
    }
    // The flag is raised even when the lookup produced null, so the null check above decides the
    // next reload.
    DrinksHistory.isCurrentMonthWeeksDataActually = true
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        // The field is read at execution time on the main thread, so a later write before this
        // runs is what the callback sees. Null throws NullPointerException here.
        onCompleteCallback(DrinksHistory.currentMonthWeeksData!!)
    }
}
