/*
 * Tracks one one-time in-app product. It registers with the Iap singleton, queries the product's
 * details, derives a display price and tells ProductListener objects on the main thread when that
 * price changes. Setting productId, or a connection event, starts a new query. Every write to
 * productDetails recomputes the price through its setter, including the null written when a query
 * starts. destroy() unregisters and stops all of this, and it also runs when the Iap instance is
 * destroyed.
 */
package com.p.inemu.iap

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.ProductDetails

class NonConsumable(defaultProductId: String) : IapListener {

    val TAG = "Inemu.Iap.NonCons"

    var isDestroyed = false

    //-----------------------------------------------
    // Variables / Properties
    //-----------------------------------------------

    var productId = defaultProductId
        set(value) {
            field = value
            updateProductDetails()
        }

    /**
     * Writable only within the module; the setter's call to updatePrice is what keeps price in
     * step with the details.
     */
    var productDetails: ProductDetails? = null
        internal set(value) {
            field = value
            updatePrice()
        }

    //-----------------------------------------------
    // IAP
    //-----------------------------------------------

    var price: String? = null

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
        // The test hook runs on every call. The real purchase flow starts only once details have
        // loaded; before that, nothing more happens.
        Iap.inst().tryBuyNonConsTest(productId)
        productDetails?.let { Iap.inst().tryBuyNonCons(activity, it) }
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

        // Clearing first drops the old product's price through the setter while the new query is
        // pending.
        productDetails = null
        // Example: setting productId twice issues requests 1 and 2, and if the answer to request 1
        // arrives after request 2 was issued, it is dropped. After destroy() the id is -1 and no
        // longer increments, so any late answer is ignored.
        val thisRequestId = ++queryRequestId
        Iap.inst().tryQueryProduct(productId, false) { details ->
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

        price = productDetails?.let { Iap.inst().tryGetInappProductPrice(it) }

        if (Iap.inst().isTestPurchases) {
            price = if (productDetails == null) {
                "[TEST] NULL PRODUCT"
            } else {
                if (price == null) "[TEST] NULL PRICE" else "[TEST] $price"
            }
        }

        // Listeners hear only real changes, compared by string value. The post runs them on the
        // main thread over a copy of the list, so a listener may add or remove listeners while it
        // is being called.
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
        // This is set before productDetails is nulled, so the setter's updatePrice returns early
        // and no price change is posted during teardown.
        isDestroyed = true

        Iap.inst().removeListener(this)

        productDetails = null

        listeners.clear()

        queryRequestId = -1
    }
}
