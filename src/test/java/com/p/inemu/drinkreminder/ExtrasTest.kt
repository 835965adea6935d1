/*
 * Opens a returning user's main tab and checks the goal label as the two switches are tapped. The
 * label rises from 2400 to 2800 and falls back to 2400, and each switch's state view shows.
 */
package com.p.inemu.drinkreminder

import android.view.View
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot-day and active-day switches raise today's goal. */
@RunWith(RobolectricTestRunner::class)
class ExtrasTest {
    @Test
    fun switchesRaiseTodaysGoalAndShowTheirState() {
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.current.findViewById<View>(R.id.buttonClose).performClick() // the discount offer
        AppHost.run(1)
        val tab = MainTabsAdapter.inst!!.mainTab!!
        val goal = { tab.needVolumeText!!.text.toString() }
        assertEquals("of 2400 ml", goal()) // 2000 ml, and the hot day is on at first

        // Turning the active day on adds 400 ml to 2400, so the goal becomes 2800. The label can
        // change after the click returns, so the test waits for it.
        tab.switchRun!!.performClick()
        AppHost.runUntil { goal() == "of 2800 ml" }
        assertEquals("of 2800 ml", goal())
        assertEquals(View.VISIBLE, tab.runOn!!.visibility)

        // Turning the hot day off takes its 400 ml back out, leaving 2400 while the run stays on.
        tab.switchSun!!.performClick()
        AppHost.runUntil { goal() == "of 2400 ml" }
        assertEquals("of 2400 ml", goal())
        assertEquals(View.VISIBLE, tab.sunOff!!.visibility)
    }
}
