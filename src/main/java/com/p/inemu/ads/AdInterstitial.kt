/*
 * Wraps one Google Mobile Ads interstitial, gating loading and showing on the global Ads flags and
 * its own enabled and destroyed state. loadNew starts a chain of load attempts through loadingTry,
 * and the result of that chain arrives on the main thread and becomes the held ad. updateState
 * recomputes isReady from Ads.isAdsAllowed, Ads.isAdsEnabled, isDestroyed, isEnabled, the held ad
 * and isLoading, and tells listeners only when the value flips. The instance registers with Ads on
 * construction, so global changes rerun updateState, and destroy unregisters it. tryShow presents
 * the ready ad and forwards its full-screen events to Ads and the listeners.
 */
package com.p.inemu.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Construction registers the instance with Ads, so each instance stays registered until destroy is
 * called.
 */
class AdInterstitial(
    val adUnit: String? = null) : AdsListener {

    val TAG = "Inemu.AdInterstitial"

    var isDestroyed = false
    var ad: InterstitialAd? = null
    /**
     * True whenever an ad object is held, including one already shown, until dismissal or a new
     * load clears it.
     */
    private val isLoaded get() = ad != null
    /**
     * Set only by updateState, so it keeps the last computed value until updateState runs again.
     */
    var isReady = false
        private set
    var isEnabled = true
        set(value) {
            // Equal assignments return early, so updateState runs only on a real change; disabling
            // also cancels an in-flight load there.
            if (field == value) return

            field = value
            updateState()
        }

    val listeners: MutableList<AdListener> = arrayListOf()

    /**
     * Upper bound on load attempts per chain: the count is reset to 0 and incremented before the
     * check, so tries 1 through 5 call load and a sixth call ends with null.
     */
    private var loadTryCountMax = 5
    private var loadTryCount = 0
    /**
     * True from loadNew until a result is stored; updateState clears it when ads or this instance
     * are turned off, which makes pending retries stop at loadingTry's isLoading check.
     */
    private var isLoading = false
    var onLog: ((tag: String, message: String) -> Unit)? = null
    /**
     * Lets loading go ahead while Ads.isAdsAllowed is false, but isReady still stays false until
     * ads are allowed.
     */
    var canLoadIfNotAllowed = false

    init {
        Ads.addListener(this)
    }

    override fun onAdsStateChanged(isAdsEnabled: Boolean) {
        updateState()
    }

    override fun onAdsAllowed() {
        updateState()
    }

    fun updateState() {
        val isReadyWas = isReady

        if (!Ads.isAdsEnabled || isDestroyed || !isEnabled)
            isLoading = false

        // Example: an ad that loaded while ads were not allowed keeps isReady false until
        // onAdsAllowed reruns this.
        isReady = Ads.isAdsAllowed
                && Ads.isAdsEnabled
                && !isDestroyed
                && isLoaded
                && isEnabled
                && !isLoading

        // Listeners hear only transitions, not every recomputation.
        if (isReady != isReadyWas)
            listeners.forEach { it.onStateChanged(isReady) }
    }

    /**
     * Returns while an ad is held or a load is running, so repeated tryLoad calls start at most
     * one chain.
     */
    fun tryLoad(context: Context) {
        if (isDestroyed || !isEnabled
            || isLoaded
            || isLoading)
            return

        loadNew(context)
    }

    fun loadNew(context: Context) {
        // Drops any held ad first, so isReady becomes false even when loading does not start.
        ad = null

        if (!isDestroyed && isEnabled) {
            isLoading = true
            loadingTry (context = context) onComplete@ {

                // A failed chain leaves nothing held, and a result that arrives after destroy or
                // disable is discarded.
                ad = null

                if (it == null)
                    listeners.forEach { it.onLoadError() }

                if (isDestroyed || !isEnabled) return@onComplete
                ad = it
                isLoading = false

                updateState()
            }
        }

        // Runs synchronously before any load callback and publishes the not-ready state.
        updateState()
    }

    fun tryShow(activity: Activity): Boolean {
        if (!isReady || activity.isDestroyed)
        {
            onLog?.invoke(TAG, "tryShow() result: false")
            // Iterating a copy lets a listener remove itself inside the callback.
            listeners.toList().forEach { it.onShowError() }
            return false
        }

        // Captured so the callbacks below can ignore events that arrive after ad was replaced or
        // cleared.
        val currentAd = ad

        currentAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdShowedFullScreenContent() {
                Handler(Looper.getMainLooper()).post {
                    if (ad != currentAd) return@post
                    onLog?.invoke(TAG, "showed")
                    Ads.onFullscreenShowed()
                    Ads.onInterstitialShowed()
                    listeners.forEach { it.onShowed() }
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Handler(Looper.getMainLooper()).post {
                    if (ad != currentAd) return@post
                    onLog?.invoke(TAG, "failedToShow ${adError.message}")
                    listeners.toList().forEach { it.onShowError() }
                }
            }

            override fun onAdDismissedFullScreenContent() {
                Handler(Looper.getMainLooper()).post {
                    if (ad != currentAd) return@post
                    // Clearing ad ends readiness; nothing here starts a new load, so the caller
                    // must call tryLoad again.
                    ad = null
                    updateState()
                    onLog?.invoke(TAG, "closed")
                    listeners.toList().forEach { it.onClosed() }
                }
            }
        }

        // Ads is told the show begins before show() is called; the showed notifications come later
        // from the callback.
        Ads.onFullscreenBeginShow()
        Ads.onInterstitialBeginShow()

        ad?.show(activity)

        onLog?.invoke(TAG, "tryShow() result: true")
        return true
    }

    fun addListener(listener: AdListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdListener) {
        listeners.remove(listener)
    }

    /**
     * Each call makes one attempt, and a failure re-enters after one second with isBegin false so
     * the count is kept; every ending posts onComplete to the main looper.
     */
    private fun loadingTry(
        context: Context,
        isBegin: Boolean = true,
        onComplete: (ad: InterstitialAd?) -> Unit) {

        onLog?.invoke(TAG, "loadingTry()")

        if (isBegin)
            loadTryCount = 0

        loadTryCount++

        if (isDestroyed) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end | reason: is destroyed")
                onComplete (null)
            }
            return
        }

        if (!isEnabled) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end | reason: is disabled")
                onComplete (null)
            }
            return
        }

        if (!Ads.isAdsEnabled) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end | reason: all ads is disabled")
                onComplete(null)
            }
            return
        }

        // canLoadIfNotAllowed bypasses only this check.
        if (!Ads.isAdsAllowed && !canLoadIfNotAllowed) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end | reason: ads not allowed")
                onComplete(null)
            }
            return
        }

        if (!isLoading) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end | reason: not loading yet")
                onComplete(null)
            }
            return
        }

        if (loadTryCount > loadTryCountMax) {
            Handler(Looper.getMainLooper()).post {
                onLog?.invoke(TAG, "loadingTry() end")
                onComplete(null)
            }
            return
        }

        val adRequest = AdRequest.Builder().build()

        // Falls back to the test interstitial unit when no unit is given
        val adUnitId = adUnit ?: "ca-app-pub-3940256099942544/1033173712"

        onLog?.invoke(TAG, "load")
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A success ends the chain at once with the loaded ad.
                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    Handler(Looper.getMainLooper()).post {
                        onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / success")
                        onComplete (loadedAd)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / failed: ${loadAdError.message}")
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadingTry(
                            context = context,
                            isBegin = false,
                            onComplete = onComplete
                        )
                    }, 1000L)
                }
            })
    }

    /**
     * A second call returns at once; listeners get onDestroyed before the list is cleared.
     */
    fun destroy() {
        if (isDestroyed) return

        isDestroyed = true
        Ads.removeListener(this)

        listeners.toList().forEach { it.onDestroyed() }
        listeners.clear()

        ad = null

        onLog = null
    }
}
