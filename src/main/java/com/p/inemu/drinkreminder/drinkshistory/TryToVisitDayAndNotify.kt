/*
 * Passes a newly built ParsedDate to DrinksHistory.tryToVisitDay, then runs the optional callback
 * on the main thread afterwards.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.ParsedDate

suspend fun tryToVisitDayAndNotify(
    onComplete: (() -> Unit)?
) {

    val date = ParsedDate()

    DrinksHistory.tryToVisitDay(date)

    Handler(Looper.getMainLooper()).post {
        onComplete?.invoke()
    }

}
