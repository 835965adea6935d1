package com.p.inemu.drinkreminder.ui

import android.view.View
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tips overlay shows each tip set once, a tap at a time, and then closes for good. */
@RunWith(RobolectricTestRunner::class)
class TipsTest {
    private fun openMain(): ActivityMain {
        AppHost.launch()
        // Not a safe call: this helper expects the discount offer on every start.
        AppHost.current.findViewById<View>(R.id.buttonClose).performClick() // the discount offer
        AppHost.run(1)
        return AppHost.current as ActivityMain
    }

    @Test
    fun tipSetsShowTapThroughAndCloseForGood() {
        AppHost.setReturningUser()
        val tips = openMain().binding.tipsScreen
        val tab = MainTabsAdapter.inst!!.mainTab!!

        // Taps through a set: the given tips show one after another, then the overlay closes.
        fun tapThrough(vararg tipViews: View) {
            for (tip in tipViews) {
                assertEquals(View.VISIBLE, tips.root.visibility)
                assertEquals(View.VISIBLE, tip.visibility)
                // A tap on the overlay moves to the next tip, or closes it after the last.
                tips.root.performClick()
            }
            assertEquals(View.GONE, tips.root.visibility)
        }

        tapThrough(tips.tip1View, tips.tip2View) // the drink picker and the ring
        // The first drink of the day brings up the history and undo tips.
        tab.drinkProgressBar!!.performClick()
        AppHost.run(1)
        tapThrough(tips.tip3View, tips.tip4View) // history and undo, after the first drink
        Drinks.setSelectedDrink(7) // beer
        tab.drinkProgressBar!!.performClick()
        AppHost.run(1)
        tapThrough(tips.tip5View) // after an alcoholic drink

        // Done sets are stored: the next start of the main screen shows none.
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
        val again = openMain().binding.tipsScreen
        // One extra run, so a tip set about to open would have done so before the checks.
        AppHost.run(1)
        assertFalse(again.isOpened)
        assertEquals(View.GONE, again.root.visibility)
    }
}
