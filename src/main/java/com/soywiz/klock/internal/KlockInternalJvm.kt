/*
 * Supplies the JVM versions of the clock and time-zone values: wall-clock milliseconds as a
 * Double, a nanosecond high-resolution reading also exposed in microseconds, and the default
 * zone's offset.
 */
package com.soywiz.klock.internal

import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.hr.HRTimeSpan
import com.soywiz.klock.milliseconds
import java.util.TimeZone

internal actual interface KlockInternalJvm {
    actual val currentTime: Double get() = System.currentTimeMillis().toDouble()
    actual val hrNow: HRTimeSpan get() = HRTimeSpan.fromNanoseconds(System.nanoTime())
    actual val microClock: Double get() = hrNow.microsecondsDouble

    actual fun localTimezoneOffsetMinutes(time: DateTime): TimeSpan {
        // getOffset applies daylight saving for the given instant and returns milliseconds, which
        // are then turned into a TimeSpan.
        return TimeZone.getDefault().getOffset(time.unixMillisLong).milliseconds
    }
}
