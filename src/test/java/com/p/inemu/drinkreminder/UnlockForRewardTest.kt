/*
 * Takes a returning non-premium user to the locked weight tab and opens the reward-unlock screen
 * from its lock. The screen is closed, reopened from the side menu, and the rewarded video is
 * watched. The ad must be ready at once the second time. Watching it must finish the screen, grant
 * timed premium and return to the same main screen.
 */
package com.p.inemu.drinkreminder

import android.app.Activity
import android.view.View
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivitySplash
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.drinkreminder.ui.fragments.FragmentWeight
import com.p.inemu.premium.Premium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Premium for 24 h by a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class UnlockForRewardTest {

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.run(1)
    }

    @Test
    fun rewardedAdFromTheLockedWeightTabUnlocksIt() {
        AppHost.setReturningUser()
        AppHost.launch()
        // Up to 30 steps are allowed for the splash to hand over. The discount offer is then on
        // top and gets closed.
        repeat(30) { if (AppHost.current is ActivitySplash) AppHost.run(1) }
        click(AppHost.current, R.id.buttonClose)
        val main = AppHost.current as ActivityMain
        main.binding.mainPager.currentItem = 2
        AppHost.run(1)
        val weight = main.supportFragmentManager.fragments.filterIsInstance<FragmentWeight>().single()

        weight.requireView().findViewById<View>(R.id.locked).performClick()
        AppHost.run(1)
        assertTrue(AppHost.current is ActivityUnlockForReward)
        assertEquals(View.VISIBLE, AppHost.current.findViewById<View>(R.id.showAdIcon).visibility)
        click(AppHost.current, R.id.buttonClose)

        // Opened again from the side menu, the ad loaded the first time shows as ready at once.
        click(main, R.id.menuNoads)
        val unlock = AppHost.current as ActivityUnlockForReward
        assertEquals(View.GONE, unlock.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.VISIBLE, unlock.findViewById<View>(R.id.showAdIcon).visibility)

        click(unlock, R.id.buttonVideo)
        assertTrue(unlock.isFinishing)
        assertTrue(Premium.isPremiumForTime())
        assertTrue(AppHost.current === main)
        // The fragment captured before the unlock is the one checked, so the weight field must
        // appear in it without reopening the tab.
        assertNotNull(weight.requireView().findViewById<View>(R.id.weightField))
    }
}
