/*
 * Opens the troubleshooting screen from a returning user's settings tab and checks its three
 * statuses. Battery whitelist, exact alarms and notification permission each flip as the matching
 * setting is granted through Robolectric shadows. A second test feeds Perms malformed permission
 * results. It expects one false callback, the Perms activity finished, and a toast.
 */
package com.p.inemu.drinkreminder

import android.Manifest
import android.content.pm.PackageManager
import android.os.PowerManager
import android.view.View
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityTroubleshooting
import com.p.inemu.perms.Perms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast

/** The troubleshooting screen and the permission requests it makes through Perms. */
@RunWith(RobolectricTestRunner::class)
class TroubleshootingTest {
    private fun open(): ActivityTroubleshooting {
        AppHost.setReturningUser()
        AppHost.launch()
        // The discount offer shows once a session, so only on the class's first launch.
        AppHost.current.findViewById<View>(R.id.buttonClose)?.performClick()
        AppHost.run(1)
        (AppHost.current as ActivityMain).binding.mainPager.currentItem = 3
        AppHost.run(1)
        // Page 3 of the main pager is the settings tab, and its fieldNotifFix field opens the
        // troubleshooting screen.
        MainTabsAdapter.inst!!.settingsTab!!.fieldNotifFix!!.performClick()
        AppHost.run(1)
        return AppHost.current as ActivityTroubleshooting
    }

    /** The user grants each thing on the screen it opens; the status turns to passed. */
    @Test
    fun eachStatusFollowsItsOwnSystemSetting() {
        // Exact alarms start refused, so all three statuses begin as not passed or not granted.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val screen = open()
        val b = screen.binding
        assertEquals(View.VISIBLE, b.notPassed.visibility)
        assertEquals(View.VISIBLE, b.exactAlarmClockNotPassed.visibility)
        assertEquals(View.VISIBLE, b.notGranted.visibility)

        b.buttonExactAlarmClock.performClick()
        // The grant comes after the button's click, as when the user returns from the system
        // screen. The status changes only on the screen's next poll.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        AppHost.runUntil { b.exactAlarmClockPassed.visibility == View.VISIBLE } // polled twice a second
        assertEquals(View.VISIBLE, b.exactAlarmClockPassed.visibility)
        assertEquals(View.VISIBLE, b.notPassed.visibility) // the battery whitelist is not granted yet

        b.buttonWhitelist.performClick()
        shadowOf(screen.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(screen.packageName, true)
        AppHost.runUntil { b.passed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.passed.visibility)

        b.buttonPermission.performClick()
        AppHost.run(1)
        // The permission is granted in the shadow first. Then request code 1's result goes
        // straight to the Perms activity on top, as the system dialog's reply would.
        shadowOf(screen.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        (AppHost.current as Perms).onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppHost.run(1)
        assertEquals(View.VISIBLE, b.granted.visibility)
        assertTrue(AppHost.current is ActivityTroubleshooting)
    }

    /** Empty or mismatched results count as denied: after the retries the caller hears false. */
    @Test
    fun permsEndsDeniedOnEmptyOrMismatchedResults() {
        val screen = open()
        // Two malformed replies are tried: no permissions with no results, and a CAMERA grant when
        // POST_NOTIFICATIONS was asked.
        for ((permissions, grants) in listOf(
            arrayOf<String>() to intArrayOf(),
            arrayOf(Manifest.permission.CAMERA) to intArrayOf(PackageManager.PERMISSION_GRANTED)
        )) {
            val results = mutableListOf<Boolean>()
            Perms.with(screen, Manifest.permission.POST_NOTIFICATIONS) { results += it }
            AppHost.run(1)
            val perms = AppHost.current as Perms
            repeat(3) { // the first request and two retries
                perms.onRequestPermissionsResult(1, permissions, grants)
                AppHost.run(1)
            }
            // Only one callback arrives, false, after the last retry. Perms then finishes itself
            // and toasts that the permission is required.
            assertEquals(listOf(false), results)
            assertTrue(perms.isDestroyed)
            assertEquals("Post notifications permission required!", ShadowToast.getTextOfLatestToast())
        }
    }
}
