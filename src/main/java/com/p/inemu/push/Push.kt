/*
 * Builds and posts one notification whose ID is notificationUniqueID, configured through the
 * public fields before a call. tryNotif gets the cached NotificationManager from getManager, asks
 * buildNew for a Notification and posts it. buildNew registers the channel first, then tries a
 * custom RemoteViews layout if isCustomLayout is set, and otherwise or on failure builds a plain
 * text notification. The manager and context are shared state: destroy clears both, after which
 * the overloads without a Context parameter do nothing.
 */
package com.p.inemu.push

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * The overloads without a Context parameter read this field and return early, or return null, when
 * it is null.
 */
class Push(var context: Context?, var notificationUniqueID: Int) {
    var manager: NotificationManager? = null

    // базовые настройки оповещения
    var builderDefaults = 0
    var titleText = "title"
    var subtitleText = "subtitleText"
    var iconRes: Int = R.drawable.ic_launcher_foreground
    var pendingIntent: PendingIntent? = null
    var isImmediateForeground = true

    // настройки канала оповещений (API 26+)
    var channelID = "inemu_push_channel"
    var channelName = "Inemu push channel"
    /**
     * Used only when the channel is created on API 26 and above.
     */
    var channelImportance = NotificationManager.IMPORTANCE_HIGH

    // использование кастомного шаблона
    var isCustomLayout = false
    /**
     * -1 means unset; with isCustomLayout true this counts as a custom layout failure.
     */
    var customLayoutRes: Int = -1
    /**
     * When left at -1, getRemoteViews overwrites it with customLayoutRes on first use, and
     * customLayoutBigAndroid12Res then takes this value.
     */
    var customLayoutAndroid12Res: Int = -1
    var customLayoutBigAndroid12Res: Int = -1
    // если кастомный шаблон не удалось создать, оповещение создаётся без него
    var fallbackToSimple = false

    // callbackы для кастомизации билдера, канала и шаблона
    var onBuilderCustomisation: ((NotificationCompat.Builder) -> Unit)? = null
    var onChannelCustomisation: ((NotificationChannel) -> Unit)? = null
    /**
     * Runs inside getRemoteViews' try block, so an exception here makes the custom layout count as
     * failed.
     */
    var onLayoutCustomisation: ((RemoteViews?) -> Unit)? = null

    init {
        manager = context?.let { getManager(it) }
    }

    /**
     * Fetches the system service once and caches it; later calls return the cached manager
     * whatever context is passed.
     */
    fun getManager(context: Context): NotificationManager? {
        if (manager == null)
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return manager
    }

    fun tryCancel() {
        val context = context ?: return
        tryCancel(context)
    }

    fun tryCancel(context: Context) {
        val notifManager = getManager(context) ?: return
        notifManager.cancel(notificationUniqueID)
    }

    fun tryNotif() {
        val context = context ?: return
        tryNotif(context)
    }

    /**
     * Posting again with the same ID replaces the earlier notification instead of adding a second
     * one.
     */
    fun tryNotif(context: Context) {
        val notifManager = getManager(context) ?: return
        val notification = buildNew(context) ?: return
        notifManager.notify(notificationUniqueID, notification)
    }

    fun buildNew(): Notification? {
        val context = context ?: return null
        return buildNew(context)
    }

