package com.p.inemu.drinkreminder.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.p.inemu.drinkreminder.notifications.Reminds
import com.p.inemu.drinkreminder.ui.push.ForegroundPush

/**
 * Foreground service that keeps the permanent notification up, showing the next reminder time.
 */
class ReminderService : Service() {

    companion object {
        /**
         * This differs from ReminderReceiver's id 2, so the permanent notification and the
         * reminders coexist.
         */
        const val NOTIFICATION_ID = 1

        /**
         * The instance is set in onCreate and cleared in onDestroy, and only the service itself
         * assigns it.
         */
        var inst: ReminderService? = null
            private set

        /**
         * A running service already shows the notification, and Reminds keeps its time current.
         */
        fun tryStartIntent(context: Context) {
            // A second start while the service is running would only rebuild the same
            // notification.
            if (inst != null) return
            try {
                ContextCompat.startForegroundService(context, Intent(context, ReminderService::class.java))
            } catch (e: Exception) {
                // Android 12+ refuses to start a foreground service from the background.
                Log.e("ReminderService", e.stackTraceToString())
            }
        }

        fun tryStopInst() {
            // Does nothing when no service is running.
            inst?.stopSelf()
        }
    }

    var foregroundPush: ForegroundPush? = null

    override fun onCreate() {
        super.onCreate()
        inst = this
        foregroundPush = ForegroundPush(this, NOTIFICATION_ID)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = foregroundPush?.push?.buildNew(this)
        // Without a notification, startForeground cannot be called, so the service stops and asks
        // not to be restarted.
        if (notification == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            Log.e("ReminderService", e.stackTraceToString())
            stopSelf()
            return START_NOT_STICKY
        }
        // Sets the alarm again and, through updateNotification, puts the next time on the
        // notification.
        Reminds.scheduleNext(this)
        // The system recreates the service after killing it and calls this method again with a
        // null intent.
        return START_STICKY
    }

    fun updateNotification(time: String) {
        foregroundPush?.timeText = time
        foregroundPush?.push?.tryNotif()
    }

    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        foregroundPush?.destroy()
        foregroundPush = null
        // The identity check keeps an older instance's destroy from clearing a newer instance.
        if (inst === this) inst = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
