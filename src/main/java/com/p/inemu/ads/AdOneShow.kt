/*
 * Wraps one AdInterstitial for a single show, so the caller's completion callback runs at most
 * once. It receives true when the ad is closed, and false when showing fails, a newer tryShow
 * replaces it, or the wrapper is destroyed. Listeners on Ads and on the ad are registered at
 * construction and removed by destroy, which closing the ad triggers. With loadOnAllow set,
 * loading starts when Ads reports that ads are allowed.
 */
package com.p.inemu.ads

import android.app.Activity
import android.content.Context

class AdOneShow(
    context: Context?,
    adUnit: String? = null,
    val loadOnAllow: Boolean = false
) : AdsListener, AdListener {

    val TAG: String = "Inemu.AdOneShow"
    var context: Context? = null
    var isBegin: Boolean = false
    var ad: AdInterstitial = AdInterstitial(adUnit)
    var isDestroyed: Boolean = false
    var onLog: ((tag: String, message: String) -> Unit)? = null
    var oneShotOnCompleteAction: ((isClosed: Boolean) -> Unit)? = null

    init {
        this.context = context
        Ads.addListener(this)
        ad.addListener(this)
        isBegin = true
    }

    fun tryLoad() {
        // Logging is wired only on the first call, and only if onLog is already set at that point.
        if (isBegin) {
            isBegin = false
            if (onLog != null) {
                ad.onLog = { tag, message ->
                    onLog?.invoke(TAG, "[$tag] > $message")
                }
            }
        }
        context?.run(ad::tryLoad)
    }

    /**
     * After destroy the call is ignored and onComplete never runs. A callback still pending from
     * an earlier show is completed with false before it is replaced.
     */
    fun tryShow(activity: Activity, onComplete: ((isClosed: Boolean) -> Unit)? = null) {
        if (!isDestroyed) {
            oneShotOnCompleteAction?.invoke(false)
            oneShotOnCompleteAction = null
            if (!ad.tryShow(activity)) {
                onComplete?.invoke(false)
            } else {
                oneShotOnCompleteAction = onComplete
            }
        }
    }

    override fun onShowError() {
        oneShotOnCompleteAction?.invoke(false)
        oneShotOnCompleteAction = null
        super.onShowError()
    }

    override fun onClosed() {
        // The callback gets true before destroy runs, so destroy finds it null and does not report
        // false a second time.
        super.onClosed()
        oneShotOnCompleteAction?.invoke(true)
        oneShotOnCompleteAction = null
        destroy()
    }

    override fun onAdsAllowed() {
        super.onAdsAllowed()
        if (loadOnAllow) {
            tryLoad()
        }
    }

    fun destroy() {
        // The isDestroyed flag makes repeated calls do nothing.
        if (!isDestroyed) {
            isDestroyed = true
            Ads.removeListener(this)
            ad.removeListener(this)
            ad.destroy()
            oneShotOnCompleteAction?.invoke(false)
            oneShotOnCompleteAction = null
            onLog = null
            context = null
        }
    }

}
