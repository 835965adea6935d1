/*
 * Launches a new user into the onboarding screen and walks its pager with each page's continue
 * button, checking where the intro ends. By default it ends in the first-time setup. When remote
 * config sets show_sub_screen, a paywall page comes first. When the older onboarding flag is
 * already done, it ends on the main screen. Each ending marks onboarding_v2 as done. closeApp
 * finishes every open activity after each test, so the next launch starts with no screens left
 * over.
 */
package com.p.inemu.drinkreminder

import android.content.Context
import android.view.View
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityFirstConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityOnboarding
import com.p.inemu.drinkreminder.ui.onboarding.pages2.PagePaywall
import com.p.inemu.remoteconfig.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding intro, walked by its own buttons, ends in the first-time setup. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun closeApp() {
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    /**
     * Reads isDone from the named preferences file, giving false when it is absent. Here
     * onboarding_v2 is this intro's flag, and onboarding is the first-time setup's.
     */
    private fun isDone(name: String) = AppHost.app.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean("isDone", false)

    @Test
    fun continueThroughPagesOpensFirstSetup() {
        val activity = AppHost.launch() as ActivityOnboarding
        val onboarding = activity.onboarding2!!
        val pager = onboarding.pager!!
        assertEquals(0, pager.currentPage)
        // The close button is hidden on the first page and shows once the pager has moved on.
        assertEquals(View.GONE, onboarding.binding.buttonClose.visibility)
        // Pages 0 to 3 are the intro's four pages. The tap on page 3 ends the intro, so the
        // double-tap check runs only on pages 0 to 2.
        for (page in 0..3) {
            val button = onboarding.binding.pages.getChildAt(page).findViewById<View>(R.id.buttonContinue)
            button.performClick()
            // A second tap during the page change is ignored, so it cannot skip a page.
            if (page < 3) {
                button.performClick()
                assertEquals(page + 1, pager.currentPage)
                assertEquals(View.VISIBLE, onboarding.binding.buttonClose.visibility)
            }
            AppHost.run(1)
        }
        // No paywall page by default (show_sub_screen is 0): the last page ends the intro.
        assertTrue(isDone("onboarding_v2"))
        assertTrue(activity.isDestroyed)
        assertEquals(listOf(ActivityFirstConfig::class.java), AppHost.activities.map { it.javaClass })
    }

    @Test
    fun paywallPageWhenRemoteConfigSaysSo() {
        val activity = AppHost.launch() as ActivityOnboarding
        // The server asks for the paywall in every onboarding; the app fetches it.
        Firebase.remoteConfig.setDefaultsAsync(Firebase.remoteConfig.all + ("show_sub_screen" to "100"))
        // The default is raised before the fetch, so show_sub_screen is read as 100 and the pager
        // gains a fifth page at index 4.
        RemoteConfig.inst().tryFetch(activity)
        AppHost.run(1)
        val onboarding = activity.onboarding2!!
        for (page in 0..3) {
            onboarding.binding.pages.getChildAt(page).findViewById<View>(R.id.buttonContinue).performClick()
            AppHost.run(1)
        }
        assertEquals(4, onboarding.pager!!.currentPage)
        val paywall = onboarding.binding.pages.getChildAt(4) as PagePaywall
        assertEquals(View.VISIBLE, paywall.visibility)
        // Closing the paywall (nothing bought) ends the intro.
        onboarding.binding.buttonClose.performClick()
        AppHost.run(1)
        assertTrue(isDone("onboarding_v2"))
        assertEquals(listOf(ActivityFirstConfig::class.java), AppHost.activities.map { it.javaClass })
    }

    @Test
    fun closeSkipsToMainWhenSetupIsDone() {
        // With setup already marked done, closing the intro skips setup and goes straight to the
        // main screen.
        AppHost.app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        val onboarding = (AppHost.launch() as ActivityOnboarding).onboarding2!!
        onboarding.binding.pages.getChildAt(0).findViewById<View>(R.id.buttonContinue).performClick()
        AppHost.run(1)
        onboarding.binding.buttonClose.performClick()
        AppHost.run(2)
        assertTrue(isDone("onboarding_v2"))
        assertEquals(ActivityMain::class.java, AppHost.activities.first().javaClass)
    }
}
