/*
 * Checks, through AppHost under Robolectric, that the reminder alarm is placed by the notification
 * window, that firing it posts a reminder and sets it again, and that ReminderService shows the
 * next alarm time. Tests change the window with SettingsHelper and call
 * AppNotifications.reschedule, then read trigger times back from the shadow AlarmManager through
 * alarm(). alarm() fails unless exactly one RTC_WAKEUP alarm aimed at ReminderReceiver is set.
 * Notification texts are read by inflating each notification's content view. The service test
 * always destroys its service and sets the permanent notification setting back to true, even when
 * an assertion fails.
 */
package com.p.inemu.drinkreminder.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.service.ReminderReceiver
import com.p.inemu.drinkreminder.service.ReminderService
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** The reminder alarm, the reminder it posts and the permanent notification. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * A getter, so each use fetches the service from AppHost.app again and wraps it in a new
     * shadow.
     */
    private val alarmManager get() = shadowOf(AppHost.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Marks the user as returning before launching, the order every test here relies on.
     */
    private fun launch() {
        AppHost.setReturningUser()
        AppHost.launch()
    }

    /** The one alarm set, which must wake the receiver the manifest names. */
    private fun alarm(): ShadowAlarmManager.ScheduledAlarm {
        // Asserting a size of one makes a duplicate or leftover alarm fail the test, not just a
        // missing one.
        val alarms = alarmManager.scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.RTC_WAKEUP, alarms[0].type)
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarms[0].operation).savedIntent.component!!.className)
        return alarms[0]
    }

    /** Today's clock time [minutes] from now, as hours and minutes. */
    private fun clockIn(minutes: Int) = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }

    /**
     * Mutates the given Calendar, then returns its epoch millis with seconds and milliseconds
     * cleared, e.g. 10:15:42.317 becomes 10:15:00.000.
     */
    private fun minuteOf(c: Calendar) = c.apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /**
     * Only hour and minute are stored, and reschedule runs afterwards so the single alarm reflects
     * the new window.
     */
    private fun setWindow(from: Calendar, to: Calendar) {
        SettingsHelper.setNotifFrom(from.get(Calendar.HOUR_OF_DAY), from.get(Calendar.MINUTE))
        SettingsHelper.setNotifTo(to.get(Calendar.HOUR_OF_DAY), to.get(Calendar.MINUTE))
        AppNotifications.reschedule(AppHost.app)
    }

    /**
     * Applies the notification's RemoteViews to a fresh FrameLayout parent, then reads the
     * TextView text under the given id.
     */
    private fun text(notification: Notification, id: Int): String {
        val view = notification.contentView.apply(AppHost.app, FrameLayout(AppHost.app))
        return view.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun alarmIsSetOneIntervalOnInsideTheWindowElseAtItsStart() {
        launch()
        SettingsHelper.setNotifInterval(60, false)

        // Taken before rescheduling, so it is the earliest minute the alarm may land on; the upper
        // bound is computed afterwards. At 10:15:30 this gives 11:15:00, and the window becomes
        // 9:15 to 13:15.
        val before = minuteOf(clockIn(60))
        setWindow(clockIn(-60), clockIn(180))
        val inside = alarm().triggerAtTime
        assertTrue(inside >= before && inside <= minuteOf(clockIn(60)))

        // Now lies before the window, so the alarm must sit exactly on its start. At 10:15:30 the
        // window is 12:15 to 13:15 and the trigger is 12:15:00.000.
        val start = clockIn(120)
        setWindow(start, clockIn(180))
        assertEquals(minuteOf(start), alarm().triggerAtTime)
    }

    @Test
    fun alarmPostsTheReminderAndStaysSet() {
        launch()
        // The six possible reminder titles, in the order that successive reminders cycle through.
        val titles = listOf(R.string.push_1, R.string.push_2, R.string.push_3, R.string.push_4, R.string.push_5, R.string.push_6)
            .map { AppHost.app.getString(it) }
        // Fires the alarm's PendingIntent directly; run(1) then lets the receiver post the
        // notification.
        alarm().operation!!.send()
        AppHost.run(1)
        val reminder = notifications.getNotification(ReminderReceiver.NOTIFICATION_ID)
        assertEquals("drink_remind_v3", reminder.channelId)
        // The first title may be any of the six; indexOf gives -1 for none of them.
        val first = titles.indexOf(text(reminder, R.id.title))
        assertTrue(first >= 0)
        assertEquals(AppHost.app.getString(R.string.reminder_push_button), text(reminder, R.id.buttonText))

        // The alarm is set again, and the next reminder brings the next title.
        alarm().operation!!.send()
        AppHost.run(1)
        // The index wraps: if the first title was the sixth (index 5), the next one expected is
        // index 0.
        assertEquals(titles[(first + 1) % 6], text(notifications.getNotification(ReminderReceiver.NOTIFICATION_ID), R.id.title))
    }

    @Test
    fun permanentNotificationShowsTheNextReminderTime() {
        launch()
        // Takes the first service intent queued by the launch, and checks it targets
        // ReminderService.
        val intent = shadowOf(AppHost.app as android.app.Application).nextStartedService
        assertEquals(ReminderService::class.java.name, intent.component!!.className)
        // Starts the service by hand, with flags 0 and start id 1, since Robolectric does not run
        // services on its own.
        val service = Robolectric.buildService(ReminderService::class.java, intent).create().startCommand(0, 1)
        try {
            assertEquals(ReminderService.NOTIFICATION_ID, shadowOf(service.get()).lastForegroundNotificationId)
            val next = Calendar.getInstance().apply { timeInMillis = alarm().triggerAtTime }
            // The hour is not padded and the minute is, e.g. 9:05.
            val time = "${next.get(Calendar.HOUR_OF_DAY)}:${"%02d".format(next.get(Calendar.MINUTE))}"
            assertEquals(time, text(notifications.getNotification(ReminderService.NOTIFICATION_ID), R.id.time))

            // The settings switch takes it away.
            AppHost.current.findViewById<View?>(R.id.buttonClose)?.performClick()
            AppHost.run(1)
            val main = AppHost.current as ActivityMain
            // Page 3 is the settings page.
            main.binding.mainPager.currentItem = 3
            AppHost.run(1)
            main.supportFragmentManager.fragments.first { it is FragmentSettings }.requireView()
                .findViewById<View>(R.id.fieldPermanentNotificationSwitch).performClick()
            // The switch must make the service call stopSelf.
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
        } finally {
            // Runs even if an assertion fails, so the service is destroyed and the setting
            // restored for later tests.
            service.destroy()
            SettingsHelper.permanentNotification.value = true
        }
    }
}
