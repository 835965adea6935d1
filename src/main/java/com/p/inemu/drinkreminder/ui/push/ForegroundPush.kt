/*
 * Wraps a Push set up as a quiet, ongoing notification that shows the time until the next
 * reminder. The constructor sets the channel, custom layouts and the builder and channel
 * callbacks. destroy releases the Push and clears the reference, after which push is null.
 */
package com.p.inemu.drinkreminder.ui.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.push.Push

class ForegroundPush(context: Context, notificationID: Int) {

    var push: Push? = null
    /**
     * The layout callback reads this value each time it runs, so later changes reach the custom
     * layout. The title below is built once in init, while this is still empty.
     */
    var timeText: String = ""

    init {
        push = Push(context, notificationID).apply {

            channelID = "drink_remind_foreground_v3"
            channelName = "Drink Remind foreground service"
            if (Build.VERSION.SDK_INT >= 24) {
                // IMPORTANCE_LOW is only available from API 24, so the importance is set only
                // there.
                channelImportance = NotificationManager.IMPORTANCE_LOW
            }

            iconRes = R.drawable.reminder_push_icon
            fallbackToSimple = false
            titleText = context.getString(R.string.next_remind_in) + timeText
            subtitleText = LocaleUtils.getString(context, R.string.reminders)
            isCustomLayout = true
            customLayoutRes = R.layout.foreground_push
            customLayoutAndroid12Res = R.layout.foreground_push_v31
            builderDefaults = Notification.DEFAULT_LIGHTS
            onLayoutCustomisation = { layout ->
                layout?.setTextViewText(R.id.time, timeText)
            }
            onBuilderCustomisation = { builder ->
                builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                builder.apply {
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setGroup("permanent")
                    setSound(null)
                    setVibrate(null)
                }
            }

            // Notification channels exist only from API 26, so the channel callback is registered
            // only there.
            if (Build.VERSION.SDK_INT >= 26) {
                onChannelCustomisation = { channel ->
                    channel.vibrationPattern = null
                    channel.setSound(null, null)
                }
            }
        }
    }

    fun destroy(){
        push?.destroy()
        push = null
    }
}
