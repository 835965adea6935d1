/*
 * Counts down a named period whose bounds persist through TimePeriodAPI. updateTimeLeft runs at
 * construction; it reads the remaining seconds and arms a one-shot Timer that calls done on the
 * main looper when they elapse. withSecondTimer adds a repeating one-second Timer that decrements
 * timeLeftSec on the main thread and passes it to secondTimerAction. done stops both timers,
 * clears the stored period and runs onPeriodDoneAction. release only stops the timers and drops
 * the callbacks, leaving the stored period in place.
 */
package com.p.inemu.timeperiodapi

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class TimePeriod(val name: String, val periodSec: Long) {
    var timeLeftSec = periodSec
    var periodDoneTimer: Timer? = null
    var onPeriodDoneAction: (() -> Unit)? = null

    init {
        updateTimeLeft()
    }

    fun updateTimeLeft() {
        // One second is added to the stored remainder, so 59 seconds left gives timeLeftSec 60 and
        // a done timer of 60000 ms.
        timeLeftSec = TimePeriodAPI.getPeriodTimeLeftSec(name, periodSec) + 1

        periodDoneTimer?.cancel()
        periodDoneTimer = Timer()
        periodDoneTimer?.schedule(object : TimerTask() {
            override fun run() {
                periodDoneTimer = null
                Handler(Looper.getMainLooper()).post {
                    done()
                }
            }
        }, timeLeftSec * 1000L)
        secondTimerAction?.let { if (secondTimer == null) withSecondTimer(it) }
        Handler(Looper.getMainLooper()).post {
            secondTimerAction?.invoke(timeLeftSec)
        }
    }

    var secondTimerAction: ((secondsLeft: Long) -> Unit)? = null
    var secondTimer: Timer? = null
    fun withSecondTimer(action: (secondsLeft: Long) -> Unit) {
        if (secondTimer == null) {
            secondTimer = Timer()
            secondTimer?.schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        timeLeftSec += -1L
                        if (timeLeftSec < 0) {
                            done()
                        }
                        secondTimerAction?.invoke(timeLeftSec)
                    }
                }
            }, 1000L, 1000L)
        }
        secondTimerAction = action
        Handler(Looper.getMainLooper()).post {
            secondTimerAction?.invoke(timeLeftSec)
        }
    }

    fun done() {
        periodDoneTimer?.cancel()
        periodDoneTimer = null
        secondTimer?.cancel()
        secondTimer = null
        TimePeriodAPI.cancelPeriod(name)
        onPeriodDoneAction?.invoke()
    }


    fun release() {
        periodDoneTimer?.cancel()
        periodDoneTimer = null
        onPeriodDoneAction = null
        secondTimer?.cancel()
        secondTimer = null
        secondTimerAction = null
    }
}
