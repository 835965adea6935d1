/*
 * Tracks one subscription product in the same way NonConsumable tracks a one-time product, adding
 * an offer index and a pricing phase. It registers with the Iap singleton, queries details,
 * derives two prices and notifies ProductListener objects on the main thread. A change to
 * productId, offerId or pricingPhase, or a connection event, clears the details and starts a new
 * query, and each details write recomputes both prices. destroy() unregisters, clears listeners
 * and causes pending query answers to be ignored; it also runs when the Iap instance is destroyed.
 */
package com.p.inemu.iap

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.ProductDetails

class Subscription(
    defaultProductId: String,
    defaultOfferId: Int = 0,
    defaultPricingPhase: Int = 0
) : IapListener {

    val TAG = "Inemu.Iap.Subs"

    var isDestroyed = false

    //-----------------------------------------------
    // Variables / Properties
    //-----------------------------------------------

    var productId = defaultProductId
        set(value) {
            field = value
            updateProductDetails()
        }

    var productDetails: ProductDetails? = null
        internal set(value) {
            field = value
            updatePrice()
        }

    /**
     * Any change here clears the details and re-queries, so until the answer arrives both prices
     * are recomputed from null details.
     */
    var offerId = defaultOfferId
        set(value) {
            field = value
            updateProductDetails()
        }

    var pricingPhase = defaultPricingPhase
        set(value) {
            field = value
            updateProductDetails()
        }

    //-----------------------------------------------
    // IAP
    //-----------------------------------------------

    var price: String? = null

    /**
     * This is the price of the chosen pricing phase of the offer, while price holds the offer's
     * first non-free price from the Iap helper. Listeners are not told when only this value
     * changes.
     */
    var priceInPhase: String? = null

    private var queryRequestId = 0 // Id of the latest query; older responses are ignored

    //-----------------------------------------------
    // Listeners
    //-----------------------------------------------

    var listeners: MutableList<ProductListener>

    //-----------------------------------------------
    // Constructors
    //-----------------------------------------------

    init {
        Iap.inst().addListener(this)

        updateProductDetails()
        updatePrice()

        listeners = mutableListOf<ProductListener>()
    }

    //-----------------------------------------------
    // IAP Connection
    //-----------------------------------------------

    override fun onIapConnected() {
        super.onIapConnected()
        updateProductDetails()
    }

    override fun onIapDestroyed() {
        super.onIapDestroyed()
        destroy()
    }

    //-----------------------------------------------
    // Buy / Purchase
    //-----------------------------------------------

    fun tryBuy(activity: Activity) {
        Iap.inst().tryBuySubsTest(productId)
        // offerId selects the offer to buy and pricingPhase plays no part. While details are still
        // loading, nothing beyond the test hook happens.
        productDetails?.let { Iap.inst().tryBuySubs(activity, it, offerId) }
    }

    //-----------------------------------------------
    // Listeners are Invoked on Main UI Thread
    //-----------------------------------------------

    fun addListener(listener: ProductListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ProductListener) {
        listeners.remove(listener)
    }

    //-----------------------------------------------
    // Details Query
    //-----------------------------------------------

    fun updateProductDetails() {
        if (isDestroyed) return
        Iap.inst().onLog?.invoke(TAG, "updateProductDetails() productId: $productId")

        productDetails = null
        // Only the answer to the newest request is applied. destroy() sets the id to -1, which no
        // later request can match, because this method returns early once destroyed.
        val thisRequestId = ++queryRequestId
        Iap.inst().tryQueryProduct(productId, true) { details ->
            if (thisRequestId == queryRequestId) { // Skip responses of outdated queries
                productDetails = details
            }
        }
    }

    //-----------------------------------------------
    // Price Updater
    //-----------------------------------------------

    private fun updatePrice() {
        if (isDestroyed) return
        Iap.inst().onLog?.invoke(TAG, "updatePrice()")

        val priceTemp = price

        priceInPhase = productDetails
            ?.let { Iap.inst().tryGetSubsProductPrice(it, offerId, pricingPhase) }

        price = productDetails
            ?.let { Iap.inst().tryGetSubsProductFirstNonFreePrice(it, offerId) }

        // In test mode both prices get a [TEST] label, or a placeholder when the details or a
        // price are missing, so the state is visible in the strings themselves.
        if (Iap.inst().isTestPurchases) {
            if (productDetails == null) {
                priceInPhase = "[TEST] NULL PRODUCT"
                price = "[TEST] NULL PRODUCT"
            } else {
                priceInPhase = if (priceInPhase == null) "[TEST] NULL PRICE" else "[TEST] $priceInPhase"
                price = if (price != null) "[TEST] $price" else "[TEST] NULL PRICE"
            }
        }

        // Compared by string value against the price before this call. The copy made by toList
        // lets listeners unregister themselves while being called.
        if (price != priceTemp) {
            Handler(Looper.getMainLooper()).post {
                listeners.toList().forEach { listener -> listener.onPriceUpdated(price) }
            }
        }
    }

    //-----------------------------------------------
    // Release / Destroy
    //-----------------------------------------------

    fun destroy() {
        if (isDestroyed) return
        // This is set before productDetails is nulled, so the setter's updatePrice returns at once
        // and no notification is posted.
        isDestroyed = true

        Iap.inst().removeListener(this)

        productDetails = null

        listeners.clear()

        queryRequestId = -1
    }
}
