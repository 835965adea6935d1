/*
 * Schedules the repeating drink reminder with AlarmManager and picks the rotating notification
 * title. The next fire time is kept under "nextTime" in the "reminds" preferences.
 * getNextRemindTime advances it past now, pushes it into the allowed daily window and saves it
 * back. scheduleNext then arms an exact wakeup alarm for ReminderReceiver at that time.
 */
package com.p.inemu.drinkreminder.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.service.ReminderReceiver
import com.p.inemu.drinkreminder.service.ReminderService
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.settings.Settings
import com.p.inemu.settings.SettingsStore
import com.p.inemu.settings.SettingsValueLong
import java.util.Calendar

object Reminds {
    
    var isInitialized = false
    var titles:List<String> = emptyList()
    var titleId = -1
    var nextTitle = ""

    val settingsStore: SettingsStore = Settings.get("reminds settings")
    /**
     * Seconds since epoch of the last reschedule toast; it is persisted so the five-minute
     * throttle holds across restarts.
     */
    var rescheduleToastLastTime = SettingsValueLong(settingsStore, "rescheduleToastLastTime", 0L)
    
    fun tryInit(context:Context){
        if(isInitialized.not()){
            isInitialized = true
            Settings.get().init(context)
            SettingsHelper.tryToInit(context)

            titles = listOf(
                LocaleUtils.getString(context, R.string.push_1),
                LocaleUtils.getString(context, R.string.push_2),
                LocaleUtils.getString(context, R.string.push_3),
                LocaleUtils.getString(context, R.string.push_4),
                LocaleUtils.getString(context, R.string.push_5),
                LocaleUtils.getString(context, R.string.push_6),
            )
        }

        val prefs = context.applicationContext.getSharedPreferences("main settings", Context.MODE_PRIVATE)
        // With nothing saved, the current titleId is the default, so the first run gives -1 + 1 =
        // 0. A saved 5 with six titles gives 6, which wraps to 0.
        titleId = prefs.getInt("notif lastTitleId", titleId) + 1
        while (titleId >= titles.size)
            titleId -= titles.size
        nextTitle = titles[titleId]
    }

    fun scheduleNext(context:Context, showToast:Boolean = false) {
        Log.e("Reminds", "scheduleNext()")
        tryInit(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return

        val intent = Intent(context, ReminderReceiver::class.java)
        // Uses request code 0 and the same ReminderReceiver intent as stopReminds, so both refer
        // to one alarm. API 31 and later require an explicit mutability flag.
        val pendingIntent:PendingIntent = PendingIntent.getBroadcast(context, 0, intent, (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_CANCEL_CURRENT)
        alarmManager.cancel(pendingIntent)

        val calendarNextRemind = getNextRemindTime(context)
        val hour = calendarNextRemind.get(Calendar.HOUR_OF_DAY)
        val min = calendarNextRemind.get(Calendar.MINUTE)
        // Minutes are zero-padded but hours are not, e.g. 9:05.
        val nextRemindTime = "$hour:${if(min < 10) "0$min" else "$min"}"

        ReminderService.inst?.updateNotification(nextRemindTime)
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarNextRemind.timeInMillis, pendingIntent)

        if(showToast) {
            // Both sides are in seconds, so a toast shows only if more than 300 s have passed
            // since the last one.
            if(System.currentTimeMillis() / 1_000L > rescheduleToastLastTime.value + 5 * 60) {
                Toast.makeText(context, "${LocaleUtils.getString(context, R.string.next_remind_in)} $nextRemindTime", Toast.LENGTH_SHORT).show()
                rescheduleToastLastTime.value = System.currentTimeMillis() / 1000
            }
        }
    }

    fun stopReminds(context:Context) {
        Log.e("Reminds", "stopReminds()")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        val intent = Intent(context, ReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_CANCEL_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    fun recalculateNextTimeFromCurrent(context:Context) {
        // Saving now makes getNextRemindTime step exactly one interval, because it reads its own
        // current time a moment later. For example, at 10:17:42 with a 60-minute interval, the
        // next remind is 11:17:00.
        context.applicationContext.getSharedPreferences("reminds", Context.MODE_PRIVATE).edit().putLong("nextTime", Calendar.getInstance().timeInMillis).commit()
        scheduleNext(context, true)
    }

    fun getNextRemindTime(context: Context):Calendar {
        val prefs = context.applicationContext.getSharedPreferences("reminds", Context.MODE_PRIVATE)
        val currentTime = Calendar.getInstance()
        var nextRemindTime = Calendar.getInstance()

        nextRemindTime.timeInMillis = prefs.getLong("nextTime", currentTime.timeInMillis)

        // Steps by whole intervals from the saved anchor, so reminds stay on the same grid after
        // missed alarms. The result is the first step at or after now.
        while (currentTime > nextRemindTime)
            nextRemindTime.add(Calendar.MINUTE, SettingsHelper.notifIntervalInMinutes)

        nextRemindTime.apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

        val timeFrom:Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, SettingsHelper.notifFromHours)
            set(Calendar.MINUTE, SettingsHelper.notifFromMinutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val timeTo:Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, SettingsHelper.notifToHours)
            set(Calendar.MINUTE, SettingsHelper.notifToMinutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // the allowed range wraps over midnight when "from" is later than "to"
        var oneDay = false
        var from = timeFrom
        var to = timeTo

        // Example: a window from 22:00 to 07:00 is swapped to 07:00–22:00, which is the forbidden
        // daytime part.
        if(timeFrom > timeTo) {
            oneDay = true
            from = timeTo
            to = timeFrom
        }

        var inRange = nextRemindTime >= from && nextRemindTime < to

        if(oneDay) {
            // Inverting turns membership of 07:00–22:00 into membership of the overnight window,
            // and the restart point becomes the original start, 22:00.
            inRange = !inRange
            from = to
        }

        // outside the allowed range: move to the next start of the range
        if(!inRange) {
            // Advances the window start day by day until it is at or after the candidate. With a
            // window of 08:00–22:00, a candidate of 23:30 moves to 08:00 tomorrow. In the wrapped
            // example, a 15:00 candidate becomes 22:00 today.
            while(from < nextRemindTime)
                from.add(Calendar.DAY_OF_MONTH, 1)
            nextRemindTime = from
        }

        // The shifted time becomes the anchor for the next call, so stepping resumes from the
        // window start.
        prefs.edit().putLong("nextTime", nextRemindTime.timeInMillis).commit()
        Log.e("Reminds", "nextRemindTime: $nextRemindTime")

        return nextRemindTime
    }

    fun onRemind(context: Context) {
        tryInit(context)
        Log.e("Remind", "onRemind() titleId: $titleId")

        // Records the title just used, so the next tryInit moves on to the following one.
        context.applicationContext.getSharedPreferences("main settings", Context.MODE_PRIVATE).edit().putInt("notif lastTitleId", titleId).commit()
    }
}
