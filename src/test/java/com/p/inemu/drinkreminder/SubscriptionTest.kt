package com.p.inemu.drinkreminder

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.subs.SubsController
import com.p.inemu.drinkreminder.ui.subs.SubscriptionView2Variant1
import com.p.inemu.iap.Iap
import com.p.inemu.remoteconfig.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall that remote config picks (the screens' own test is SubscriptionScreensTest). */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun paywallType3BuysTheYearlyProductItShows() {
        AppHost.setReturningUser()
        AppHost.launch()
        val asked = mutableListOf<String>() // the products the app asks the store to sell
        // Buy requests are caught from the store log. The product id follows "product: ", with
        // trailing commas and spaces cut off.
        Iap.inst().onLog = { _, msg -> if (msg.startsWith("tryBuySubsTest()")) asked += msg.substringAfter("product: ").trimEnd(',', ' ') }
        val activity = AppHost.current
        // Remote config now names paywall 3.
        Firebase.remoteConfig.setDefaultsAsync(Firebase.remoteConfig.all + ("subs_screen_type" to 3))
        RemoteConfig.inst().tryFetch(activity)
        AppHost.run(1)

        // The controller is built after the fetch, so it picks the paywall for type 3.
        val page = SubsController(activity).page as SubscriptionView2Variant1
        page.setProductsPrices(listOf("9.99")) // the price the store reports
        // The reported price fills the string's "#" placeholder.
        assertEquals(activity.getString(R.string.subscription_price_year_after_free2).replace("#", "9.99"), page.binding.priceText.text.toString())
        page.binding.buttonContinue.performClick()
        // Exactly one buy request is made, for the yearly product.
        assertEquals(listOf(Session.inst!!.iap.yearSub.productId), asked)
    }
}
