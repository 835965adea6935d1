/*
 * Receives Ads events; every method defaults to empty, so implementers override only what they
 * need.
 */
package com.p.inemu.ads

interface AdsListener {
    fun onAdsAllowed() {}
    fun onAdsStateChanged(isAdsEnabled: Boolean) {}
    fun onFullscreenBeginShow() {}
    fun onFullscreenShowed() {}
    fun onInterstitialBeginShow() {}
    fun onInterstitialShowed() {}
}
