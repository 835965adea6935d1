/*
 * A subscription offer screen that inflates its layout, takes the monthly subscription from the
 * session and registers itself for that subscription's price updates and for premium changes. The
 * price area shows a loading indicator until the subscription has a price, then shows the monthly
 * price text. The buy button, link text and close button act only while isCanClicks is true.
 * Gaining premium posts release() to the main thread. release() removes both listeners, blocks
 * clicks and fires onClose once.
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
import com.p.inemu.drinkreminder.databinding.Subscription5Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.Iap
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

class SubscriptionPage5 : FrameLayout, SubscriptionPage, ProductListener, PremiumListener {
    override var onClose: (() -> Unit)? = null
    override var isCanClicks: Boolean = false
    var sub: Subscription? = null
    /**
     * Property initialisers and init blocks run in declaration order, so binding exists before
     * init uses it.
     */
    val binding = Subscription5Binding.inflate(LayoutInflater.from(context), this, true)
    var isDestroyed = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        isCanClicks = true
        // If the session or its iap is null, sub stays null: buy clicks do nothing and the price
        // stays in its loading state.
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)

        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks)
                Iap.showGooglePlaySubscriptions(context)
        }

        binding.buttonNext.setOnClickListener {
            if (isCanClicks)
                // The cast needs an Activity context; any other context throws ClassCastException
                // on click.
                sub?.tryBuy(context as Activity)
        }

        binding.buttonClose.setOnClickListener {
            if (isCanClicks)
                release()
        }

        // Shows a price that is already known without waiting for a callback.
        updatePriceView()
        Premium.addListener(this)
    }

    override fun onPriceUpdated(price: String?) {
        super.onPriceUpdated(price)
        updatePriceView()
    }

    fun updatePriceView() {
        if (sub?.price != null) {
            binding.priceLoading.visibility = View.GONE
            binding.priceCard1.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE

            // The "#" in the string resource is replaced by the price, so a template like "# /
            // month" with price "4.99" gives "4.99 / month".
            binding.priceText.text = context.getString(R.string.subscription_price_month)
                .replace("#", sub!!.price.toString())

        } else {
            binding.priceLoading.visibility = View.VISIBLE
            binding.priceCard1.visibility = View.GONE
            binding.priceText.visibility = View.GONE
        }
    }

    override fun setCloseButtonVisible(isVisible: Boolean) {
        super.setCloseButtonVisible(isVisible)
        binding.buttonClose.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setBackgroundVisible(isVisible: Boolean) {
        super.setBackgroundVisible(isVisible)
        // INVISIBLE keeps the background's layout space, unlike the GONE used for the close
        // button.
        binding.background.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setOnboardingMode(isOnboarding: Boolean) {
        super.setOnboardingMode(isOnboarding)
        if (isOnboarding)
            binding.dotsView.visibility = View.VISIBLE
        else
            binding.dotsView.visibility = View.GONE
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        if (isPremium)
            // Posting runs release(), and with it onClose, on the main thread, after the current
            // listener callback returns.
            Handler(Looper.getMainLooper()).post {
                release()
            }
    }

    override fun release() {
        // The flag makes release() run its body only once, even though both the close button and a
        // premium change can call it.
        if (!isDestroyed) {
            isDestroyed = true
            isCanClicks = false
            sub?.removeListener(this)
            sub = null
            Premium.removeListener(this)

            onClose?.invoke()
            // Cleared after the call so the callback cannot fire again and this view no longer
            // holds it.
            onClose = null
        }
    }

}
