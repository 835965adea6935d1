package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The achievements page and its count of days on which the goal was reached. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    /**
     * Read afresh on each use, so it shows the latest stored count.
     */
    private val days get() = AppHost.app.getSharedPreferences("achievements", Context.MODE_PRIVATE).getInt("completedDays", 0)

    /** Which tiles of the page that the side menu opens show as earned, in their order. */
    private fun earnedTiles(main: ActivityMain): List<Boolean> {
        main.binding.sideMenu.binding.menuAchievements.performClick()
        AppHost.run(1)
        // The achievements page sits as the first child of the history tab's custom page.
        val page = MainTabsAdapter.inst!!.historyTab!!.requireView().findViewById<ViewGroup>(R.id.customPageContent).getChildAt(0) as AchievementsPageView
        return page.achievementsViews.map {
            // A tile counts as earned when its icon was made from the "on" champion drawable.
            shadowOf(it.findViewById<ImageView>(R.id.achievementIcon).drawable).createdFromResId == R.drawable.ic_champion_on
        }
    }

    @Test
    fun reachingTheDayGoalCountsADayAndEarnsItsTiles() {
        // A user one day short of ten weeks, whose goal is one 100 ml glass.
        AppHost.app.getSharedPreferences("achievements", Context.MODE_PRIVATE).edit().putInt("completedDays", 69).commit()
        AppHost.app.getSharedPreferences("main settings", Context.MODE_PRIVATE).edit()
            .putFloat("needVolume", 100f).putBoolean("isSun", false).commit()
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.current.findViewById<View?>(R.id.buttonClose)?.performClick()
        AppHost.run(1)
        val main = AppHost.current as ActivityMain
        // At 69 days, 6 of the 13 tiles are earned; reaching 70 earns the seventh.
        assertEquals(List(6) { true } + List(7) { false }, earnedTiles(main))

        // The side menu moved the pager to page 1; page 0 holds the ring.
        main.binding.mainPager.currentItem = 0
        AppHost.run(1)
        main.findViewById<View>(R.id.drinkProgressBar).performClick()
        // A drink of 100 ml meets the 100 ml goal, so today counts as a completed day.
        AppHost.run(3)
        assertEquals(70, days)
        assertEquals(List(7) { true } + List(6) { false }, earnedTiles(main))

        // Undoing the drink takes the day back.
        main.binding.mainPager.currentItem = 0
        AppHost.run(1)
        main.findViewById<View>(R.id.undoDrinkButton).performClick()
        AppHost.run(3)
        // Undoing drops the day below its goal, so the count goes back to 69.
        assertEquals(69, days)
        assertEquals(List(6) { true } + List(7) { false }, earnedTiles(main))
    }
}
