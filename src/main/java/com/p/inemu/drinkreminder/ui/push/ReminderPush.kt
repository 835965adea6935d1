/*
 * Wraps a Push set up as the reminder alert, with sound, vibration and lights, high priority, and
 * a custom layout holding a title and button text. All setup happens in init. destroy releases the
 * Push and nulls the reference.
 */
package com.p.inemu.drinkreminder.ui.push

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.push.Push

class ReminderPush(context: Context, notificationID: Int) {

    var push : Push? =null
    var title: String = ""
    var buttonText : String = ""
    /**
     * Android vibration pattern of 0 ms delay, then 300 ms on, 300 ms off and 300 ms on. Both the
     * builder and the channel use it, so both paths vibrate the same way.
     */
    val vibrationPattern:LongArray = longArrayOf(0, 300, 300, 300)

    init {
        push = Push(context, notificationID).apply {
            channelID = "drink_remind_v3"
            channelName = "Drink Remind"

            iconRes = R.drawable.reminder_push_icon
            fallbackToSimple = false
            // title is still empty here in init. The layout callback reads title and buttonText
            // when it runs, so values set later reach the custom layout.
            titleText = title
            subtitleText = LocaleUtils.getString(context, R.string.reminders)
            isCustomLayout = true
            customLayoutRes = R.layout.reminder_push
            customLayoutAndroid12Res = R.layout.reminder_push_v31
            builderDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
            onLayoutCustomisation = { layout ->
                layout?.setTextViewText(R.id.title, title)
                layout?.setTextViewText(R.id.buttonText, buttonText)
            }
            onBuilderCustomisation = { builder ->
                builder.apply {
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setVibrate(vibrationPattern)
                    setCustomBigContentView(null)
                }

            }

            // Channels exist only from API 26, so the channel vibration is applied only there.
            if (Build.VERSION.SDK_INT >= 26) {
                onChannelCustomisation = { channel ->
                    channel.vibrationPattern = vibrationPattern
                }
            }
        }
    }

    fun destroy(){
        push?.destroy()
        push = null
    }
}
