/*
 * Runs a one-shot splash interstitial. begin() starts loading the ad and arms a fallback timer on
 * the main thread. The wait ends on whichever comes first: the ad becomes ready and is shown, the
 * timer fires, or ads get disabled. Every ending goes through done(), which reports whether the ad
 * was shown and then destroys the splash. doneTimer is the shared marker that waiting is still in
 * progress, and onLog must be set before begin() for the ad's own logs to be forwarded.
 */
package com.p.inemu.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/** Class for how use splash ads
 * @param activity Activity where we want show ad
 * @param delayMs Time for where we will wait ad.
 *      Calculated from call begin() function
 * @param doneOnAdsDisabled If ads are disabled, the ad is not loaded and the splash finishes after a short wait.
 *      Also finishes the splash when ads get disabled while waiting.
 */
class AdSplash (var activity: Activity?,
    val delayMs: Long = 6000,
    adUnit: String? = null,
    val doneOnAdsDisabled: Boolean = false) :
    AdsListener, AdListener {
    val TAG = "Inemu.AdSplash"

    /**
     * Stays true only until the first begin() call, so later calls return at once, even when that
     * first call stopped early because the activity was missing or destroyed.
     */
    var isBegin: Boolean = true
    var onDone: ((isShowed: Boolean) -> (Unit))? = null
    var ad = AdInterstitial(adUnit)

    var isShowing = false

    var isClosed = false

    var isShowed = false

    var isDestroyed = false

    /**
     * Non-null only while the splash is still waiting for the ad; the timer callback,
     * onStateChanged and onAdsStateChanged each check it to tell whether waiting is still going
     * on.
     */
    private var doneTimer : Timer? = null

    var onLog: ((tag: String, message: String) -> Unit)? = null

    init {
        Ads.addListener(this)
        ad.addListener(this)
        ad.canLoadIfNotAllowed = true
    }

    fun begin(onDone: ((isShowed: Boolean) -> (Unit))) {
        if (!isBegin) return
        isBegin = false
        if (onLog != null) ad.onLog = { tag, msg -> onLog?.invoke(TAG, "[$tag] > $msg") }

        if (isDestroyed || activity == null || activity?.isDestroyed == true) return
        onLog?.invoke(TAG, "begin")
        this.onDone = onDone
        // Example: with doneOnAdsDisabled set and ads off, no load is started and the splash ends
        // after 1000 ms; otherwise it waits delayMs, 6000 by default.
        val waitDelayMs = if (doneOnAdsDisabled && !Ads.isAdsEnabled) {
            1000L
        } else {
            ad.tryLoad(activity!!)
            delayMs
        }

        doneTimer?.cancel()
        val currentTimer = Timer()
        doneTimer = currentTimer
        currentTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so completion is posted to the main
                // looper before any state is touched.
                Handler(Looper.getMainLooper()).post(object: Runnable {
                    override fun run() {
                        // Ignore timers that were replaced or cancelled meanwhile
                        if (currentTimer == doneTimer) {
                            doneTimer = null
                            if (!isShowed) done(false)
                        }
                    }
                })
            }
        }, waitDelayMs)
    }

    private fun done(isShowed: Boolean) {
        if (isDestroyed || activity == null) return
        onLog?.invoke(TAG, "done")
        // While the ad is on screen the splash is not finished; onClosed clears isShowing and then
        // calls done(true).
        if (isShowing) return
        doneTimer?.cancel()
        doneTimer = null
        val onDoneLocal = onDone
        // onDone is cleared before destroy(), which would otherwise invoke it a second time.
        onDone = null
        onDoneLocal?.invoke(isShowed)
        destroy()
    }

    override fun onAdsAllowed() {
        super.onAdsAllowed()
    }

    override fun onAdsStateChanged(isAdsEnabled: Boolean) {
        super.onAdsStateChanged(isAdsEnabled)
        onLog?.invoke(TAG, "onAdsStateChanged() isAdsEnabled: $isAdsEnabled")
        if (doneOnAdsDisabled && !isAdsEnabled && doneTimer != null) {
            done(false)
        }
    }

    override fun onFullscreenBeginShow() {
        super.onFullscreenBeginShow()
    }

    override fun onFullscreenShowed() {
        super.onFullscreenShowed()
    }

    override fun onInterstitialBeginShow() {
        super.onInterstitialBeginShow()
    }

    override fun onInterstitialShowed() {
        super.onInterstitialShowed()
    }

    override fun onStateChanged(isReady: Boolean) {
        onLog?.invoke(TAG, "onStateChanged() isReady: $isReady")
        // Example: if the ad is ready 2 s into a 6 s wait, the timer is cancelled and the ad is
        // shown; once the timer has ended, doneTimer is null, so a late ready is ignored.
        if (isReady && doneTimer != null && activity != null) {
            doneTimer?.cancel()
            doneTimer = null
            ad.tryShow(activity!!)
        }
    }

    override fun onLoadError() {
        super.onLoadError()
    }

    override fun onShowError() {
        super.onShowError()
        // No timer remains once showing was attempted, so a show error finishes the splash here.
        done(false)
    }

    override fun onShowed() {
        isShowed = true
        isShowing = true
        super.onShowed()
        doneTimer?.cancel()
        doneTimer = null
    }

    override fun onClosed() {
        isClosed = true
        isShowing = false
        super.onClosed()
        done(true)
    }

    fun destroy() {
        if (isDestroyed) return
        isDestroyed = true
        Ads.removeListener(this)
        ad.removeListener(this)
        ad.destroy()
        doneTimer?.cancel()
        doneTimer = null
        // If destroy() runs before done(), the pending callback still receives the current
        // isShowed value.
        val onDoneLocal = onDone
        onDone = null
        onDoneLocal?.invoke(isShowed)
        activity = null
        onLog = null
    }
}
