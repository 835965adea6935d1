/*
 * A subscription offer view built on the Subscription6 layout. It listens to the session's monthly
 * subscription and to premium status. Its price area switches between a loading state and the
 * formatted monthly price. User actions are gated by isCanClicks. A premium change leads to a
 * posted, one-time release(), which detaches the listeners and notifies onClose.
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
import com.p.inemu.drinkreminder.databinding.Subscription6Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.Iap
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

class SubscriptionPage6 : FrameLayout, SubscriptionPage, ProductListener, PremiumListener {
    override var onClose: (() -> Unit)? = null
    override var isCanClicks: Boolean = false
    var sub: Subscription? = null
    /**
     * Declared before init, so it is inflated and attached to this view by the time init wires the
     * click handlers.
     */
    val binding = Subscription6Binding.inflate(LayoutInflater.from(context), this, true)
    var isDestroyed = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        isCanClicks = true
        // A missing session or iap leaves sub null, so buying does nothing and the loading
        // indicator stays visible.
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)

        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks)
                Iap.showGooglePlaySubscriptions(context)
        }

        binding.buttonNext.setOnClickListener {
            if (isCanClicks)
                // Throws ClassCastException if the view's context is not an Activity.
                sub?.tryBuy(context as Activity)
        }

        binding.buttonClose.setOnClickListener {
            if (isCanClicks)
                release()
        }

        // The initial call covers a price that was loaded before this view registered as a
        // listener.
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

            // The price replaces the "#" placeholder; with a template like "# / month" and price
            // "4.99" the text reads "4.99 / month".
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
        // INVISIBLE hides the background but keeps its space in the layout.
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
            // The post defers release() to the main looper, outside the premium callback that
            // triggered it.
            Handler(Looper.getMainLooper()).post {
                release()
            }
    }

    override fun release() {
        // Repeated calls from the close button or premium changes do nothing after the first, so
        // onClose runs at most once.
        if (!isDestroyed) {
            isDestroyed = true
            isCanClicks = false
            sub?.removeListener(this)
            sub = null
            Premium.removeListener(this)

            onClose?.invoke()
            // Dropping the reference prevents a second invocation and lets the callback's captured
            // objects go.
            onClose = null
        }
    }

}
