package com.p.inemu.drinkreminder

import android.content.Context
import android.os.PowerManager
import android.view.View
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import com.p.inemu.drinkreminder.ui.activities.ActivityFirstConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld5
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** First-time setup, from sex and weight to the computed daily goal. */
@RunWith(RobolectricTestRunner::class)
class FirstConfigTest {
    @Test
    fun goalIsComputedFromTheWeightTypedAndSetupOpensTheMainScreen() {
        // With the intro marked done, the launcher opens the first-time setup.
        AppHost.app.getSharedPreferences("onboarding_v2", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        val setup = AppHost.launch() as ActivityFirstConfig
        val sexAndWeight = setup.pages[0] as OnbPageOld5
        sexAndWeight.buttonMale.performClick()
        sexAndWeight.editFieldView.setText("80")
        next(setup, 0)
        next(setup, 1) // wake and sleep times
        // The battery page asks for the whitelist; once the user grants it, the page moves on.
        shadowOf(setup.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(setup.packageName, true)
        // Then the "calculating" page moves on by itself.
        AppHost.runUntil { setup.currentPage == 4 }
        // One more run lets the result page fill in its text.
        AppHost.run(1)
        assertEquals("2540.0 ml", (setup.pages[4] as OnbPageOld9).resultVolumeText.text.toString()) // 28 * 80 + 300

        next(setup, 4)
        val goal = { MainTabsAdapter.inst?.mainTab?.needVolumeText?.text.toString() }
        // The main screen adds 400 ml for the hot day, which is on at first: 2540 + 400 = 2940.
        AppHost.runUntil { goal() == "of 2940 ml" }
        assertTrue(AppHost.current is ActivityMain)
        assertEquals("of 2940 ml", goal()) // with the hot day
    }

    /**
     * Taps the page's next button, then runs twice so the page change can finish.
     */
    private fun next(setup: ActivityFirstConfig, page: Int) {
        setup.pages[page].findViewById<View>(R.id.nextButton).performClick()
        AppHost.run(2)
    }
}
