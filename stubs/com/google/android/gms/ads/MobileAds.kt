// Stand-in for Google Mobile Ads: the SDK entry point, ready at once.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    private var configuration: RequestConfiguration? = null

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        this.configuration = configuration
    }

    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context, onComplete: () -> Unit) {
        // Completes at once, initializing nothing; the SDK passes an InitializationStatus to its
        // listener.
        Handler(Looper.getMainLooper()).post { onComplete() }
    }
}
