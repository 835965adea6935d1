// Stand-in for Google Mobile Ads: the native ad loader. There is no native ad to serve, so every
// load ends at once, on the main thread, with no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val adListener: AdListener?) {

    var isLoading = false
        private set

    @Suppress("UNUSED_PARAMETER")
    fun loadAd(adRequest: AdRequest) {
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            adListener?.onAdFailedToLoad(LoadAdError("No fill."))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        // No native ad is ever served, so the listener would never be called and is not kept.
        fun forNativeAd(onNativeAdLoaded: (NativeAd) -> Unit) = this

        fun withAdListener(adListener: AdListener) = apply { this.adListener = adListener }

        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(adListener)
    }
}
