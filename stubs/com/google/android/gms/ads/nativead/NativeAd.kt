// Stand-in for Google Mobile Ads: what the app reads from a native ad. No native ad is ever
// served (loads report no fill), so nothing implements it.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val icon: Image?
    abstract val starRating: Double?
    abstract val callToAction: String?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }
}
