/*
 * Saves one day's weight record through DrinksHistory, then posts the optional callback to the
 * main looper; a null callback is skipped.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData

suspend fun saveWeightDataInDayAndNotify(
    data: WeightDayData,
    onComplete: (() -> Unit)?
) {
    DrinksHistory.setWeightDataInDay(data)
    Handler(Looper.getMainLooper()).post {
        onComplete?.invoke()
    }
}
