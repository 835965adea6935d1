/*
 * Counts seconds on a background Timer after begin. Once the count reaches a threshold taken from
 * one of two remote config integers, it posts onRateTimeDone to the main thread. The rate dialog
 * is then shown through tryShowRate, which checks that threshold, or through showRateImmediate.
 * onStart subscribes to both remote values so the threshold follows them, begin reads the "rate"
 * preferences to decide whether to count at all and which delay applies, and onDestroy
 * unsubscribes and stops the timer.
 */
package com.p.inemu.drinkreminder.session

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.p.inemu.drinkreminder.ui.dialog.RateDialog
import com.p.inemu.remoteconfig.values.RemoteConfigInt
import com.p.inemu.ui.CustomDialog
import java.util.Timer
import java.util.TimerTask

class SessionRate {
    val rcRateTimeToFirstShow = RemoteConfigInt("rate_first_delay_sec", 90)
    val rcRateTimeToShow = RemoteConfigInt("rate_second_delay_sec", 60)

    /**
     * Seconds to count before the rate prompt is due; it stays 90 until updateRateShowTimeNeed
     * first runs.
     */
    var rateShowTimeNeed = 90
    var rateShowTime = 0
    var rateTimer: Timer? = null
    var isRateFirstShow = true

    var isStarted: Boolean = false
    var isShowedInSession = false

    var onRateTimeDone: (() -> Unit)? = null
    var isDestroyed = false

    fun inContext(context: Context) {
    }

    fun inActivity(context: Context) {
    }

    fun onStart() {
        rcRateTimeToFirstShow.onValueChanged {
            updateRateShowTimeNeed()
        }
        rcRateTimeToShow.onValueChanged {
            updateRateShowTimeNeed()
        }
        updateRateShowTimeNeed()
    }

    fun updateRateShowTimeNeed() {
        // isRateFirstShow is read from prefs in begin, which recomputes this, as does a change of
        // either remote value.
        rateShowTimeNeed = if (isRateFirstShow) {
            rcRateTimeToFirstShow.value
        } else {
            rcRateTimeToShow.value
        }
    }

    fun begin(context: Context) {
        // A dialog already shown in this session also blocks counting, since showRateImmediate
        // sets isShowedInSession.
        if (isStarted || isShowedInSession) return
        // Set before the isRateDone check, so a later call returns early even when no timer was
        // ever started.
        isStarted = true
        val prefs = context.getSharedPreferences("rate", Context.MODE_PRIVATE)

        // Once the dialog's rate action has stored isRateDone, no timer is created in any later
        // session.
        if (prefs.getBoolean("isRateDone", false)) return
        rateShowTime = 0
        isRateFirstShow = prefs.getBoolean("isFirstShow", true)
        updateRateShowTimeNeed()

        rateTimer?.cancel()
        val currentTimer = Timer()
        rateTimer = currentTimer
        // The first tick comes after 1 s and then one per second, so with a 90 s delay the 90th
        // tick, about 90 s after begin, reaches the threshold. rateShowTime is not reset when the
        // timer stops, so it stays at the threshold for tryShowRate.
        currentTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    if (rateTimer != currentTimer) {
                        // ticks of a replaced or cancelled timer are ignored
                        return
                    }
                    rateShowTime++
                    if (rateShowTime >= rateShowTimeNeed) {
                        // Stops further ticks and fires the callback once, on the main thread;
                        // clearing it afterwards keeps a later path from invoking it again.
                        rateTimer?.cancel()
                        rateTimer = null
                        onRateTimeDone?.let { Handler(Looper.getMainLooper()).post(it) }
                        onRateTimeDone = null
                    }
                    Log.e("SessionRate", "rateTimer $rateShowTime / $rateShowTimeNeed")
                }
            }, 1000L, 1000L)
    }

    //внешняя активити
    fun showRateImmediate(activity: Activity) {
        if (isDestroyed || activity.isDestroyed) return
        // While this is set, begin and tryShowRate return early.
        isShowedInSession = true
        val actualPrefs = activity.getSharedPreferences("rate", Context.MODE_PRIVATE)

        val dialog = RateDialog(activity)
        dialog.onRateAction = {
            actualPrefs.edit().putBoolean("isRateDone", true).commit()
            rateTimer?.cancel()
        }
        dialog.tryShow(activity)

        rateTimer?.cancel()
        rateTimer = null
        // Unlike the timer path, the callback runs synchronously on the caller's thread rather
        // than being posted to the main looper.
        onRateTimeDone?.invoke()
        onRateTimeDone = null
    }

    //внешняя активити
    fun tryShowRate(activity: Activity) {
        if (isShowedInSession) {
            return
        }
        // Before begin has counted anything, rateShowTime is 0, so this returns unless the needed
        // time is zero or negative.
        if (rateShowTime < rateShowTimeNeed) return
        showRateImmediate(activity)
        // дальше rate будет показываться с нужным интервалом
        val actualPrefs = activity.getSharedPreferences("rate", Context.MODE_PRIVATE)
        actualPrefs.edit().putBoolean("isFirstShow", false).commit()
    }

    fun onDestroy() {
        // Repeated calls do nothing; setting isDestroyed also makes showRateImmediate return
        // early.
        if (isDestroyed) return
        isDestroyed = true
        rcRateTimeToFirstShow.destroy()
        rcRateTimeToShow.destroy()
        onRateTimeDone = null
        rateTimer?.cancel()
        rateTimer = null
    }
}
