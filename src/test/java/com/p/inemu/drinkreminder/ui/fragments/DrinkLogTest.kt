/*
 * Two Robolectric tests of the main tab: the first logs two drinks by tapping the progress ring
 * and then undoes both, and the second checks the avatar pictures. In the first, the local helpers
 * drink and check share the tab and today's day id. drink puts the drink and volume on Drinks
 * before the tap, and the tap reads them from there. check then compares the screen with the day's
 * row and drink list in Room.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.view.View
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.settings.AvatarsHelper
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on the ring logs the selected drink, undo takes the last one back. */
@RunWith(RobolectricTestRunner::class)
class DrinkLogTest {
    @Test
    fun drinkAndUndoUpdateRingAvatarAndTotals() {
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.current.findViewById<View>(R.id.buttonClose).performClick() // the discount offer
        AppHost.run(1)
        val tab = MainTabsAdapter.inst!!.mainTab!!
        val today = ParsedDate().uniqueDayId

        // Shows volume, goal, avatar text, ring progress (per cent of the goal) and undo state;
        // checks the day's row and drinks in Room.
        fun check(volume: Int, avatarText: Int, undo: Int, drinks: Int) {
            // The tab redraws some time after the tap, so this waits for the expected number
            // before the other assertions run.
            AppHost.runUntil { tab.currentVolumeText!!.text.toString() == "$volume" }
            AppHost.run(1)
            assertEquals("$volume", tab.currentVolumeText!!.text.toString())
            assertEquals("of 2400 ml", tab.needVolumeText!!.text.toString())
            assertEquals(AppHost.app.getString(avatarText), tab.heroText!!.text.toString())
            // The goal is 2400 ml, so one per cent is 24 ml: 800 ml gives 33.3 and 1680 ml gives
            // 70.
            assertEquals(volume / 24f, tab.drinkProgressBarLap1!!.progress, 0.01f)
            assertEquals(undo, tab.undoDrinkButton!!.visibility)
            runBlocking(Dispatchers.IO) {
                assertEquals(volume.toDouble(), DrinksHistory.historyDayDataDAO!!.getByDay(today).volumeMl, 0.001)
                assertEquals(drinks, DrinksHistory.getDrinksDataInDay(today)!!.size)
            }
        }

        fun drink(drinkId: Int, volumeMl: Double) {
            Drinks.setSelectedDrink(drinkId)
            Drinks.setSelectedVolume(volumeMl)
            tab.drinkProgressBar!!.performClick()
            AppHost.run(1)
        }

        drink(0, 800.0) // water counts in full
        check(800, R.string.hero_text_2, View.VISIBLE, 1)
        drink(1, 1000.0) // milk counts 0.88 of its volume
        // 800 ml of water plus 1000 × 0.88 = 880 ml of milk makes 1680 ml.
        check(1680, R.string.hero_text_3, View.VISIBLE, 2)

        tab.undoDrinkButton!!.performClick()
        AppHost.run(1)
        check(800, R.string.hero_text_2, View.VISIBLE, 1)
        tab.undoDrinkButton!!.performClick()
        AppHost.run(1)
        // With no drinks left the undo button is INVISIBLE, not GONE.
        check(0, R.string.hero_text_1, View.INVISIBLE, 0)
    }

    @Test
    fun eachAvatarShowsItsOwnPictureForEachState() {
        for (avatar in 0..5) {
            val pictures = (1..5).map { AvatarsHelper.getAvatarResId(avatar, it) }
            // Five distinct ids mean no two of states 1 to 5 share a picture. The message lists
            // the ids when the test fails.
            assertEquals("avatar $avatar: $pictures", 5, pictures.distinct().size)
        }
    }
}
