package com.p.inemu.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Wraps one rewarded ad at a time: it loads it with retries, exposes readiness to AdListener
 * instances, shows it, and reports the reward to AdRewardListener instances when the ad is closed.
 * It registers with Ads on construction so that global allow and enable changes recompute
 * readiness.
 */
class AdRewarded(val adUnit : String? = null): AdsListener {

    val TAG = "Inemu.AdRewarded"
    var onLog: ((tag: String, message: String) -> Unit)? = null

    var ad: RewardedAd? = null
    var isReward = false
    var isShowing = false
    var isDestroyed = false
    private var isLoading = false
    /**
     * Derived from the held ad, so clearing ad is the only way to mark it as not loaded.
     */
    private val isLoaded get() = (ad != null)
    /**
     * Changes only inside updateState, which recomputes it from all the flags and the held ad.
     */
    var isReady = false
        private set

    /**
     * Lets loadingTry request an ad even while Ads.isAdsAllowed is false. isReady still needs
     * allowance, so a loaded ad stays unready until onAdsAllowed calls updateState.
     */
    var canLoadIfNotAllowed = false

    /**
     * Setting the same value does nothing. A real change recomputes readiness, and listeners are
     * told only if isReady flips.
     */
    var isEnabled = true
        set(value) {
            if (field != value) {
                field = value
                updateState()
            }
        }

    val listeners = mutableListOf<AdListener>()
    fun addListener(listener: AdListener) { listeners.add(listener) }
    fun removeListener(listener: AdListener) { listeners.remove(listener) }

    val rewardListeners = mutableListOf<AdRewardListener>()
    fun addRewardListener(rewardListener: AdRewardListener) { rewardListeners.add(rewardListener) }
    fun removeRewardListener(rewardListener: AdRewardListener) { rewardListeners.remove(rewardListener) }

    init {
        Ads.addListener(this)
    }

    /**
     * Call this after any change to the flags, the held ad or the global Ads state. Listeners get
     * onStateChanged only on a transition, so repeated calls with nothing changed stay silent.
     */
    fun updateState() {

        val isReadyLast = isReady

        // Clearing isLoading here lets a later tryLoad start again. It also makes a pending retry
        // in loadingTry stop at its isLoading check.
        if (!Ads.isAdsEnabled || isDestroyed || !isEnabled) isLoading = false

        isReady = Ads.isAdsAllowed && Ads.isAdsEnabled && !isDestroyed && isLoaded && isEnabled && !isLoading
        if (isReady != isReadyLast) {
            listeners.forEach {
                it.onStateChanged(isReady)
            }
        }
    }

    fun tryLoad(context: Context) {
        onLog?.invoke(TAG, "tryLoad()")
        // Unlike loadNew, this keeps an ad that is already held and does not start a second load
        // while one is running.
        if (isDestroyed || !isEnabled || isLoaded || isLoading) return
        loadNew(context)
    }

    fun loadNew(context: Context) {
        onLog?.invoke(TAG, "loadNew()")
        // Any held ad is dropped before the guards run, so a disabled or destroyed instance ends
        // with no ad.
        ad = null
        if (isDestroyed || !isEnabled) return

        isLoading = true
        // The callback always runs on the main looper, either with the loaded ad or with null
        // after a guard stopped the attempt or retries ran out.
        loadingTry(context = context, isBegin = true) { rewardedAd ->
            ad = null
            if (rewardedAd == null) listeners.forEach{ it.onLoadError() }

            // A result that arrives after destroy or disable is dropped, and ad stays null.
            if (isDestroyed || !isEnabled) return@loadingTry
            ad = rewardedAd
            isLoading = false

            updateState()
        }

        // isLoading is now true, so isReady becomes false, and listeners hear of it if the
        // instance was ready before.
        updateState()
    }

