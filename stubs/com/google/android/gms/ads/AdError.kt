// Stand-in for Google Mobile Ads: an error of an ad.
package com.google.android.gms.ads

open class AdError internal constructor(val message: String)
