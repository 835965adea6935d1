// Stand-in for Google Play Billing: the answer to a purchases query.
package com.android.billingclient.api

class PurchasesResult internal constructor(val billingResult: BillingResult, val purchasesList: List<Purchase>)
