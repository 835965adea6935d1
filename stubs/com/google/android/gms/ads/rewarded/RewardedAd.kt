// Stand-in for Google Mobile Ads: a rewarded ad. A load succeeds at once on the main thread;
// show reports the ad shown, then the reward, then the dismissal.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity, onUserEarnedReward: () -> Unit) {
        // Rewards at once with nothing shown; the SDK passes a RewardItem.
        Handler(Looper.getMainLooper()).post {
            val callback = fullScreenContentCallback
            callback?.onAdShowedFullScreenContent()
            onUserEarnedReward()
            callback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedAd()) }
        }
    }
}
