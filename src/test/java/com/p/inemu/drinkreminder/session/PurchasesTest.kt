/*
 * Checks premium through Premium, Ads.isAdsEnabled and the Iap billing client across app restarts,
 * since each restart restores purchases from the store. Tests run in name order because a purchase
 * added to the billing client persists across tests. launch() waits for the main screen and
 * returns the classes of all open activities, so a test can assert that no other screen, such as
 * the discount offer, opened. After each test both premium flags are reset and all activities
 * closed.
 */
package com.p.inemu.drinkreminder.session

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.p.inemu.ads.Ads
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectAvatar
import com.p.inemu.iap.Iap
import com.p.inemu.premium.Premium
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The billing stand-in keeps a purchase for the whole process: restoreFollowsTheStore runs last.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PurchasesTest {

    private fun closeActivities() {
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    @After
    fun closeApp() {
        Premium.setPremium(false)
        Premium.setPremiumForTime(0)
        closeActivities()
    }

    /**
     * Each restart goes through the splash and the purchase restore before the main screen opens.
     */
    private fun launch(): List<Class<*>> {
        AppHost.setReturningUser()
        AppHost.launch()
        // With ads off the splash waits a second of real time for nothing.
        repeat(60) { if (AppHost.activities.none { it is ActivityMain }) AppHost.run(1) }
        // A result of just ActivityMain means no other screen was opened on top of the main
        // screen.
        return AppHost.activities.map { it.javaClass }
    }

    @Test
    fun premiumForTimeEndsWhenItsTimeIsUp() {
        launch()
        SessionIap.unlockFor24h()
        assertTrue(Premium.isPremium())
        assertFalse(Ads.isAdsEnabled)
        // The next start's restore finds no purchase, but the time is not up: no discount offer.
        closeActivities()
        assertEquals(listOf(ActivityMain::class.java), launch())
        assertTrue(Premium.isPremium())
        // Shortens the remaining premium time so that the 1100 ms sleep outlasts it; run(1) lets
        // the app notice the expiry.
        Premium.setPremiumForTime(1)
        Thread.sleep(1100)
        AppHost.run(1)
        assertFalse(Premium.isPremium())
        assertTrue(Ads.isAdsEnabled)
    }

    @Test
    fun premiumUnlocksAvatars() {
        launch()
        // The dialog is built directly on the main activity, so no tap is needed to open it.
        val dialog = DialogSelectAvatar(AppHost.activities.first { it is ActivityMain })
        // Index of the one avatar whose check mark shows, or -1 if none does.
        fun checked() = dialog.avatarChecks.indexOfFirst { it.visibility == View.VISIBLE }
        // Avatar 3 is locked while unpaid: tapping it keeps avatar 0 chosen and starts the unlock
        // screen instead.
        assertEquals(View.VISIBLE, dialog.avatarLocks[3].visibility)
        dialog.avatarViews[3].performClick()
        assertEquals(0, checked())
        val offer = shadowOf(AppHost.app as android.app.Application).nextStartedActivity
        assertEquals(ActivityUnlockForReward::class.java.name, offer.component!!.className)
        // The locks update at once, with no looper run, when premium turns on.
        Premium.setPremium(true)
        assertEquals(View.GONE, dialog.avatarLocks[3].visibility)
        dialog.avatarViews[3].performClick()
        assertEquals(3, checked())
    }

    @Test
    fun restoreFollowsTheStore() {
        launch()
        // A fresh run has no purchase, so premium is off and ads are on.
        assertFalse(Premium.isPremium())
        assertTrue(Ads.isAdsEnabled)
        // Premium stored by an earlier run, for a purchase the store no longer holds.
        Premium.setPremium(true)
        closeActivities()
        launch()
        assertFalse(Premium.isPremium())

        // From here the store holds a subscription, so the next restore must turn premium on.
        BillingClient.addTestPurchase("month349", BillingClient.ProductType.SUBS)
        closeActivities()
        assertEquals(listOf(ActivityMain::class.java), launch())
        assertTrue(Premium.isPremium())
        assertFalse(Ads.isAdsEnabled)
        // Asks the billing client directly; single() fails unless exactly one subscription is
        // held, and it must be acknowledged after the restore.
        val owned = runBlocking {
            Iap.inst().billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build())
        }.purchasesList
        assertTrue(owned.single().isAcknowledged)
    }
}
