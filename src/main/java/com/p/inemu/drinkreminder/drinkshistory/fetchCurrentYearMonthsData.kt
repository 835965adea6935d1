/*
 * Hands a year's monthly history list to a main-thread callback, reloading it by the date's year
 * id only when the shared cache is empty or its flag marks it stale.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData

suspend inline fun fetchCurrentYearMonthsData(date: ParsedDate, crossinline onCompleteCallback: (List<HistoryMonthData>) -> Unit) {
    if (!DrinksHistory.isCurrentYearMonthsDataActually || DrinksHistory.currentYearMonthsData == null) {
        DrinksHistory.currentYearMonthsData = DrinksHistory.getMonthsDataInYear(date.uniqueYearId)
    }

    // Set after every call, so later calls reuse the cached list until the flag is cleared.
    DrinksHistory.isCurrentYearMonthsDataActually = true

    // The shared list is read when the posted block runs, not at posting time.
    Handler(Looper.getMainLooper()).post { onCompleteCallback(DrinksHistory.currentYearMonthsData!!) }
}
