// Stand-in for Google Play Billing's client: it connects, this store has no products, nothing
// is owned and no billing flow buys anything, so the user stays unpaid. Only a test's own call to
// addTestPurchase puts a purchase in the store.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private lateinit var listener: PurchasesUpdatedListener

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        // The store makes no pending purchases, so there is nothing to switch on.
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    companion object {
        // Purchases the store holds, shared by every client.
        private val store = mutableListOf<Purchase>()

        @Suppress("UNUSED_PARAMETER")
        fun newBuilder(context: Context) = Builder()

        /** Test hook: puts an owned, unacknowledged purchase in the store. Nothing in src/main calls it. */
        fun addTestPurchase(productId: String, productType: String) {
            synchronized(store) {
                store.add(Purchase(listOf(productId), UUID.randomUUID().toString(), productType))
            }
        }

        internal fun ownedPurchases(productType: String): List<Purchase> =
            synchronized(store) { store.filter { it.productType == productType } }

        private fun findOwned(purchaseToken: String): Purchase? =
            synchronized(store) { store.find { it.purchaseToken == purchaseToken } }

        private fun removeOwned(purchaseToken: String): Boolean =
            synchronized(store) { store.removeAll { it.purchaseToken == purchaseToken } }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var isEnded = false

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post {
            if (isEnded) return@post
            // Setup always succeeds here and onBillingServiceDisconnected is never called, unlike
            // Play Billing, whose connection can drop.
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isEnded = true
        isReady = false
    }

    // No product of this store can be bought: the flow reports that and hands on no purchase.
    @Suppress("UNUSED_PARAMETER")
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.ITEM_UNAVAILABLE)
        mainHandler.post { purchasesUpdatedListener.onPurchasesUpdated(result, null) }
        return result
    }

    fun consumeAsync(params: ConsumeParams, onConsumed: (BillingResult, String) -> Unit) {
        val code = if (removeOwned(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        mainHandler.post { onConsumed(BillingResult(code), params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, onAcknowledged: (BillingResult) -> Unit) {
        val purchase = findOwned(params.purchaseToken)
        purchase?.isAcknowledged = true
        val code = if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        mainHandler.post { onAcknowledged(BillingResult(code)) }
    }
}
