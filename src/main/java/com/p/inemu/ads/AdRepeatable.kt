/*
 * Wraps an interstitial ad so it counts as ready only after it has loaded and a countdown of
 * intervalSec seconds has passed. begin() loads the ad and starts a one-second Timer whose ticks
 * are posted to the main thread, where tickSec() advances currentSec and updateIsReady()
 * recomputes the flag and notifies listeners when it changes. Showing stops the countdown, while
 * closing or a show error calls begin() again, so each display is followed by a fresh interval.
 * Global Ads events start or stop the cycle, and destroy() unregisters everything and ends it.
 */
package com.p.inemu.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class AdRepeatable(context: Context, adUnit: String? = null, val loadOnAllowed: Boolean = true) : AdListener, AdsListener {

    val TAG = "Inemu.AdRepeatable"

    var onLog: ((tag: String, msg: String) -> Unit)? = null

    var context: Context? = context.applicationContext
    var isDestroyed = false
    var isReady = false
        private set
    var isShowing = false

    var currentSec = 0
    private var intervalTimer: Timer? = null

    var ad: AdInterstitial = AdInterstitial(adUnit)
    var intervalSec = 10

    init {
        ad.addListener(this)
        Ads.addListener(this)
    }

    fun begin() {
        // Log forwarding is wired only if onLog is already set when begin() runs; the ad's
        // messages get this class's tag with the ad's tag in brackets.
        onLog?.let {
            ad.onLog = { tag, msg ->
                onLog?.invoke(TAG, "[$tag] > $msg")
            }
        }

        if (Ads.isAdsAllowed && Ads.isAdsEnabled) {
            context?.let {
                ad.loadNew(it)
                intervalTimer?.cancel()
                val timer = Timer()
                intervalTimer = timer
                currentSec = 0
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // tick on the main thread, ignoring ticks of a replaced timer
                        Handler(Looper.getMainLooper()).post {
                            // Only the current timer's ticks count, so a post queued just before
                            // begin() or stop() replaced the timer cannot add an extra second.
                            if (timer === intervalTimer) {
                                tickSec()
                            }
                        }
                    }
                }, 1000, 1000)
            }
        }

        updateIsReady()
    }

    private fun stop() {
        currentSec = 0
        intervalTimer?.cancel()
        intervalTimer = null
    }

    internal fun tickSec() {
        if (intervalTimer != null) {
            currentSec++
            if (currentSec >= intervalSec) {
                intervalTimer?.cancel()
                intervalTimer = null
            }
            onLog?.invoke(TAG, "tickSec() $currentSec/$intervalSec")
            updateIsReady()
        }
    }

    private fun updateIsReady() {
        val old = isReady
        // Example: with intervalSec 10, an ad that loads after 3 ticks stays not ready until the
        // tenth tick.
        isReady = !isDestroyed && ad.isReady && currentSec >= intervalSec
        if (isReady != old) {
            onLog?.invoke(TAG, "isReady = $isReady")
            listeners.forEach { it.onStateChanged(isReady) }
        }
    }

    var oneShotOnComplete: ((Boolean) -> Unit)? = null

    fun tryShow(activity: Activity, onComplete: ((isWatched: Boolean) -> Unit)? = null): Boolean {
        return if (!isDestroyed && isReady && !isShowing) {
            isShowing = true
            // Held until onClosed passes true or onShowError passes false, then cleared, so it
            // runs at most once per show.
            oneShotOnComplete = onComplete
            ad.tryShow(activity)
        } else {
            false
        }
    }

    override fun onShowError() {
        super.onShowError()
        onLog?.invoke(TAG, "onShowError")
        listeners.forEach { it.onShowError() }

        isShowing = false
        oneShotOnComplete?.invoke(false)
        oneShotOnComplete = null

        begin()
        updateIsReady()
    }

    override fun onShowed() {
        super.onShowed()
        onLog?.invoke(TAG, "onShowed")
        listeners.forEach { it.onShowed() }

        isShowing = true
        // Resetting currentSec to 0 makes isReady false while the ad is on screen.
        stop()
        updateIsReady()
    }

    override fun onClosed() {
        super.onClosed()
        onLog?.invoke(TAG, "onClosed")
        listeners.forEach { it.onClosed() }

        isShowing = false
        oneShotOnComplete?.invoke(true)
        oneShotOnComplete = null

        begin()
        updateIsReady()
    }

    override fun onStateChanged(isReady: Boolean) {
        onLog?.invoke(TAG, "onStateChanged: isReady = $isReady")
        super.onStateChanged(isReady)

        updateIsReady()
    }

    override fun onAdsStateChanged(isAdsEnabled: Boolean) {
        super.onAdsStateChanged(isAdsEnabled)
        if (isAdsEnabled) {
            begin()
        } else {
            stop()
        }
    }

    override fun onAdsAllowed() {
        super.onAdsAllowed()
        if (loadOnAllowed) {
            begin()
        }
    }

    // listener

    val listeners = mutableListOf<AdListener>()

    fun addListener(listener: AdListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdListener) {
        listeners.remove(listener)
    }

    // destroy

    fun destroy() {
        if (!isDestroyed) {
            isDestroyed = true
            Ads.removeListener(this)

            ad.removeListener(this)
            ad.destroy()
            oneShotOnComplete = null

            intervalTimer?.cancel()
            intervalTimer = null

            // Listeners hear onDestroyed once and are then cleared, and context and onLog are
            // dropped so no references remain after destroy.
            listeners.forEach { it.onDestroyed() }
            listeners.clear()

            context = null
            onLog = null
        }
    }
}
