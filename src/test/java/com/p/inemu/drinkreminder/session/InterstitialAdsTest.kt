/*
 * Checks when interstitial ads appear: once on the splash before the main screen, again on a ring
 * tap whenever the repeatable ad is ready, and never under premium. The listener is added before
 * each test and appends one label per interstitial shown, so each test compares the whole label
 * list. After each test the listener is removed, both premium flags are reset and all activities
 * are finished, so none of this carries into the next test.
 */
package com.p.inemu.drinkreminder.session

import android.content.Context
import android.view.View
import android.widget.TextView
import com.p.inemu.ads.AdSplash
import com.p.inemu.ads.Ads
import com.p.inemu.ads.AdsListener
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityFirstConfig
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.premium.Premium
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdsTest {
    /** For each interstitial shown: whether the main screen was open yet. */
    private val shown = mutableListOf<String>()
    /**
     * Kept in a field so that closeApp removes the same instance that listen added.
     */
    private val adsListener = object : AdsListener {
        override fun onInterstitialShowed() {
            // Robolectric runs the looper while it sets an activity up, before AppHost lists it.
            shown.add(if (AppHost.activities.any { it is ActivityMain }) "on main" else "before main")
        }
    }

    @Before
    fun listen() = Ads.addListener(adsListener)

    /**
     * Finishing alone is not enough; run(1) lets the finished activities be destroyed.
     */
    private fun closeActivities() {
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    @After
    fun closeApp() {
        Ads.removeListener(adsListener)
        Premium.setPremium(false)
        Premium.setPremiumForTime(0)
        closeActivities()
    }

    private fun main() = AppHost.activities.first { it is ActivityMain }

    /**
     * Parses today's total ml from the screen; toInt throws if the text is not a plain number.
     */
    private fun drunkToday() = main().findViewById<TextView>(R.id.currentVolumeText).text.toString().toInt()

    /** Taps the ring that logs a drink (a due interstitial shows first); hands back the ml logged. */
    private fun tapRing(): Int {
        // Polls the looper up to 60 times until the total changes, then returns the difference,
        // e.g. 0 then 100 gives 100.
        val before = drunkToday()
        main().findViewById<View>(R.id.drinkProgressBar).performClick()
        AppHost.runUntil(60) { drunkToday() != before }
        return drunkToday() - before
    }

    @Test
    fun splashAdThenRepeatableEveryInterval() {
        AppHost.setReturningUser()
        AppHost.launch()
        assertEquals(listOf("before main"), shown)
        // ads_delay_sec, the wait between repeatable ads: 2 s here.
        val repeatable = Session.inst!!.ads.adRepeatable!!
        // Set on the live repeatable ad of the current session.
        repeatable.intervalSec = 2
        AppHost.runUntil(60) { repeatable.isReady }
        assertEquals(100, tapRing())
        assertEquals(listOf("before main", "on main"), shown)
        // Straight after an ad the repeatable one is not ready, so the drink is logged with no new
        // interstitial.
        assertEquals(100, tapRing())
        assertEquals(2, shown.size)
        AppHost.runUntil(60) { repeatable.isReady }
        assertEquals(100, tapRing())
        assertEquals(listOf("before main", "on main", "on main"), shown)
    }

    @Test
    fun endOfSetupShowsAdThenMain() {
        // With onboarding marked done, launch opens first-time setup; the cast fails if any other
        // screen opens.
        AppHost.app.getSharedPreferences("onboarding_v2", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        val setup = AppHost.launch() as ActivityFirstConfig
        setup.end() // what the last setup page's Next calls
        AppHost.runUntil(60) { AppHost.current is ActivityMain }
        assertEquals(listOf("before main"), shown)
        assertTrue(AppHost.current is ActivityMain)
    }

    @Test
    fun premiumStopsAds() {
        AppHost.setReturningUser()
        AppHost.launch()
        // Premium is set, then the app is relaunched with the list cleared, so only ads from the
        // new start are counted.
        SessionIap.unlockFor24h()
        closeActivities()
        shown.clear()
        AppHost.launch(1)
        // With ads off the splash waits a second, then opens the main screen.
        AppHost.runUntil(60) { AppHost.current is ActivityMain }
        assertTrue(AppHost.current is ActivityMain)
        // With a zero interval a repeatable ad would be due at once if ads were on, so the empty
        // list shows that premium blocks it.
        Session.inst!!.ads.adRepeatable!!.intervalSec = 0
        assertEquals(100, tapRing())
        assertEquals(listOf<String>(), shown)
    }

    @Test
    fun splashWaitingForItsAdEndsWhenAdsTurnOff() {
        AppHost.setReturningUser()
        AppHost.launch()
        var result: Boolean? = null
        // The result stays null while the splash waits; turning premium on must end it with false
        // immediately, with no looper run in between.
        AdSplash(AppHost.current, 6000, null, true).begin { result = it }
        Premium.setPremium(true)
        assertEquals(false, result)
    }
}
