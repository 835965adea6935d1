package com.p.inemu.remoteconfig

import android.view.View
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscriptionDiscount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun defaultsFetchedAtStartAndReadByTheScreens() {
        AppHost.setReturningUser()
        AppHost.launch()
        val config = RemoteConfig.inst()
        assertTrue(config.isFetched && config.isFetchedSuccess)
        // The values the session registered are the config's defaults.
        assertTrue(config.getBoolean("is_discount"))
        assertEquals(30, config.getInt("discount_percent_text"))
        assertEquals("month249", config.getString("month_sub_discount"))
        assertEquals(90, config.getInt("ads_delay_sec"))
        // A missing key gives the default passed in.
        assertEquals(7, config.getInt("no_such_key", 7))
        // The screens read them: is_discount opened the offer, which shows discount_percent_text.
        assertTrue(AppHost.current is ActivitySubscriptionDiscount)
        assertTrue(AppHost.texts().contains("30%"))
        assertEquals(90, Session.inst!!.ads.adRepeatable!!.intervalSec)

        // The screen id is matched against the logged text of the params bundle.
        assertTrue(events().any { it.startsWith("event: discount_screen_show,") && "screen id=1.0" in it })
        AppHost.current.findViewById<View>(R.id.buttonContinue).performClick()
        assertTrue(events().any { it.startsWith("event: discount_screen_buy_pressed,") })
    }
}
