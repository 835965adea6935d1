/*
 * Checks a returning user's history tab in two ways. A drink logged from the main tab's progress
 * bar must appear as one row with its totals, then disappear through the delete dialog. The year
 * graph's back button must stop at the first year id however often it is tapped. openHistory first
 * closes any discount offer sitting over the main screen, then moves the pager to page 1.
 */
package com.p.inemu.drinkreminder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivitySplash
import com.p.inemu.drinkreminder.ui.fragments.FragmentHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history tab. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /** A returning user's history tab, with the discount offer closed if it came. */
    private fun openHistory(): Pair<ActivityMain, View> {
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.runUntil(30) { AppHost.current !is ActivitySplash }
        if (AppHost.current !is ActivityMain) click(AppHost.current.window.decorView, R.id.buttonClose)
        val main = AppHost.current as ActivityMain
        main.binding.mainPager.currentItem = 1
        AppHost.run(1)
        // Exactly one FragmentHistory must be attached, or single() throws. Its view is where the
        // tab's ids are looked up.
        return main to main.supportFragmentManager.fragments.filterIsInstance<FragmentHistory>().single().requireView()
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        AppHost.run(1)
    }

    private fun topDialog(main: ActivityMain): View =
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun loggedDrinkShowsInHistoryAndCanBeDeleted() {
        val (main, history) = openHistory()
        main.binding.mainPager.currentItem = 0
        AppHost.run(1)
        // One tap on the progress bar logs one drink, and the 100 ml total checked below comes
        // from it.
        click(main.window.decorView, R.id.drinkProgressBar)
        main.binding.mainPager.currentItem = 1
        val list = history.findViewById<ViewGroup>(R.id.drinksListRoot)
        AppHost.runUntil(30) { list.childCount == 1 }
        assertEquals(1, list.childCount)
        assertEquals("100 ml", text(history, R.id.stateAllVolumeText))
        assertEquals("≈1", text(history, R.id.stateAvgCountText))

        // The row's button opens the drink dialog, and delete opens a confirmation over it.
        // topDialog takes the last dialog fragment each time, so each click lands on the newest
        // dialog.
        click(list.getChildAt(0), R.id.button)
        click(topDialog(main), R.id.delete)
        click(topDialog(main), R.id.buttonApply)
        AppHost.runUntil(30) { list.childCount == 0 }
        assertEquals(0, list.childCount)
        assertEquals("0 ml", text(history, R.id.stateAllVolumeText))
    }

    @Test
    fun previousYearStopsAtTheFirstYearId() {
        val history = openHistory().second
        click(history, R.id.graphTabYearButton)
        // 80 taps would step back past year id 1 from the present year. The label only settles on
        // that year if the back button refuses to go lower.
        repeat(80) { history.findViewById<View>(R.id.graphDatePrevButton).performClick() }
        // Year id 1 is the year after the epoch's.
        val first = ParsedDate.fromUniqueYearId(1).year.toString()
        AppHost.runUntil(30) { text(history, R.id.graphDateTextView) == first }
        assertEquals(first, text(history, R.id.graphDateTextView))
    }
}
