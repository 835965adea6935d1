// Stand-in for Google Mobile Ads: the listener of a native ad load.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
