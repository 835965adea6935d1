package com.p.inemu.premium

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

/**
 * Premium state, kept across restarts once init has run: bought premium, or premium for a time
 * that ends when its time is up. Listeners hear every change.
 */
object Premium {
    /**
     * Null until init, so before that the setters change only memory and nothing is stored.
     */
    private var prefs: SharedPreferences? = null

    private var isPremiumBought = false
    /**
     * End of timed premium in seconds since the epoch; 0 means none was granted.
     */
    private var premiumForTimeEndSec = 0L

    private val listeners = mutableListOf<PremiumListener>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * If the end time has moved later, it waits again; otherwise listeners hear that timed premium
     * is over.
     */
    private val premiumForTimeEndCheck = Runnable {
        if (isPremiumForTime()) scheduleEndCheck() else notifyListeners()
    }

    /**
     * Loads the stored state; later calls do nothing.
     */
    fun init(context: Context) {
        // A set prefs marks init as done.
        if (prefs != null) return
        val p = context.getSharedPreferences("com.p.inemu.premium", Context.MODE_PRIVATE)
        prefs = p
        isPremiumBought = p.getBoolean("isPremium", false)
        premiumForTimeEndSec = p.getLong("premiumForTimeEndSec", 0L)
        scheduleEndCheck()
    }

    fun isPremium(): Boolean = isPremiumBought || isPremiumForTime()

    /**
     * Read from the clock on every call, so timed premium ends exactly at its end time.
     */
    fun isPremiumForTime(): Boolean = nowSec() < premiumForTimeEndSec

    fun setPremium(value: Boolean) {
        // Setting the same value stores nothing and tells no one.
        if (isPremiumBought == value) return
        isPremiumBought = value
        prefs?.edit()?.putBoolean("isPremium", value)?.commit()
        notifyListeners()
    }

    /**
     * Grants premium for the given seconds from now, replacing any earlier end time.
     */
    fun setPremiumForTime(seconds: Int) {
        // For example, at 1000 s, 3600 gives an end of 4600. Zero or a negative value ends timed
        // premium at once. Listeners are told even when nothing changed.
        premiumForTimeEndSec = nowSec() + seconds
        prefs?.edit()?.putLong("premiumForTimeEndSec", premiumForTimeEndSec)?.commit()
        scheduleEndCheck()
        notifyListeners()
    }

    /**
     * The listener is told the current state at once.
     */
    fun addListener(listener: PremiumListener) {
        // Adding a listener twice keeps one entry, but it is told the state again.
        if (!listeners.contains(listener)) listeners.add(listener)
        listener.onPremiumChanged(isPremium(), isPremiumForTime())
    }

    fun removeListener(listener: PremiumListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        val isPremium = isPremium()
        val isPremiumForTime = isPremiumForTime()
        // A copy is iterated so listeners may remove themselves during the callback.
        listeners.toList().forEach { it.onPremiumChanged(isPremium, isPremiumForTime) }
    }

    /**
     * Wakes up when timed premium ends, so listeners hear that it is over.
     */
    private fun scheduleEndCheck() {
        handler.removeCallbacks(premiumForTimeEndCheck)
        val leftSec = premiumForTimeEndSec - nowSec()
        // With 90 s left this posts 90000 ms; an end already passed posts nothing.
        if (leftSec > 0) handler.postDelayed(premiumForTimeEndCheck, leftSec * 1000L)
    }

    /**
     * Whole seconds; the milliseconds are dropped.
     */
    private fun nowSec(): Long = System.currentTimeMillis() / 1000
}
