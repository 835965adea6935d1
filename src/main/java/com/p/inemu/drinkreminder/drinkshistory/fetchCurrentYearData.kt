/*
 * Hands a year's history to a main-thread callback, reloading it by the date's year id only when
 * the shared cache is empty or its flag marks it stale.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryYearData

suspend inline fun fetchCurrentYearData(date: ParsedDate, crossinline onCompleteCallback: (HistoryYearData) -> Unit) {
    if (!DrinksHistory.isCurrentYearDataActually || DrinksHistory.currentYearData == null) {
        DrinksHistory.currentYearData = DrinksHistory.getDataInYear(date.uniqueYearId)
    }

    DrinksHistory.isCurrentYearDataActually = true

    // The shared field is read when the posted block runs, not at posting time.
    Handler(Looper.getMainLooper()).post { onCompleteCallback(DrinksHistory.currentYearData!!) }
}
