/*
 * Holds user settings in two back ends. A Settings store named "main settings" keeps sex, weight,
 * daily need volume and the permanent notification flag. Raw SharedPreferences of the same name
 * keep the notification switch, reminder interval and time window, two volume amounts and the
 * avatar. tryToInit must run before the preference-backed properties persist anything: while prefs
 * is null, their getters return the defaults and their setters drop the value silently. Every
 * prefs write uses commit, so it is written synchronously before the call returns. Clock times are
 * kept as hours * 60 + minutes and split apart again on read.
 */
package com.p.inemu.drinkreminder.settings

import android.content.Context
import android.content.SharedPreferences
import com.p.inemu.settings.Settings
import kotlin.math.min

object SettingsHelper {
    var prefs: SharedPreferences? = null
    val settingsStore = Settings.get("main settings")

    /**
     * prefs is created only on the first call, while settingsStore.init runs on every call.
     */
    fun tryToInit(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("main settings", Context.MODE_PRIVATE)
        }
        settingsStore.init(context)
    }

    /**
     * Sex is a Boolean: true for male, false for female, and female by default.
     */
    val sexMale = true
    val sexFemale = false
    val defaultSex = sexFemale
    var sex = settingsStore.valueBoolean("sex", defaultSex)
    private const val defaultWeight = 55.0
    var weight = settingsStore.valueDouble("weight", defaultWeight)
    private const val defaultNeedVolume = 1920.0
    var needVolume = settingsStore.valueDouble("needVolume", defaultNeedVolume)

    var defaultNotificationEnabled = true
    var notificationsEnabled: Boolean
        get() {
            return prefs?.getBoolean("notifications", defaultNotificationEnabled)
                ?: defaultNotificationEnabled
        }
        set(value) {
            prefs?.edit()?.putBoolean("notifications", value)?.commit()
        }

    val defaultNotifIntervalNumber = 60
    val defaultNotifIntervalIsHour = false
    /**
     * Hour intervals are capped at 24 when read, while minute intervals are returned as stored.
     * For example, a stored 30 with isHour true reads as 24.
     */
    val notifIntervalNumber: Int
        get() {
            val store = prefs ?: return defaultNotifIntervalNumber
            val number = store.getInt("notif interval number", defaultNotifIntervalNumber)
            return if (notifIntervalIsHour) {
                min(24, number)
            } else {
                number
            }
        }
    val notifIntervalIsHour: Boolean
        get() = prefs?.getBoolean("notif interval isHour", defaultNotifIntervalIsHour)
            ?: defaultNotifIntervalIsHour
    /**
     * For example, 2 hours gives 120, and a stored 30 hours gives 24 * 60 = 1440 because of the
     * cap above.
     */
    val notifIntervalInMinutes: Int
        get() {
            return if (notifIntervalIsHour) {
                notifIntervalNumber * 60
            } else {
                notifIntervalNumber
            }
        }

    /**
     * Both keys go in one edit, so the number and its unit are committed together.
     */
    fun setNotifInterval(number: Int, isHour: Boolean) {
        prefs?.edit()
            ?.putInt("notif interval number", number)
            ?.putBoolean("notif interval isHour", isHour)
            ?.commit()
    }

    val defaultNotifFromMinutes = 8 * 60
    /**
     * There is no range check; 7:30 is stored as 450.
     */
    fun setNotifFrom(hours: Int, minutes: Int) {
        prefs?.edit()
            ?.putInt("notif from minutes", hours * 60 + minutes)
            ?.commit()
    }

    val notifFromHours: Int
        get() {
            val from = prefs?.getInt("notif from minutes", defaultNotifFromMinutes)
                ?: defaultNotifFromMinutes
            return from / 60
        }
    val notifFromMinutes: Int
        get() {
            val from = prefs?.getInt("notif from minutes", defaultNotifFromMinutes)
                ?: defaultNotifFromMinutes
            // This is the remainder of dividing by 60, so the default 480 reads as 8 hours 0
            // minutes and a stored 450 reads as 7 and 30.
            return from - (from / 60) * 60
        }
    val notifFromTotalMinutes: Int
        get() {
            return prefs?.getInt("notif from minutes", defaultNotifFromMinutes)
                ?: defaultNotifFromMinutes
        }

    val defaultNotifToMinutes = 23 * 60
    fun setNotifTo(hours: Int, minutes: Int) {
        prefs?.edit()
            ?.putInt("notif to minutes", hours * 60 + minutes)
            ?.commit()
    }

    val notifToHours: Int
        get() {
            val to = prefs?.getInt("notif to minutes", defaultNotifToMinutes)
                ?: defaultNotifToMinutes
            return to / 60
        }
    val notifToMinutes: Int
        get() {
            val to = prefs?.getInt("notif to minutes", defaultNotifToMinutes)
                ?: defaultNotifToMinutes
            // Same split for the end time; the default 1380 reads as 23 hours 0 minutes.
            return to - (to / 60) * 60
        }
    val notifToTotalMinutes: Int
        get() {
            return prefs?.getInt("notif to minutes", defaultNotifToMinutes)
                ?: defaultNotifToMinutes
        }

    val defaultVolumeRun = 400.0
    /**
     * The value is stored as a Float, so any precision beyond a Float is lost on the round trip;
     * with no prefs the getter gives 400.0.
     */
    var volumeRun: Double
        get() {
            return prefs?.getFloat("volumeRun", defaultVolumeRun.toFloat())?.toDouble()
                ?: defaultVolumeRun
        }
        set(value) {
            prefs?.edit()
                ?.putFloat("volumeRun", value.toFloat())
                ?.commit()
        }

    val defaultVolumeSun = 400.0
    var volumeSun: Double
        get() {
            return prefs?.getFloat("volumeSun", defaultVolumeSun.toFloat())?.toDouble()
                ?: defaultVolumeSun
        }
        set(value) {
            prefs?.edit()
                ?.putFloat("volumeSun", value.toFloat())
                ?.commit()
        }

    var defaultAvatar = 0
    val permanentNotification = settingsStore.valueBoolean("permanentNotification", true)
    /**
     * Default index 0 is the first avatar that AvatarsHelper maps.
     */
    var avatar: Int
        get() {
            return prefs?.getInt("avatar", defaultAvatar)
                ?: defaultAvatar
        }
        set(value) {
            prefs?.edit()
                ?.putInt("avatar", value)
                ?.commit()
        }
}
