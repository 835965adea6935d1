/*
 * Checks the drink picker from start to end: it opens on the current drink and portion, premium
 * drinks are locked, and a chosen drink and portion are applied to the main tab. The choice is
 * then read back through a fresh SettingsStore on "drinks". Finally a tap on the ring logs a
 * drink, and DrinksHistory is read for today on the IO dispatcher to check that drink and volume
 * were recorded.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.settings.SettingsStore
import com.p.inemu.ui.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drink and portion chosen in the picker are kept and used for the next drink. */
@RunWith(RobolectricTestRunner::class)
class SelectDrinkTest {
    @Test
    fun chosenDrinkAndPortionAreKeptAndLogged() {
        AppHost.setReturningUser()
        AppHost.launch()
        // Unlike the optional close taps in other tests, this one expects the button to be there.
        AppHost.current.findViewById<View>(R.id.buttonClose).performClick() // the discount offer
        AppHost.run(1)
        val main = AppHost.current as ActivityMain
        val tab = MainTabsAdapter.inst!!.mainTab!!
        tab.changeDrinkButton!!.performClick()
        AppHost.run(1)
        // single() fails unless exactly one dialog fragment is open.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().iDialogFragment as DialogSelectDrink
        val items = dialog.binding.drinksGridRoot
        // It opens on the current choice: water, 100 ml.
        assertEquals(View.VISIBLE, items.getChildAt(0).findViewById<View>(R.id.selected).visibility)
        assertEquals("100", dialog.binding.volumePickerValue.text.toString())

        // A premium drink is locked for an unpaid user: a tap offers the unlock screen instead.
        items.getChildAt(3).performClick()
        AppHost.run(1)
        assertEquals(0, dialog.selectedDrinkId)
        assertTrue(AppHost.current is ActivityUnlockForReward)
        AppHost.current.onBackPressed()
        AppHost.run(1)

        items.getChildAt(4).performClick() // tea
        dialog.binding.volumePicker.selectItem(24) // 250 ml
        AppHost.run(1)
        assertEquals("250", dialog.binding.volumePickerValue.text.toString())
        // Apply closes the dialog and passes the choice to the main tab.
        dialog.rootView!!.findViewById<View>(R.id.buttonApply).performClick()
        AppHost.run(1)
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals("250 ml", tab.selectedVolumeText!!.text.toString())

        // Kept across restarts: a fresh load of the "drinks" settings reads the choice back.
        val reloaded = SettingsStore("drinks").apply { init(AppHost.app) }
        assertEquals(4, reloaded.valueInt("selectedDrinkId", 0).value)
        assertEquals(250.0, reloaded.valueDouble("selectedVolume", 100.0).value, 0.0)

        tab.drinkProgressBar!!.performClick()
        // Today's day id; the poll repeats until the logged drink appears in that day's history.
        val today = ParsedDate().uniqueDayId
        AppHost.runUntil { runBlocking(Dispatchers.IO) { DrinksHistory.getDrinksDataInDay(today)!!.isNotEmpty() } }
        // single() fails unless exactly one drink was logged today.
        val logged = runBlocking(Dispatchers.IO) { DrinksHistory.getDrinksDataInDay(today)!!.single() }
        assertEquals(4, logged.drinkId)
        assertEquals(250.0, logged.volumeMl, 0.0)
    }
}
