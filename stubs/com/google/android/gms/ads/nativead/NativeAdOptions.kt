// Stand-in for Google Mobile Ads: native ad options, which carry nothing here.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {

    class Builder {
        fun build() = NativeAdOptions()
    }
}
