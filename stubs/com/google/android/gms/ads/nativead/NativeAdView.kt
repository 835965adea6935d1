// Stand-in for Google Mobile Ads: the view that holds a native ad's asset views. It is a plain
// FrameLayout: with no native ad ever served there are no asset clicks to track.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

@Suppress("UNUSED_PARAMETER")
class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * These register nothing, unlike the SDK, which tracks clicks on asset views.
     */
    fun setHeadlineView(view: View?) {}

    fun setBodyView(view: View?) {}

    fun setIconView(view: View?) {}

    fun setStarRatingView(view: View?) {}

    fun setCallToActionView(view: View?) {}

    fun setNativeAd(nativeAd: NativeAd) {}

    fun destroy() {}
}
