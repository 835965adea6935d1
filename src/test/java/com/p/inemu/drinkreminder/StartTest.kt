/*
 * Launches the app from a clean state for three kinds of user and checks which activities are open
 * afterwards. The users differ only by stored flags: none for a new user, onboarding_v2 done for
 * one who stopped after the intro, and AppHost.setReturningUser for a returning user. closeApp
 * finishes every activity after each test.
 */
package com.p.inemu.drinkreminder

import android.content.Context
import com.p.inemu.ads.Ads
import com.p.inemu.ads.AdsListener
import com.p.inemu.drinkreminder.ui.activities.ActivityFirstConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityOnboarding
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscriptionDiscount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher routes a new user, a user between onboarding and setup, and a returning one. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun closeApp() {
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    /**
     * Gives the classes of the open activities in AppHost's order, the top one last. Comparing
     * lists therefore checks both which screens are open and how they are stacked.
     */
    private fun open() = AppHost.activities.map { it.javaClass }

    @Test
    fun newUserGetsOnboarding() {
        AppHost.launch()
        assertEquals(listOf(ActivityOnboarding::class.java), open())
        assertTrue(AppHost.texts().contains(AppHost.app.getString(R.string.t_continue)))
    }

    @Test
    fun finishedOnboardingGetsFirstSetup() {
        AppHost.app.getSharedPreferences("onboarding_v2", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        AppHost.launch()
        assertEquals(listOf(ActivityFirstConfig::class.java), open())
    }

    @Test
    fun returningUserGetsSplashAdThenMainAndDiscount() {
        var mainOpenWhenAdShown: Boolean? = null
        // The listener records, at the moment the interstitial shows, whether a main screen exists
        // yet. false means the ad showed before the main screen opened.
        Ads.addListener(object : AdsListener {
            override fun onInterstitialShowed() { mainOpenWhenAdShown = AppHost.activities.any { it is ActivityMain } }
        })
        AppHost.setReturningUser()
        AppHost.launch()
        assertEquals(false, mainOpenWhenAdShown)
        // The remote default is_discount is on, so the discount offer opens over the main screen.
        assertEquals(listOf(ActivityMain::class.java, ActivitySubscriptionDiscount::class.java), open())
    }
}