    fun buildNew(context: Context): Notification? {
        getManager(context) ?: return null
        // With no pendingIntent set, tapping the notification opens the app's launch activity.
        val notifPendingIntent = if (pendingIntent != null) pendingIntent else getLaunchPendingIntent(
            context
        )
        val notifManager = manager ?: return null
        // Runs on every build; on Android, a channel that already exists keeps the importance and
        // vibration it was first created with.
        createNotificationChannel(
            notifManager,
            channelID,
            channelName
        )
        var isCustomLayoutFail = false
        var builder: NotificationCompat.Builder? = null
        // Each return@run leaves only this block and keeps isCustomLayoutFail set for the fallback
        // check below.
        if (isCustomLayout) run {
            if (customLayoutRes == -1) {
                isCustomLayoutFail = true
                return@run
            }
            val remoteView: RemoteViews? = getRemoteViews(context)
            if (remoteView == null) {
                isCustomLayoutFail = true
                return@run
            }
            try {
                builder = NotificationCompat.Builder(context, channelID)
                    .setDefaults(builderDefaults)
                    .setContentIntent(notifPendingIntent)
                    .setSmallIcon(iconRes)
                    .setContentTitle(titleText)
                    .setContentText(subtitleText)
                    .setAutoCancel(true)
                // Android 12 and above use the same view for both the collapsed and expanded
                // content; older versions take it through setContent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder?.setCustomContentView(remoteView)
                    builder?.setCustomBigContentView(remoteView)
                } else {
                    builder?.setContent(remoteView)
                }
                // Exceptions thrown by this callback are caught below and also mark the custom
                // layout as failed.
                onBuilderCustomisation?.invoke(builder!!)
            } catch (ex: Exception) {
                Log.e("notif", ex.stackTraceToString())
                builder = null
                isCustomLayoutFail = true
            }
        }
        // Example: isCustomLayout true and customLayoutRes -1 gives a failure; with
        // fallbackToSimple true a plain notification is built, and with false builder stays null.
        if (!isCustomLayout || (fallbackToSimple && isCustomLayoutFail)) {
            //fallback - без кастомного шаблона
            try {
                builder = NotificationCompat.Builder(context, channelID)
                    .setDefaults(builderDefaults)
                    .setContentIntent(notifPendingIntent)
                    .setSmallIcon(iconRes)
                    .setContentTitle(titleText)
                    .setContentText(subtitleText)
                    .setAutoCancel(true)
                // If the custom path failed after running the callback, the callback runs a second
                // time here on the new builder.
                onBuilderCustomisation?.invoke(builder!!)
            } catch (ex: Exception) {
                Log.e("notif", ex.stackTraceToString())
                builder = null
            }
        }
        // A null result means no notification was built; tryNotif then skips notify.
        if (builder == null)
            return null
        return builder!!.build()
    }

    fun getLaunchPendingIntent(context: Context): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        if (Build.VERSION.SDK_INT >= 23) {
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            return PendingIntent.getActivity(context, 0, intent, 0)
        }
    }

    @TargetApi(26)
    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String
    ): NotificationChannel? {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel: NotificationChannel =
                NotificationChannel(channelId, channelName, channelImportance)
            channel.enableVibration(true)
            // No initial delay, then 500 ms of vibration.
            channel.vibrationPattern = longArrayOf(0, 500)
            // Runs before registration, so changes made by the callback are included in the
            // registered channel.
            onChannelCustomisation?.invoke(channel)
            notificationManager.createNotificationChannel(channel)
            return channel
        } else
            return null
    }

    private fun getRemoteViews(context: Context): RemoteViews? {
        if (customLayoutAndroid12Res == -1)
            customLayoutAndroid12Res = customLayoutRes
        if (customLayoutBigAndroid12Res == -1)
            customLayoutBigAndroid12Res = customLayoutAndroid12Res
        try {

            val localNotificationView: RemoteViews?
            var currVersionResId: Int
            // Only customLayoutAndroid12Res or customLayoutRes is loaded here, chosen by the
            // running Android version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                currVersionResId = customLayoutAndroid12Res
                localNotificationView = RemoteViews(context.packageName, currVersionResId)
            } else {
                currVersionResId = customLayoutRes
                localNotificationView = RemoteViews(context.packageName, currVersionResId)
            }
            onLayoutCustomisation?.invoke(localNotificationView)
            return localNotificationView
        } catch (ex: Exception) {
            Log.e("notif", ex.stackTraceToString())
            return null
        }
    }

    /**
     * Overloads that take a Context still work after this, because getManager fetches the manager
     * again.
     */
    fun destroy() {
        context = null
        manager = null
    }
}
