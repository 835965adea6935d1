package com.p.inemu.drinkreminder

import android.content.Context
import android.os.PowerManager
import android.view.View
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.activities.ActivityFirstConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld5
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld6
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld7
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-time setup, walked page by page to the main screen. */
@RunWith(RobolectricTestRunner::class)
class FirstTimeSetupTest {
    @Test
    fun setupStoresChoicesAndGoalThenOpensMain() {
        // With the intro marked done, the launcher opens the first-time setup.
        AppHost.app.getSharedPreferences("onboarding_v2", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        val activity = AppHost.launch() as ActivityFirstConfig
        fun next(page: Int) = activity.pages[page].findViewById<View>(R.id.nextButton).performClick()

        val sexWeightUnits = activity.pages[0] as OnbPageOld5
        sexWeightUnits.buttonMale.performClick()
        // Volume is set to ounces. No weight is typed, so the default weight is the one that
        // stands.
        sexWeightUnits.radioOz.performClick()
        next(0)
        AppHost.runUntil { activity.currentPage == 1 }
        assertEquals(SettingsHelper.sexMale, SettingsHelper.sex.value)
        // Nothing was typed, so the default of 75 kg is stored.
        assertEquals(75.0, SettingsHelper.weight.value, 0.0)
        assertEquals(Measures.OZ, Measures.getVolumeMeasure())

        val times = activity.pages[1] as OnbPageOld6
        AppHost.run(1) // the page shows after the last one fades out
        // The wake time 7:15 is stored as total minutes (435). The sleep time is stored as hours
        // and minutes.
        times.hoursPicker.value = 7; times.minutesPicker.value = 15
        times.hoursPicker2.value = 22; times.minutesPicker2.value = 45
        next(1)
        AppHost.runUntil { activity.currentPage == 2 }
        assertEquals(7 * 60 + 15, SettingsHelper.notifFromTotalMinutes)
        assertEquals(listOf(22, 45), listOf(SettingsHelper.notifToHours, SettingsHelper.notifToMinutes))

        // The battery page waits until the user exempts the app in the system dialog, then moves on.
        val battery = activity.pages[2] as OnbPageOld7
        // Without the whitelist the page stays on index 2 and shows not passed.
        AppHost.run(2)
        assertEquals(View.VISIBLE, battery.notPassed.visibility)
        assertEquals(2, activity.currentPage)
        shadowOf(AppHost.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(AppHost.app.packageName, true)
        // It polls on a timer of its own, every half second of real time.
        AppHost.runUntil(60) { activity.currentPage == 4 }
        // Page 3 moved on by itself. One more run lets the battery page show passed.
        AppHost.run(1)
        assertEquals(View.VISIBLE, battery.passed.visibility)

        // 28 ml per kg for a man, plus 300: 75 kg needs 2400 ml, shown in ounces.
        val goal = activity.pages[4] as OnbPageOld9
        assertEquals(2400.0, SettingsHelper.needVolume.value, 0.001)
        // The same 2400 ml, shown in ounces with one decimal.
        assertEquals("81.1 oz", goal.resultVolumeText.text.toString())
        next(4)
        // The setup closes itself once the last page's next button is tapped.
        AppHost.runUntil { activity.isDestroyed }
        // The setup keeps its done flag under "onboarding", apart from the intro's
        // "onboarding_v2".
        assertTrue(AppHost.app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).getBoolean("isDone", false))
        assertEquals(listOf(ActivityMain::class.java), AppHost.activities.map { it.javaClass })
    }
}
