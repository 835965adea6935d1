// Stand-in for Google Mobile Ads: the callback of a rewarded ad load.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(loadedAd: RewardedAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
