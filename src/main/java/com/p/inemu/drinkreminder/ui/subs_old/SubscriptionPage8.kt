/*
 * Shows the session's monthly subscription offer with the Subscription8 layout, using the same
 * lifecycle as SubscriptionPage7. Construction inflates the binding, subscribes to price updates
 * from the subscription and to Premium changes, guards every click with isCanClicks, and draws the
 * price or a loading state. A later price triggers a redraw. A switch to premium posts release to
 * the main thread, which unregisters both listeners, blocks clicks and notifies onClose once.
 */
package com.p.inemu.drinkreminder.ui.subs_old

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Subscription8Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.Iap
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

class SubscriptionPage8 : FrameLayout, SubscriptionPage, ProductListener, PremiumListener {

    override var onClose: (() -> Unit)? = null
    override var isCanClicks: Boolean
    /**
     * Guards release so that listener removal and onClose run only on the first call.
     */
    var isDestroyed: Boolean = false

    val binding: Subscription8Binding
    /**
     * Cleared in release; the buy click's safe call then does nothing.
     */
    var sub: Subscription?

    constructor(context: Context) : super(context) {
        binding = Subscription8Binding.inflate(LayoutInflater.from(context), this, true)
        isCanClicks = true
        // May be null if the session or its iap is missing; the price view then shows only the
        // loading indicator.
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)
        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks) {
                Iap.showGooglePlaySubscriptions(context)
            }
        }
        binding.buttonNext.setOnClickListener {
            if (isCanClicks) {
                // Requires an Activity context because of the cast; any other Context throws here
                // on click.
                sub?.tryBuy(context as Activity)
            }
        }
        binding.buttonClose.setOnClickListener {
            if (isCanClicks) {
                release()
            }
        }
        // The initial render covers a price that is already loaded; later prices come through
        // onPriceUpdated.
        updatePriceView()
        Premium.addListener(this)
    }

    /**
     * XML-inflation constructor with setup identical to the one above.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = Subscription8Binding.inflate(LayoutInflater.from(context), this, true)
        isCanClicks = true
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)
        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks) {
                Iap.showGooglePlaySubscriptions(context)
            }
        }
        binding.buttonNext.setOnClickListener {
            if (isCanClicks) {
                sub?.tryBuy(context as Activity)
            }
        }
        binding.buttonClose.setOnClickListener {
            if (isCanClicks) {
                release()
            }
        }
        updatePriceView()
        Premium.addListener(this)
    }

    override fun onPriceUpdated(price: String?) {
        super.onPriceUpdated(price)
        updatePriceView()
    }

    fun updatePriceView() {
        // A non-null price shows the card and text; null shows the loading spinner instead.
        if (sub?.price != null) {
            binding.priceLoading.visibility = View.GONE
            binding.priceCard1.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
            // The price string replaces each "#" in the monthly price resource, so "# per month"
            // with "2.49" becomes "2.49 per month".
            binding.priceText.text = context.getString(R.string.subscription_price_month).replace("#", sub!!.price.toString())
        } else {
            binding.priceLoading.visibility = View.VISIBLE
            binding.priceCard1.visibility = View.GONE
            binding.priceText.visibility = View.GONE
        }
    }

    override fun setCloseButtonVisible(isVisible: Boolean) {
        super.setCloseButtonVisible(isVisible)
        binding.buttonClose.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setBackgroundVisible(isVisible: Boolean) {
        super.setBackgroundVisible(isVisible)
        binding.background.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun setOnboardingMode(isOnboarding: Boolean) {
        super.setOnboardingMode(isOnboarding)
        if (isOnboarding) {
            binding.dotsView.visibility = View.VISIBLE
        } else {
            binding.dotsView.visibility = View.GONE
        }
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        if (isPremium) {
            // Marshals release onto the main looper; only isPremium matters here, and duplicate
            // notifications are absorbed by isDestroyed.
            Handler(Looper.getMainLooper()).post { release() }
        }
    }

    override fun release() {
        if (!isDestroyed) {
            isDestroyed = true
            // Disabling clicks first stops any purchase or close click handled after teardown.
            isCanClicks = false
            sub?.removeListener(this)
            sub = null
            Premium.removeListener(this)
            // Called once and then cleared, so the callback and what it captures are not invoked
            // again.
            onClose?.invoke()
            onClose = null
        }
    }

}
