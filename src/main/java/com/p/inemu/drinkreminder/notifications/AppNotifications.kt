/*
 * Applies the current reminder settings. When reminders are on, the persistent service
 * notification is started or stopped to match its setting and the next alarm is scheduled. When
 * they are off, the service is stopped and the pending alarm is cancelled.
 */
package com.p.inemu.drinkreminder.notifications

import android.content.Context
import android.util.Log
import com.p.inemu.drinkreminder.service.ReminderService
import com.p.inemu.drinkreminder.settings.SettingsHelper

object AppNotifications {

    fun reschedule(context: Context, recalculateNextTime:Boolean = true) {
        val isPermanentNotif = SettingsHelper.permanentNotification.value
        val isRemindsEnabled = SettingsHelper.notificationsEnabled

        Log.e("AppNotifications", "reschedule isRemindsEnabled: $isRemindsEnabled")
        if (isRemindsEnabled) {
            if (isPermanentNotif) {
                //start notification
                if (SettingsHelper.permanentNotification.value)
                    ReminderService.tryStartIntent(context)
            } else {
                //stop notification
                ReminderService.tryStopInst()
            }
            // Recalculating stores now as the anchor, so the next remind comes one interval from
            // now. Otherwise the saved next time is reused and only moved forward if it has
            // already passed.
            if (recalculateNextTime)
                Reminds.recalculateNextTimeFromCurrent(context)
            else
                Reminds.scheduleNext(context)
        } else {
            ReminderService.tryStopInst()
            Reminds.stopReminds(context)
        }
    }
}
