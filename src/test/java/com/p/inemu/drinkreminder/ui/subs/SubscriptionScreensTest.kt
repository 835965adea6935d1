/*
 * Checks the three paywalls: the discount offer that a returning user's launch opens, the
 * subscription screen reached from the crown through the unlock screen, and a SubsController page
 * built directly. Helpers read views of AppHost.current, parse the countdown text and fire the
 * first link in the small print. The store has no products, so prices stay loading and buying
 * leaves the user unpaid. After each test premium is reset and all activities are finished.
 */
package com.p.inemu.drinkreminder.ui.subs

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscription
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscriptionDiscount
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.premium.Premium
import com.p.inemu.ui.LinkTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    @After
    fun closeApp() {
        Premium.setPremium(false)
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    /**
     * The view type comes from the call site; a wrong type fails only where the result is used.
     */
    private fun <T : View> view(id: Int): T = AppHost.current.findViewById(id)

    /**
     * Splits "h:m:s" and returns seconds, e.g. "95:59:58" gives 95*3600 + 59*60 + 58 = 345598.
     * Fewer than three parts throws.
     */
    private fun countdownSec(): Long {
        val (h, m, s) = view<TextView>(R.id.textTimer).text.split(":").map { it.toLong() }
        return h * 3600 + m * 60 + s
    }

    /** Taps the link in the screen's small print; hands back the address it opens. */
    private fun tapLink(): String {
        val link = view<LinkTextView>(R.id.linkTextView)
        (link.text as Spannable).getSpans(0, link.text.length, ClickableSpan::class.java)[0].onClick(link)
        return shadowOf(AppHost.app as android.app.Application).nextStartedActivity.data.toString()
    }

    /**
     * Taps, then runs the looper once so the tap's effects happen.
     */
    private fun tap(id: Int) {
        view<View>(id).performClick()
        AppHost.run(1)
    }

    @Test
    fun discountOfferThenSubscriptionScreen() {
        AppHost.setReturningUser()
        AppHost.launch()
        assertTrue(AppHost.current is ActivitySubscriptionDiscount)
        assertTrue(AppHost.texts().contains("30%"))
        val left = countdownSec()
        // Four days is 345600 s; the range allows up to a minute less or one second more.
        assertTrue(left in 4 * 86400 - 60..4 * 86400 + 1)
        Thread.sleep(1500) // the countdown ticks in real time
        AppHost.run(1)
        assertTrue(countdownSec() < left)
        // This store has no products: the price stays loading, and buying leaves the user unpaid.
        assertTrue(view<View>(R.id.priceLoading).isVisible)
        tap(R.id.buttonContinue)
        assertFalse(Premium.isPremium())
        // The small-print link opens the store's subscription management page.
        assertEquals("https://play.google.com/store/account/subscriptions", tapLink())
        tap(R.id.buttonClose)
        assertTrue(AppHost.current is ActivityMain)

        tap(R.id.buttonCrown)
        assertTrue(AppHost.current is ActivityUnlockForReward)
        tap(R.id.buttonSubscription)
        assertTrue(AppHost.current is ActivitySubscription)
        assertTrue(view<View>(R.id.priceLoading).isVisible)
        // The monthly card starts selected; tapping the yearly one selects it instead.
        assertTrue(view<View>(R.id.card2on).isVisible)
        tap(R.id.card1off)
        assertTrue(view<View>(R.id.card1on).isVisible)
        assertFalse(view<View>(R.id.card2on).isVisible)
        tap(R.id.buttonBuy)
        assertFalse(Premium.isPremium())
        assertEquals("https://play.google.com/store/account/subscriptions", tapLink())
        tap(R.id.buttonClose)
        assertTrue(AppHost.current is ActivityMain)
    }

    @Test
    fun paywallWaitsForPricesAndReportsPremium() {
        AppHost.setReturningUser()
        AppHost.launch()
        // Built on the current activity; onPurchased counts each report of premium.
        val controller = SubsController(AppHost.current)
        var purchased = 0
        controller.onPurchased = { purchased++ }
        // subs_screen_type 1: the yearly and the monthly trial, both loading in this store.
        val page = controller.page as SubscriptionView2Variant2
        assertEquals(listOf(2, 1), listOf(page.product1Period, page.product2Period))
        assertTrue(page.binding.loading.isVisible)
        assertFalse(page.binding.buttonProduct.isVisible)
        // Turning premium on must report exactly once, synchronously.
        Premium.setPremium(true)
        assertEquals(1, purchased)
        // After release, turning premium off and on again must not report again, so the count
        // stays 1.
        controller.release()
        Premium.setPremium(false)
        Premium.setPremium(true)
        assertEquals(1, purchased)
    }
}
