/*
 * Checks the rate dialog: it appears once enough session time has been counted, five stars lead to
 * the store, and a low rating leads to feedback. Tests open ActivityMain directly and lower
 * Session.inst.rate.rateShowTimeNeed, then poll for a showing DialogFragment. Results are read
 * from the "rate" SharedPreferences and from the rate state of a new session, which each test
 * starts by calling closeApp and openMain again.
 */
package com.p.inemu.drinkreminder.session

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    @After
    fun closeApp() {
        AppHost.activities.forEach { it.finish() }
        AppHost.run(1)
    }

    /**
     * A getter, so it always reads the current stored values.
     */
    private val ratePrefs get() = AppHost.app.getSharedPreferences("rate", Context.MODE_PRIVATE)

    /** Opens the main screen, as the end of first-time setup does, in a new session. */
    private fun openMain(): FragmentActivity {
        AppHost.setReturningUser()
        // Starts the main activity directly, skipping the splash.
        AppHost.start(Intent(AppHost.app, ActivityMain::class.java))
        AppHost.run(1)
        return AppHost.current as FragmentActivity
    }

    /**
     * Runs the looper once before looking, so each call also lets session time pass. Returns the
     * decor view of the first showing dialog fragment, or null.
     */
    private fun rateDialog(main: FragmentActivity): View? {
        AppHost.run(1)
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
    }

    /** Waits for the rate dialog while session time passes (counted in real time). */
    private fun awaitRateDialog(main: FragmentActivity): View {
        // At most 100 polls; the return inside let leaves awaitRateDialog as soon as a dialog
        // shows.
        repeat(100) { rateDialog(main)?.let { return it } }
        throw AssertionError("no rate dialog")
    }

    @Test
    fun rateDialogAfterSessionTime() {
        val main = openMain()
        assertEquals(90, Session.inst!!.rate.rateShowTimeNeed) // rate_first_delay_sec
        // Seconds already counted, plus 3 more.
        Session.inst!!.rate.run { rateShowTimeNeed = rateShowTime + 3 }
        assertNull(rateDialog(main))
        val dialog = awaitRateDialog(main)
        // Five stars, then Rate, lead to the second page, whose button opens the store listing and
        // closes the dialog.
        dialog.findViewById<View>(R.id.star5).performClick()
        dialog.findViewById<View>(R.id.buttonRate).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.page2).visibility)
        dialog.findViewById<View>(R.id.buttonRateGooglePlay).performClick()
        val store = shadowOf(AppHost.app as android.app.Application).nextStartedActivity
        assertEquals("market://details?id=com.p.inemu.drinkreminder", store.data.toString())
        assertNull(rateDialog(main))
        assertTrue(ratePrefs.getBoolean("isRateDone", false))
        // Once rated, no later session counts towards the dialog.
        closeApp()
        openMain()
        // Without a timer, the new session never shows the dialog.
        assertNull(Session.inst!!.rate.rateTimer)
    }

    @Test
    fun lowRatingAsksForFeedbackAndNextSessionWaitsTheSecondDelay() {
        val main = openMain()
        // Almost any counted time is now enough.
        Session.inst!!.rate.rateShowTimeNeed = 1
        val dialog = awaitRateDialog(main)
        // Two stars, then Rate, lead to the feedback page; closing it leaves the app not rated.
        dialog.findViewById<View>(R.id.star2).performClick()
        dialog.findViewById<View>(R.id.buttonRate).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.page3).visibility)
        dialog.findViewById<View>(R.id.buttonClose3).performClick()
        assertNull(rateDialog(main))
        assertFalse(ratePrefs.getBoolean("isRateDone", false))
        closeApp()
        openMain()
        assertEquals(60, Session.inst!!.rate.rateShowTimeNeed) // rate_second_delay_sec
        assertNotNull(Session.inst!!.rate.rateTimer)
    }
}
