package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

/**
 * Получает актуальные данные про текущий день и вызывает колбэк с объектом [HistoryDayData]
 * в главном потоке
 *
 * @param onCompleteCallback исполняемый код в главном потоке, в качестве параметра принимает текущий [HistoryDayData]
 *
 * @throws NullPointerException Если в бд отсутствуют данные об этом дне
 */
internal suspend fun getActualCurrentDayData(
    currentDate: ParsedDate,
    onCompleteCallback: (HistoryDayData) -> Unit
) {
    // The database is read only when the flag is cleared or the cache is empty. Otherwise the
    // cached day is reused even if currentDate now points to another day.
    if (!DrinksHistory.isCurrentDayDataActually || DrinksHistory.currentDayData == null) {
        val dayId = currentDate.uniqueDayId
        DrinksHistory.currentDayData = DrinksHistory.getDataInDay(dayId)
    }
    // The flag is set even if the lookup returned null, so the null check above is what forces a
    // retry.
    DrinksHistory.isCurrentDayDataActually = true
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        // The value is read when the posted block runs, not at posting time. A null from the
        // lookup throws here, on the main thread.
        onCompleteCallback(DrinksHistory.currentDayData!!)
    }
}
