// Stand-in for Google Mobile Ads: an error of an ad load (native ads get no fill).
package com.google.android.gms.ads

class LoadAdError internal constructor(message: String) : AdError(message)
