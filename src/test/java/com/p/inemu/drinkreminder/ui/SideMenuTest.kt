/*
 * Walks every side-menu item in one test, opening the menu with buttonSideMenu before each tap and
 * checking the page, tab title, back button, dialog or started activity that results. The order
 * matters: History is checked right after Achievements, to show the return from the achievements
 * page. No-ads comes last because it leaves the main screen.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.drinkreminder.ui.dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The side menu. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    @Test
    fun eachItemOpensWhatItNames() {
        AppHost.setReturningUser()
        AppHost.launch()
        // Taps close only when the current screen has such a button.
        AppHost.current.findViewById<View?>(R.id.buttonClose)?.performClick()
        AppHost.run(1)
        val main = AppHost.current as ActivityMain
        val menu = main.binding.sideMenu.binding
        // Opens the menu before each item, since choosing an item is done with the menu shown.
        fun choose(item: View) {
            main.binding.buttonSideMenu.performClick()
            item.performClick()
            AppHost.run(1)
        }

        choose(menu.menuSettings)
        assertEquals(3, main.binding.mainPager.currentItem)

        choose(menu.menuAchievements)
        // Achievements uses the same pager page (1) as history, shown as a custom page inside the
        // history tab.
        assertEquals(1, main.binding.mainPager.currentItem)
        assertEquals(AppHost.app.getString(R.string.my_achievements), main.binding.tabTitle.text.toString())
        assertEquals(View.VISIBLE, main.binding.buttonBack.visibility)
        val history = MainTabsAdapter.inst!!.historyTab!!.requireView()
        assertTrue(history.findViewById<ViewGroup>(R.id.customPageContent).getChildAt(0) is AchievementsPageView)

        // History brings the tab back from the achievements page.
        choose(menu.menuHistory)
        assertEquals(1, main.binding.mainPager.currentItem)
        // Choosing history hides the custom page and the back button.
        assertEquals(View.GONE, history.findViewById<View>(R.id.customPage).visibility)
        assertEquals(View.GONE, main.binding.buttonBack.visibility)

        choose(menu.menuRate)
        // The rate dialog is wrapped in the library DialogFragment and reached through its
        // iDialogFragment.
        assertTrue(main.supportFragmentManager.fragments.any { (it as? com.p.inemu.ui.DialogFragment)?.iDialogFragment is RateDialog })

        // Share starts an activity instead of changing the page, so it is tapped directly and
        // checked without running the looper.
        menu.menuShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must include the push_1 string.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(AppHost.app.getString(R.string.push_1)))

        choose(menu.menuNoads)
        assertTrue(AppHost.current is ActivityUnlockForReward)
    }
}
