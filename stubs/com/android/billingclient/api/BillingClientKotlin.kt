// Stand-in for Google Play Billing's coroutine queries: this store has no products, and the
// purchases it reports are only those a test added.
package com.android.billingclient.api

/**
 * The params are ignored here; Play Billing returns the details of the listed products.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(emptyList())

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        BillingClient.ownedPurchases(params.productType)
    )
