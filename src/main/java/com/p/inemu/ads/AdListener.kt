/*
 * Interstitial event callbacks; empty defaults let implementers override only what they need.
 */
package com.p.inemu.ads

interface AdListener {
    fun onDestroyed() {}
    fun onShowed() {}
    fun onShowError() {}
    fun onLoadError() {}
    fun onClosed() {}
    fun onStateChanged(isReady: Boolean) {}
}
