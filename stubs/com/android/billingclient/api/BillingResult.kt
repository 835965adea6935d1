// Stand-in for Google Play Billing: the response code of a billing call.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int)
