/*
 * Keeps the drink reminder's settings and achievement counter in two SharedPreferences files and
 * hands drink history work to DrinksHistory. tryToInit must run before setSun, isSun, setRun or
 * isRun, because those dereference settingsPrefs with !!. getCurrentNeedVolumeMl builds the daily
 * goal from settings, and tryToVisitDay passes it to DrinksHistory before a day is visited. Drink
 * and undo have suspend forms, plus callback forms that run on Dispatchers.IO and post the
 * callback to the main looper. Backup and restore close the history database, run RoomBackup on
 * it, then reopen it and revisit the day.
 */
package com.p.inemu.drinkreminder

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.roomBackup.RoomBackup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DrinkReminder {
    var needVolume: Double = 2000.0
    /**
     * Used only as the default when the preference key is absent.
     */
    private var isRunCached: Boolean = false
    private var isSunCached: Boolean = true
    var volumeSun: Double = 400.0
    var volumeRun: Double = 400.0
    var isInitialized: Boolean = false
    var settingsPrefs: SharedPreferences? = null
    var achievementsPrefs: SharedPreferences? = null
    var isAchievementsSubscribed: Boolean = false

    fun tryToInit(context: Context) {
        // The flag is set before any work, so later calls do nothing.
        if (!isInitialized) {
            isInitialized = true
            // getCurrentNeedVolumeMl may already have created settingsPrefs, so it is only opened
            // here if still null.
            if (settingsPrefs == null) settingsPrefs = context.getSharedPreferences("main settings", Context.MODE_PRIVATE)
            if (achievementsPrefs == null) achievementsPrefs = context.getSharedPreferences("achievements", Context.MODE_PRIVATE)
            DrinksHistory.tryInit(context)
            // Registering the listeners twice would change completedDays twice per event.
            if (!isAchievementsSubscribed) {
                isAchievementsSubscribed = true
                // Counts days on which the daily volume goal was reached
                val adder = {
                    Handler(Looper.getMainLooper()).post {
                        // Posting to the main looper runs each read-and-write in turn, so
                        // increments and decrements do not interleave.
                        val completedDays =
                            achievementsPrefs!!.getInt("completedDays", 0)
                        achievementsPrefs!!.edit().putInt("completedDays", completedDays + 1).commit()
                        Log.e("completedDays", (completedDays + 1).toString())
                    }
                    Unit
                }
                // Reverses the adder's count when DrinksHistory reports that a day's goal is no
                // longer met.
                val remover = {
                    Handler(Looper.getMainLooper()).post {
                        val completedDays =
                            achievementsPrefs!!.getInt("completedDays", 0)
                        achievementsPrefs!!.edit().putInt("completedDays", completedDays - 1).commit()
                        Log.e("completedDays", (completedDays - 1).toString())
                    }
                    Unit
                }
                DrinksHistory.addOnDayNeedVolumeDoneListener(adder)
                DrinksHistory.addOnDayNeedVolumeDoneCancelListener(remover)
            }
        }
    }
    fun tryToVisitDay(context: Context, onCompleteCallback: (() -> Unit)? = null) {
        // The goal is stored first so the visited day uses the current settings.
        DrinksHistory.currentNeedVolume = getCurrentNeedVolumeMl(context)
        DrinksHistory.tryToVisitDay(onCompleteCallback)
    }
    suspend fun doDrink(drinkId: Int, volumeMl: Double) {
        DrinksHistory.doDrink(drinkId, volumeMl)
    }
    fun doDrink(drinkId: Int, volumeMl: Double, onCompleteCallback: () -> Unit) {
        // The callback is posted only after doDrink has returned on the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            doDrink(drinkId, volumeMl)
            Handler(Looper.getMainLooper()).post(onCompleteCallback)
        }
    }
    suspend fun undoDrink() {
        DrinksHistory.undoDrink()
    }
    fun undoDrink(onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            undoDrink()
            Handler(Looper.getMainLooper()).post(onCompleteCallback)
        }
    }
    fun setSun(value: Boolean) {
        isSunCached = value
        settingsPrefs!!.edit().putBoolean("isSun", value).commit()
    }
    fun isSun(): Boolean {
        // A stored value wins over the cached one.
        return settingsPrefs!!.getBoolean("isSun", isSunCached)
    }
    fun setRun(value: Boolean) {
        isRunCached = value
        settingsPrefs!!.edit().putBoolean("isRun", value).commit()
    }
    fun isRun(): Boolean {
        return settingsPrefs!!.getBoolean("isRun", isRunCached)
    }
    fun getCurrentNeedVolumeMl(context: Context): Double {
        if (settingsPrefs == null) settingsPrefs = context.getSharedPreferences("main settings", Context.MODE_PRIVATE)
        if (settingsPrefs != null) {
            // Stored values are read as Float and fall back to the current fields.
            needVolume = settingsPrefs!!.getFloat("needVolume", needVolume.toFloat()).toDouble()
            volumeSun = settingsPrefs!!.getFloat("volumeSun", volumeSun.toFloat()).toDouble()
            volumeRun = settingsPrefs!!.getFloat("volumeRun", volumeRun.toFloat()).toDouble()
        }
        // A local copy keeps the sun and run extras from adding up in the field across calls. With
        // defaults 2000 + 400 (sun) = 2400, or 2800 with run on.
        var needVolume = needVolume
        if (isSun()) needVolume += volumeSun
        if (isRun()) needVolume += volumeRun
        return needVolume
    }
    fun backupDatabaseToFileUri(context: Context, fileUri: Uri, onCompleteAction: (()->Unit)? = null) {
        // Taken before closing, because closeDatabase sets DrinksHistory.db to null.
        val db =  DrinksHistory.db!!
        DrinksHistory.closeDatabase {
            RoomBackup.backup(context, db, fileUri) {
                Log.e("backupDatabase", "success")
                // The database was closed for the copy, so it is reopened and the day revisited
                // before onCompleteAction runs.
                DrinksHistory.tryInit(context)
                DrinksHistory.tryToVisitDay()
                if (onCompleteAction != null) {
                    onCompleteAction()
                }
            }
        }
    }
    fun restoreDatabaseFromFileUri(context: Context, fileUri: Uri, onCompleteAction: (()->Unit)? = null) {
        // Same order as backup: take the handle, close, restore, then reopen and revisit.
        val db =  DrinksHistory.db!!
        DrinksHistory.closeDatabase {
            RoomBackup.restore(context, db, fileUri) {
                Log.e("restoreDatabase", "success")
                DrinksHistory.tryInit(context)
                DrinksHistory.tryToVisitDay()
                if (onCompleteAction != null) {
                    onCompleteAction()
                }
            }
        }
    }
}
