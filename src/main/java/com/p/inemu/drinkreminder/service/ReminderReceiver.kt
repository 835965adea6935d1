package com.p.inemu.drinkreminder.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.notifications.AppNotifications
import com.p.inemu.drinkreminder.notifications.Reminds
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.push.ReminderPush

/**
 * Receives the reminder alarm that Reminds schedules: posts the reminder and schedules the next
 * one.
 */
class ReminderReceiver : BroadcastReceiver() {

    companion object {
        /**
         * This differs from ReminderService's id 1, so a reminder never replaces the permanent
         * notification.
         */
        const val NOTIFICATION_ID = 2
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Picks this reminder's title and loads the reminder settings.
        Reminds.onRemind(context)

        ReminderPush(context, NOTIFICATION_ID).apply {
            title = Reminds.nextTitle
            buttonText = LocaleUtils.getString(context, R.string.reminder_push_button)
            // With no push, nothing is posted, but the next reminder is still scheduled below.
            push?.tryNotif()
            destroy()
        }

        // Keeps the stored next time, which the alarm has just reached, so the next reminder is
        // one interval on; the permanent notification is restarted if its process was gone.
        AppNotifications.reschedule(context, false)
    }
}
