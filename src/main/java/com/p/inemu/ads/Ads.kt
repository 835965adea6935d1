/*
 * Holds global ad settings and broadcasts changes to registered AdsListener objects. isAdsEnabled
 * comes from two disable flags: each setter calls updateAdsState, which passes the combined result
 * to setAdsState. Listeners are notified only when the value actually changes. Show events from
 * interstitials are forwarded to listeners through the internal functions.
 */
package com.p.inemu.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object Ads {
    var isAdsAllowed : Boolean = false
        private set

    var isDisabledByPremium = false
        set(value) {
            field = value
            updateAdsState()
        }

    var isDisabledByOther = false
        set(value) {
            field = value
            updateAdsState()
        }

    /**
     * Listeners are notified in the order they were added; the same listener can be added twice,
     * and remove drops only one entry.
     */
    var listeners : MutableList<AdsListener> = mutableListOf()

    var isAdsEnabled = true
        private set

    fun updateAdsState() {
        Log.e("Ads", "updateAdsState()")
        // Example: isDisabledByPremium true with isDisabledByOther false gives false, so ads
        // become disabled.
        setAdsState(!isDisabledByPremium && !isDisabledByOther)
    }

    fun setTestDevices(list: List<String>) {
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(list)
            .build()
        MobileAds.setRequestConfiguration(configuration)
    }

    fun init(context: Context) {
        MobileAds.initialize(context) {

        }
    }

    fun allow() {
        // Only the first call notifies listeners; isAdsAllowed never goes back to false here.
        if (!isAdsAllowed) {
            isAdsAllowed = true
            for (i in listeners) i.onAdsAllowed()
        }
    }

    fun setAdsState(isEnabled: Boolean) {
        Log.e("Ads", "setAdsState() isEnabled: $isEnabled")
        // Repeated calls with an unchanged value return without notifying anyone.
        if (isAdsEnabled == isEnabled) return
        isAdsEnabled = isEnabled
        // Listeners may remove themselves here (AdSplash.done destroys), so a copy is iterated.
        for (i in listeners.toList()) i.onAdsStateChanged(isEnabled)
    }

    internal fun onFullscreenBeginShow() {
        for (i in listeners) i.onFullscreenBeginShow()
    }

    internal fun onFullscreenShowed() {
        for (i in listeners) i.onFullscreenShowed()
    }

    internal fun onInterstitialBeginShow() {
        for (i in listeners) i.onInterstitialBeginShow()
    }

    internal fun onInterstitialShowed() {
        for (i in listeners) i.onInterstitialShowed()
    }

    fun addListener(listener: AdsListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdsListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    val AD_STATE_DISABLED = 0
    val AD_STATE_READY = 1
    val AD_STATE_LOADING = 2
    val AD_STATE_PLACEHOLDER = 3
}
