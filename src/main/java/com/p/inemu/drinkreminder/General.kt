package com.p.inemu.drinkreminder

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscription
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.drinkreminder.ui.dialog.DialogUnlockForReward
import com.p.inemu.iap.Iap

/**
 * Opens the screens the app links to: its own paywalls, the store, web pages and system
 * settings.
 */
object General {

    /**
     * The remote value reward_or_sub_screen picks the layout. Layouts 2 and 4 are cards over a
     * background and show as a dialog; 1, 3 and any other value fill the unlock screen.
     */
    fun showRewardOrSubScreen(activity: Activity) {
        // A missing session, iap or remote value falls back to layout 1, the full-screen unlock.
        when (val screen = Session.inst?.iap?.rcRewardOrSubScreen?.value ?: 1) {
            2, 4 -> {
                val layout = if (screen == 2) R.layout.reward_or_subscription_2 else R.layout.reward_or_subscription_4
                DialogUnlockForReward(activity, layout).tryShow(activity)
            }
            else -> {
                // The intent carries no extras, so the chosen layout is set on the class before
                // the screen starts.
                ActivityUnlockForReward.layout =
                    if (screen == 3) R.layout.reward_or_subscription_3 else R.layout.reward_or_subscription_1
                startActivity(activity, Intent(activity, ActivityUnlockForReward::class.java))
            }
        }
    }

    fun showSubScreen(context: Context) {
        startActivity(context, Intent(context, ActivitySubscription::class.java))
    }

    fun showGooglePlaySubs(context: Context) {
        Iap.showGooglePlaySubscriptions(context)
    }

    fun showPrivacyPolicy(context: Context) {
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))))
    }

    fun showTermsOfService(context: Context) {
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_of_service_url))))
    }

    /**
     * Autostart has no standard settings screen: the known makers' managers are tried in turn,
     * then the app's own settings.
     */
    fun showAutostartSettings(context: Context) {
        val autostartManagers = listOf(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        )
        for (component in autostartManagers) {
            // startActivity returns false when this maker's manager is absent, so the loop moves
            // on to the next one.
            if (startActivity(context, Intent().setComponent(component))) return
        }
        // Reached only when no known autostart manager could be opened.
        showAppSettings(context)
    }

    fun showAppSettings(context: Context) {
        startActivity(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    fun showNotificationsSettings(context: Context) {
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26; older devices
        // go straight to the app's settings.
        if (Build.VERSION.SDK_INT >= 26) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            if (startActivity(context, intent)) return
        }
        showAppSettings(context)
    }

    fun showIgnoreOptimisationSettings(context: Context) {
        // The version check comes first, so the intent is never started below API 23.
        if (Build.VERSION.SDK_INT >= 23 && startActivity(context, Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))) return
        showAppSettings(context)
    }

    /**
     * Exact alarms need the user's permission from API 31; below that they are always allowed.
     */
    fun requestExactAlarm(context: Context) {
        // Below API 31 nothing opens and there is no fallback, since no permission is needed.
        if (Build.VERSION.SDK_INT >= 31) {
            startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName)))
        }
    }

    /**
     * Returns false when no activity can open the intent.
     */
    private fun startActivity(context: Context, intent: Intent): Boolean {
        // A context that is not an activity has no task to start into, so the system requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            // A missing handler or a refused start ends here, so callers can fall back instead of
            // crashing.
            Log.e("General", e.stackTraceToString())
            false
        }
    }
}
