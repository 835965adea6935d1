/*
 * Builds a subscription paywall page picked by a remote config value, wires its continue button to
 * buying subscription products, and keeps its prices current through product listeners.
 * Construction registers those listeners and a Premium listener; release must follow to unregister
 * them and drop the page and activity.
 */
package com.p.inemu.drinkreminder.ui.subs

import android.app.Activity
import android.util.Log
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.ProductListener
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

/**
 * Must be non-null at construction, as every init branch uses it with !!.
 */
class SubsController(var activity: Activity?) : PremiumListener {


    /**
     * Set by the chosen branch to remove exactly the product listeners that branch added.
     */
    private var onRelease: (() -> Unit)? = null
    var onPurchased: (() -> Unit)? = null
    /**
     * Price callbacks reach the page through this property, so they update nothing once release
     * sets it null.
     */
    var page: SubscriptionPage? = null

    init {
        // Remote config picks the paywall layout and the offered products
        when (Session.inst?.iap?.rcOnboardingSubScreenV2?.value ?: 1) {
            // Value 3 shows only yearSub and value 2 only monthSub; a missing config counts as 1
            // and takes the else branch.
            3 -> {
                page = SubscriptionView2Variant1(activity!!)
                page?.setProductsPeriods(listOf(2))
                page?.setProductsDaysFree(listOf(2))
                // Checks the current activity, which release nulls, so no purchase starts after
                // release or once the activity is destroyed.
                page?.onContinue = {
                    if (this.activity != null && !this.activity!!.isDestroyed) {
                        Session.inst?.iap?.yearSub?.tryBuy(this.activity!!)
                    }
                }
                val productListener1 = object : ProductListener {
                    override fun onPriceUpdated(price: String?) {
                        page?.setProductsPrices(listOf(price))
                    }
                }
                Session.inst!!.iap.yearSub.updateProductDetails()
                Session.inst!!.iap.yearSub.addListener(productListener1)
                // Captures the same listener object, as removeListener needs the instance that was
                // added.
                onRelease = {
                    Session.inst!!.iap.yearSub.removeListener(productListener1)
                }
            }

            2 -> {
                page = SubscriptionView2Variant1(activity!!)
                page?.setProductsPeriods(listOf(1))
                page?.setProductsDaysFree(listOf(1))
                page?.onContinue = {
                    if (this.activity != null && !this.activity!!.isDestroyed) {
                        Session.inst?.iap?.monthSub?.tryBuy(this.activity!!)
                    }
                }
                val productListener1 = object : ProductListener {
                    override fun onPriceUpdated(price: String?) {
                        page?.setProductsPrices(listOf(price))
                    }
                }
                Session.inst!!.iap.monthSub.updateProductDetails()
                Session.inst!!.iap.monthSub.addListener(productListener1)
                onRelease = {
                    Session.inst!!.iap.monthSub.removeListener(productListener1)
                }
            }

            else -> {
                // Two products: in each list the first position is yearSubLand and the second is
                // monthSubLand.
                page = SubscriptionView2Variant2(activity!!)
                page?.setProductsPeriods(listOf(2, 1))
                page?.setProductsDaysFree(listOf(2, 1))
                page?.onContinue = {
                    if (this.activity != null && !this.activity!!.isDestroyed) {
                        // An argument of 1 buys yearSubLand; any other value buys monthSubLand.
                        if (it == 1) {
                            Session.inst?.iap?.yearSubLand?.tryBuy(this.activity!!)
                        } else {
                            Session.inst?.iap?.monthSubLand?.tryBuy(this.activity!!)
                        }
                    }
                }
                // Shared by both listeners so each update resends the full pair; if yearSubLand
                // reports first, the page gets that price with null beside it until monthSubLand
                // reports.
                var price1: String? = null
                var price2: String? = null
                val productListener1 = object : ProductListener {
                    override fun onPriceUpdated(price: String?) {
                        price1 = price
                        page?.setProductsPrices(listOf(price1, price2))
                    }
                }
                val productListener2 = object : ProductListener {
                    override fun onPriceUpdated(price: String?) {
                        price2 = price
                        page?.setProductsPrices(listOf(price1, price2))
                    }
                }
                Session.inst!!.iap.yearSubLand.updateProductDetails()
                Session.inst!!.iap.monthSubLand.updateProductDetails()
                Session.inst!!.iap.yearSubLand.addListener(productListener1)
                Session.inst!!.iap.monthSubLand.addListener(productListener2)
                onRelease = {
                    Session.inst!!.iap.yearSubLand.removeListener(productListener1)
                    Session.inst!!.iap.monthSubLand.removeListener(productListener2)
                }
            }
        }
        Premium.addListener(this)
    }

    /**
     * Undoes init in full; a second call finds onRelease and page already null.
     */
    fun release() {
        Premium.removeListener(this)
        onRelease?.invoke()
        onRelease = null
        onPurchased = null
        page?.release()
        page = null
        activity = null
    }

    /**
     * Only a change to premium true fires onPurchased; newPremiumTime goes only to the parent
     * implementation.
     */
    override fun onPremiumChanged(newPremium: Boolean, newPremiumTime: Boolean) {
        Log.e("PagePaywall", "onPremiumChanged")
        super.onPremiumChanged(newPremium, newPremiumTime)
        if (newPremium) {
            Log.e("PagePaywall", "onPremiumChanged")
            onPurchased?.invoke()
        }
    }
}
