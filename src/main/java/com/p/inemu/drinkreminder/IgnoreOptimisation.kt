package com.p.inemu.drinkreminder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

/**
 * Battery optimisation exemption, which keeps the reminders' alarms on time. Below API 23 there is
 * no battery optimisation, so every app counts as exempt.
 */
object IgnoreOptimisation {

    fun checkWhitelist(context: Context, packageName: String = context.packageName): Boolean {
        if (Build.VERSION.SDK_INT < 23) return true
        // With no PowerManager the app counts as not exempt, so callers may ask again.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return false
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Opens the system request to exempt the app; the result is read back with checkWhitelist.
     */
    @SuppressLint("BatteryLife")
    fun showIgnoreOptimisationDialog(context: Context, packageName: String = context.packageName) {
        // There is nothing to request below API 23, and the method returns without opening
        // anything.
        if (Build.VERSION.SDK_INT < 23) return
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
        // A context that is not an activity needs a new task to start the request.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // A failure is only logged; checkWhitelist still reports the app as not exempt.
            Log.e("IgnoreOptimisation", e.stackTraceToString())
        }
    }
}