    fun tryShow(activity: Activity): Boolean {
        // On refusal, listeners get onShowError as well as the false return.
        if (isReady && !activity.isDestroyed && !isShowing) {
            val currentAd = ad
            isReward = false

            // Each callback posts to the main looper and acts only if ad is still currentAd. This
            // way events from an ad that loadNew or destroy has since replaced or cleared are
            // ignored.
            currentAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Handler(Looper.getMainLooper()).post{
                        if (ad == currentAd) {
                            isShowing = true
                            onLog?.invoke(TAG, "showed")

                            Ads.onFullscreenShowed()
                            Ads.onInterstitialShowed()
                            listeners.forEach{
                                it.onShowed()
                            }
                        }
                    }
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Handler(Looper.getMainLooper()).post{
                        if (ad == currentAd) {
                            isShowing = false
                            onLog?.invoke(TAG, "failedToShow ${adError.message}")

                            listeners.forEach {
                                it.onShowError()
                            }

                            // After a failed show the ad is discarded, so a new tryLoad or loadNew
                            // is needed before the next show.
                            ad = null
                            updateState()
                        }
                    }
                }
                override fun onAdDismissedFullScreenContent() {
                    Handler(Looper.getMainLooper()).post{
                        if (ad == currentAd) {
                            isShowing = false
                            onLog?.invoke(TAG, "closed isReward: $isReward")

                            // The reward lambda passed to show only sets isReward. The reward
                            // listeners are called here, on dismissal, and only if the reward was
                            // earned during that showing.
                            if (isReward) rewardListeners.forEach { it.onReward() }
                            listeners.forEach { it.onClosed() }
                            ad = null
                            updateState()
                        }
                    }
                }
            }

            Ads.onFullscreenBeginShow()
            Ads.onInterstitialBeginShow()
            // ad is read again here rather than currentAd, and the earned-reward lambda is what
            // sets isReward to true.
            ad?.show(activity) {
                isReward = true
            }

            onLog?.invoke(TAG, "tryShow() result: true")
            return true


        } else {
            onLog?.invoke(TAG, "tryShow() result: false")
            listeners.forEach {
                it.onShowError()
            }
            return false
        }
    }

    /**
     * Counts attempts in the current load. With a maximum of 5, attempts 1 to 5 send requests and
     * attempt 6 ends with null.
     */
    private var loadTryCount = 0
    private var loadTryCountMax = 5
    /**
     * Each exit path posts onComplete to the main looper, so completion never runs synchronously
     * inside loadNew. The guards are checked again on every retry.
     */
    private fun loadingTry(context: Context, isBegin: Boolean = true, onComplete: (ad: RewardedAd?)->Unit) {
        onLog?.invoke(TAG, "loadingTry()")
        if (isBegin) loadTryCount = 0
        loadTryCount++

        if (isDestroyed)  { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end | reason: is destroyed")
            onComplete(null)
        }; return }

        if (!isEnabled)  { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end | reason: is disabled")
            onComplete(null)
        }; return }

        if (!Ads.isAdsEnabled)  { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end | reason: all ads is disabled")
            onComplete(null)
        }; return }

        if (!Ads.isAdsAllowed && !canLoadIfNotAllowed)  { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end | reason: ads not allowed")
            onComplete(null)
        }; return }

        // loadNew sets isLoading before the first attempt, so this ends a retry chain whose load
        // was cancelled through updateState.
        if (!isLoading)  { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end | reason: not loading yet")
            onComplete(null)
        }; return }

        if (loadTryCount > loadTryCountMax) { Handler(Looper.getMainLooper()).post{
            onLog?.invoke(TAG, "loadingTry() end")
            onComplete(null)
        }; return }

        val adRequest = AdRequest.Builder().build()
        // When adUnit is null, a fixed unit id is used instead.
        val loadUnit = adUnit?: "ca-app-pub-3940256099942544/5224354917"

        onLog?.invoke(TAG, "load")
        RewardedAd.load(context, loadUnit, adRequest, object : RewardedAdLoadCallback() {

            override fun onAdLoaded(loadedAd: RewardedAd) {
                Handler(Looper.getMainLooper()).post{
                    onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / success")
                    onComplete(loadedAd)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                onLog?.invoke(TAG, "loadingTry() try ${loadTryCount} / failed: ${adError.message}")
                // Retries after 1000 ms with isBegin false so that the attempt count keeps
                // growing. Five failures in a row therefore end the load after about four seconds
                // of delays.
                Handler(Looper.getMainLooper()).postDelayed({ loadingTry(context, false, onComplete) }, 1000)
            }
        })

    }

    override fun onAdsAllowed() {
        super.onAdsAllowed()
        updateState()
    }
    override fun onAdsStateChanged(isAdsEnabled: Boolean) {
        super.onAdsStateChanged(isAdsEnabled)
        updateState()
    }

    /**
     * Calling this more than once has no effect. Because isDestroyed is set first, pending loads
     * and retries finish with null and their results are dropped.
     */
    fun destroy() {
        if (!isDestroyed) {
            isDestroyed = true
            Ads.removeListener(this)
            // The listeners are iterated over a copy, so a listener can remove itself inside
            // onDestroyed without changing the list during iteration.
            listeners.toList().forEach {
                it.onDestroyed()
            }
            listeners.clear()
            ad = null
            onLog = null
        }
    }

}
