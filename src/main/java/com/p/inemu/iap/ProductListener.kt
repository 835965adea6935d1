/*
 * Receives a product's new display price, which may be null, on the main thread.
 */
package com.p.inemu.iap

interface ProductListener {
    fun onPriceUpdated(price: String?) {}
}
