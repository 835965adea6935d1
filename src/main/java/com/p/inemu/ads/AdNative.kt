/*
 * Loads one Google Mobile Ads native ad for a single ad unit, retrying failed requests, and
 * reports a derived state to its AdNativeListener subscribers. The instance registers with Ads on
 * construction, so changes to global enable or allow flags trigger tryLoad and updateState.
 * tryLoad skips duplicate loads and calls loadNew, which sets isLoading and starts loadingTry.
 * loadingTry checks the flags, requests an ad, and on failure reposts itself after a second until
 * its try budget runs out, always delivering results on the main looper. destroy unregisters from
 * Ads, notifies listeners and releases the ad and context.
 */
package com.p.inemu.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdNative(
    var context: Context?,
    val adUnit: String? = null,
    val loadOnAllowed: Boolean = true
): AdsListener {

    // LOG
    val TAG = "Inemu.AdNative"
    /**
     * Optional log sink; destroy sets it to null.
     */
    var onLog: ((tag: String, message: String) -> Unit)? = null

    init {
        Ads.addListener(this)
    }

    // AD VAR
    var ad: NativeAd? = null
    /**
     * Set by loadNew and cleared by the completion callback, or by updateState when loading is no
     * longer permitted.
     */
    private var isLoading: Boolean = false
    private val isLoaded: Boolean
        get() = ad != null

    // Values
    private var loadTryCount: Int = 0
    /**
     * With a maximum of 5, tries 1 to 5 send requests and the sixth call ends with a null result.
     */
    private var loadTryCountMax: Int = 5

    // Flags
    var isDestroyed: Boolean = false
    /**
     * Only a real change runs updateState, so repeated assignments of the same value notify
     * nobody.
     */
    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateState()
            }
        }
    var state: Int = Ads.AD_STATE_DISABLED

    // Listeners
    val listeners: MutableList<AdNativeListener> = mutableListOf()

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

    // UPDATE STATE
    fun updateState() {
        val prevState = state

        // Clearing isLoading here makes pending success and failure callbacks drop their results,
        // and the next retry ends at the not-loading check.
        if(!Ads.isAdsAllowed || !Ads.isAdsEnabled || isDestroyed || !isEnabled)
            isLoading = false

        // Later assignments win: a kept ad while isLoading is true yields LOADING, and an allowed
        // instance with neither ad nor load yields PLACEHOLDER.
        state = Ads.AD_STATE_DISABLED
        if(Ads.isAdsAllowed && Ads.isAdsEnabled && !isDestroyed && isEnabled && isLoaded && !isLoading)
            state = Ads.AD_STATE_READY
        if(Ads.isAdsAllowed && Ads.isAdsEnabled && !isDestroyed && isEnabled && isLoading)
            state = Ads.AD_STATE_LOADING
        if(Ads.isAdsAllowed && Ads.isAdsEnabled && !isDestroyed && isEnabled && !isLoaded && !isLoading)
            state = Ads.AD_STATE_PLACEHOLDER

        // Listeners hear only actual transitions.
        if(state != prevState) {
            onLog?.invoke(TAG, "onStateChanged state: ${state}")
            for(listener in listeners)
                listener.onAdStateChanged(state)
        }
    }

    // LOAD
    fun tryLoad() {
        if(context == null || !Ads.isAdsAllowed || !Ads.isAdsEnabled || isDestroyed || !isEnabled || isLoaded || isLoading)
            return

        loadNew()
    }

    fun loadNew() {
        // The ad is cleared first, so the state cannot read READY while a replacement is fetched.
        ad = null

        if(context == null || !Ads.isAdsAllowed || !Ads.isAdsEnabled || isDestroyed || !isEnabled) {
            updateState()
            return
        }

        isLoading = true
        // When every try fails, null is stored and isLoading is cleared, so the state falls to
        // PLACEHOLDER.
        loadingTry() {
            ad = null
            if(isDestroyed || !isEnabled) return@loadingTry

            ad = it
            isLoading = false
            updateState()
        }
        // Runs at once so the state becomes LOADING before any posted result arrives.
        updateState()
    }

    fun addListener(listener: AdNativeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdNativeListener) {
        listeners.remove(listener)
    }

    private fun loadingTry(isBegin: Boolean = true, onComplete: (NativeAd?) -> Unit) {
        onLog?.invoke(TAG, "loadingTry()")

        // Retries pass false so the counter keeps growing across attempts.
        if(isBegin) loadTryCount = 0
        loadTryCount += 1

        // Each early exit posts onComplete(null) instead of calling it directly, so completion
        // never runs inside the caller's stack.
        if(isDestroyed) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end | reason: is destroyed"); onComplete(null) }; return }
        if(!isEnabled) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end | reason: is disabled"); onComplete(null) }; return }
        if(!Ads.isAdsEnabled) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end | reason: all ads is disabled"); onComplete(null) }; return }
        if(!Ads.isAdsAllowed) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end | reason: ads not allowed"); onComplete(null) }; return }
        if(!isLoading) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end | reason: not loading yet"); onComplete(null) }; return }
        if(loadTryCount > loadTryCountMax) { Handler(Looper.getMainLooper()).post() { onLog?.invoke(TAG, "loadingTry() end"); onComplete(null) }; return }

        val adRequest = AdRequest.Builder().build()
        var adLoader: AdLoader? = null
        // Fallback ad unit used when none is supplied.
        val finalAdUnit: String = adUnit ?: "ca-app-pub-3940256099942544/2247696110"
        adLoader = AdLoader.Builder(context!!, finalAdUnit)
            .forNativeAd {
                if(adLoader!!.isLoading) return@forNativeAd

                Handler(Looper.getMainLooper()).post {
                    // A result that arrives after loading was cancelled is discarded.
                    if(isLoading) {
                        onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / success")
                        onComplete(it)
                    }
                }
            }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if(isLoading) {
                        onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / failed: ${adError.message}")

                        // retry after a second
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Retries keep the same completion callback and skip the counter
                            // reset.
                            loadingTry(false, onComplete)
                        }, 1000)
                    }
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                .build())
            .build()

        adLoader?.loadAd(adRequest)
    }

    // LISTENER
    override fun onAdsStateChanged(isAdsEnabled: Boolean) {
        super.onAdsStateChanged(isAdsEnabled)
        // tryLoad does nothing if an ad is already held or a load is running.
        if(isAdsEnabled) tryLoad()
        updateState()
    }

    override fun onAdsAllowed() {
        super.onAdsAllowed()
        if(loadOnAllowed) tryLoad()
        updateState()
    }

    fun destroy() {
        if(!isDestroyed) {
            isDestroyed = true

            Ads.removeListener(this)

            // Because the instance is already marked destroyed, this runs updateState, which
            // clears isLoading and sends DISABLED to listeners before onDestroyed.
            isEnabled = false

            // Iterates over a copy so listeners can remove themselves inside onDestroyed.
            for(listener in listeners.toList()) {
                listener.onDestroyed()
            }
            listeners.clear()

            ad?.destroy()
            ad = null

            context = null
            onLog = null
        }
    }
}
