package com.p.inemu.drinkreminder

import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.closeDatabase
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The config rules that the history and weight tabs rest on. */
@RunWith(RobolectricTestRunner::class)
class DrinksHistoryTest {
    companion object {
        // West of UTC the epoch's local time falls on the evening before.
        @BeforeClass @JvmStatic
        fun zoneWestOfUtc() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @Test
    fun idsMapBackToTheirOwnDayMonthAndYear() {
        val today = ParsedDate()
        assertEquals(today.uniqueDayId, ParsedDate.fromUniqueDayId(today.uniqueDayId).uniqueDayId)
        assertEquals(today.uniqueMonthId, ParsedDate.fromUniqueMonthId(today.uniqueMonthId).uniqueMonthId)
        assertEquals(2024, ParsedDate.fromUniqueYearId(2024L - 1970).year)
        // The year's goal spreads over all its days.
        assertEquals(366, ParsedDate.getDaysCountInYear(2024L - 1970))
    }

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

    @Test
    fun closingTheHistoryClosesItsDatabase() {
        DrinksHistory.tryInit(AppHost.app)
        val db = DrinksHistory.db!!
        runBlocking(Dispatchers.IO) { DrinksHistory.getConfigLong("k") } // Room opens on first use
        runBlocking { closeDatabase {} }
        assertFalse(DrinksHistory.isInitialized)
        assertFalse(db.isOpen)
    }
}
