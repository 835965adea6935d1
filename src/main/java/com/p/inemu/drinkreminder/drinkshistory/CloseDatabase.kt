package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

/**
 * Закрывает базу данных истории и вызывает callback-функцию в главном потоке
 *
 * @param onCompleteAction Функция, которая будет вызвана после успешного закрытия БД
 */
internal suspend fun closeDatabase(onCompleteAction: () -> Unit) {
    // When history was never initialized, the method returns at once and onCompleteAction is never
    // called, so callers must not wait on it.
    if (!DrinksHistory.isInitialized) return
    else {
        // Every cached-data flag is cleared, so after a reopen each getter reloads from the
        // database and does not return stale cached data.
        DrinksHistory.isInitialized = false
        DrinksHistory.db?.close()
        DrinksHistory.isCurrentDayDataActually = false
        DrinksHistory.isCurrentWeekDataActually = false
        DrinksHistory.isCurrentWeekDaysDataActually = false
        DrinksHistory.isCurrentMonthDataActually = false
        DrinksHistory.isCurrentMonthWeeksDataActually = false
        DrinksHistory.isCurrentYearDataActually = false
        DrinksHistory.isCurrentYearMonthsDataActually = false
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            onCompleteAction()
        }
    }
}
