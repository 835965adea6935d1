package com.p.inemu.drinkreminder

import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config rules that the history (job 8) and weight (job 10) tabs rest on. */
@RunWith(RobolectricTestRunner::class)
class DrinksHistoryTest {

    @Test
    fun visitBoundsKeepTheirOwnValuesAndBoundTheWeightLookBack() = runBlocking(Dispatchers.IO) {
        DrinksHistory.tryInit(AppHost.app)
        // The goal that DrinkReminder.tryToVisitDay hands over before each visit.
        DrinksHistory.currentNeedVolume = 2000.0
        for (day in listOf(100L, 105L, 103L)) DrinksHistory.tryToVisitDay(ParsedDate.fromUniqueDayId(day))
        DrinksHistory.setWeightDataInDay(WeightDayData(103L, 81.0))

        assertEquals(100L, DrinksHistory.getConfigLong("firstVisitUniqueDay"))
        assertEquals(105L, DrinksHistory.getConfigLong("lastVisitUniqueDay"))
        // Day 104 has no weight of its own: the look-back finds day 103's.
        assertEquals(81.0, DrinksHistory.getWeightInDayOrPrevDay(104L))
    }

    @Test
    fun floatAndDoubleSettersKeepToTheirOwnStores() {
        DrinksHistory.tryInit(AppHost.app)
        var stored = 0
        DrinksHistory.setConfigFloat("k", 1.5f) { stored++ }
        DrinksHistory.setConfigDouble("k", 2.5) { stored++ }
        repeat(30) { if (stored < 2) AppHost.run(1) }
        runBlocking(Dispatchers.IO) {
            assertEquals(1.5f, DrinksHistory.getConfigFloat("k"), 0f)
            assertEquals(2.5, DrinksHistory.getConfigDouble("k"), 0.0)
        }
    }
}
