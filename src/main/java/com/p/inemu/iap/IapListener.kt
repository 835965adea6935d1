/*
 * Callbacks for billing connection, subscription, restore and purchase events. Every method has an
 * empty default, so an implementer overrides only the ones it needs.
 */
package com.p.inemu.iap

interface IapListener {
    fun onIapConnected() {}
    fun onIapDisconnected() {}
    fun onIapConnectFailed() {}
    fun onIapDestroyed() {}

    fun onSubscriptionTrialStart() {}
    fun onSubscriptionPaidStart() {}
    fun onSubscriptionCancelled() {}

    fun onIapPurchasesRestoreStart() {}
    fun onIapPurchasesRestored(isSuccess: Boolean, inappRestored: Boolean, subsRestored: Boolean) {}

    fun onIapPurchased(productId: String, isRestore: Boolean) {}
}
