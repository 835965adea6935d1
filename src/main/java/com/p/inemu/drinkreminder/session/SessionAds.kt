/*
 * Holds one session's ad state: remote-config flags for whether ads and the repeatable ad are on
 * and its interval, plus lazily created repeatable and rewarded ads. The static helper forwards to
 * the ads of Session.inst and does nothing when that is null. inContext sets test devices and
 * initializes the SDK once, beginRepeatable then starts the repeatable ad, and onDestroy releases
 * the ads and config values.
 */
package com.p.inemu.drinkreminder.session

import android.app.Activity
import android.content.Context
import com.p.inemu.ads.AdRepeatable
import com.p.inemu.ads.AdRewarded
import com.p.inemu.ads.Ads
import com.p.inemu.drinkreminder.R
import com.p.inemu.remoteconfig.values.RemoteConfigBoolean
import com.p.inemu.remoteconfig.values.RemoteConfigInt

class SessionAds {
    companion object {
        fun tryToShowRepeatable(activity: Activity, onComplete: ((Boolean) -> Unit)? = null) {
            Session.inst?.ads?.tryToShowRepeatable(activity, onComplete)
        }
    }

    val testDevicesList = listOf(
        "F6032AFFF4AB478FD4169F69ADD5D1EA",
        "E3217A96B40443DDE78345389196A748",
        "EA61E0AE4D62950BCF46852F2255FF1D",
    )

    var isAds = RemoteConfigBoolean("ads_enabled", true)
    var isRepeatableAd = RemoteConfigBoolean("inter_enabled", true)
    var repeatableAdInterval = RemoteConfigInt("ads_delay_sec", 90)

    var adRepeatable: AdRepeatable? = null
    var adRewarded: AdRewarded? = null

    /**
     * Makes inContext set test devices and call Ads.init only on its first call for this instance.
     */
    var firstInContext = true

    fun onStart() {
        // A fetched false marks the SDK as disabled, and a fetched true clears that mark.
        isAds.onValueFetched { Ads.isDisabledByOther = !it }
    }

    fun inActivity(context: Context){

    }

    fun inContext(context: Context) {
        if (firstInContext) {
            firstInContext = false

            Ads.setTestDevices(testDevicesList)
            Ads.init(context)
        }
    }

    fun tryLoadRewarded(context: Context): AdRewarded {
        if (adRewarded == null) adRewarded = AdRewarded(context.getString(R.string.reward_unit))
        adRewarded?.tryLoad(context)
        // Safe to unwrap, since the first line of this method assigns the ad when it is missing.
        return adRewarded!!
    }

    fun onDestroy() {
        adRewarded?.destroy()
        adRewarded = null

        isAds.destroy()
        isRepeatableAd.destroy()
        repeatableAdInterval.destroy()

        adRepeatable?.destroy()
        adRepeatable = null
    }

    fun beginRepeatable(context: Context) {
        isAds.onValueFetched { Ads.isDisabledByOther = !it }
        // A call made while an ad already exists does nothing, so the interval listener is
        // registered only once.
        if (isRepeatableAd.value && adRepeatable == null) {
            adRepeatable = AdRepeatable(context).apply { begin() }
            repeatableAdInterval.onValueChanged { adRepeatable?.intervalSec = it }
        }
    }

    fun tryToShowRepeatable(activity: Activity, onComplete: ((Boolean) -> Unit)? = null) {
        // Calls onComplete with false when no ad exists or tryShow does not return true.
        if (adRepeatable?.tryShow(activity, onComplete) != true) onComplete?.invoke(false)
    }
}
