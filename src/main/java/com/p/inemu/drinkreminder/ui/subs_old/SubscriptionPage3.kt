/*
 * A paywall view offers the session's monthly subscription, showing a loading indicator until the
 * product's price is known and then the formatted monthly price. Both constructors run the same
 * setup in the same order: inflate the layout, enable clicks, register as product listener, wire
 * the link, buy and close buttons, draw the price, then register as premium listener. Price
 * callbacks redraw the price, and a premium grant posts release to the main thread. release is the
 * single teardown path: it unregisters both listeners, drops the subscription, disables clicks and
 * fires onClose once.
 */
package com.p.inemu.drinkreminder.ui.subs_old

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Subscription3Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.Iap
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

@SuppressLint("ViewConstructor")
class SubscriptionPage3 : FrameLayout, SubscriptionPage, ProductListener, PremiumListener {

    /**
     * Guard that lets release tear down at most once; it is set on the first call and never reset.
     */
    var isDestroyed = false

    val binding: Subscription3Binding

    override var isCanClicks = false
    override var onClose: (() -> Unit)? = null
    /**
     * Null when the session or its iap is absent, and cleared by release, so later clicks and
     * price redraws see no product.
     */
    var sub: Subscription? = null


    constructor(context: Context) : super(context) {
        binding = Subscription3Binding.inflate(LayoutInflater.from(context), this, true)

        // Every click handler below checks this flag, so release turning it off makes them all
        // no-ops.
        isCanClicks = true
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)

        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks) Iap.showGooglePlaySubscriptions(context)
        }

        binding.buttonNext.setOnClickListener {
            if (isCanClicks) {
                // The cast requires that this view was built with an Activity context, since
                // tryBuy takes an Activity.
                sub?.tryBuy(context as Activity)
            }
        }

        binding.buttonClose.setOnClickListener {
            if (isCanClicks) release()
        }

        // Drawn now because the price may already be loaded, in which case no later price callback
        // may arrive.
        updatePriceView()
        Premium.addListener(this)
    }

    /**
     * Repeats the one-argument setup exactly; a change to one constructor must be mirrored here.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = Subscription3Binding.inflate(LayoutInflater.from(context), this, true)

        isCanClicks = true
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)

        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks) Iap.showGooglePlaySubscriptions(context)
        }

        binding.buttonNext.setOnClickListener {
            if (isCanClicks) {
                sub?.tryBuy(context as Activity)
            }
        }

        binding.buttonClose.setOnClickListener {
            if (isCanClicks) release()
        }

        updatePriceView()
        Premium.addListener(this)
    }

    /**
     * Ignores the passed price and redraws from sub.price.
     */
    override fun onPriceUpdated(price: String?) {
        super.onPriceUpdated(price)
        updatePriceView()
    }

    fun updatePriceView() {
        // If sub is null, after release or with no session, the loading state shows. Otherwise,
        // with price "2.99" and a template containing "#", every "#" becomes "2.99".
        if (sub?.price != null) {
            binding.priceLoading.visibility = View.GONE
            binding.priceCard1.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = context.getString(R.string.subscription_price_month)
                .replace("#", "${sub!!.price}")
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
        // The background is hidden with INVISIBLE, so it keeps its layout space, while the close
        // button uses GONE.
        binding.background.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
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
        if (isPremium)
            // Posting to the main looper runs release on the UI thread, whichever thread delivered
            // the premium change.
            Handler(Looper.getMainLooper()).post {
                release()
            }
    }


    override fun release() {
        // The flag is set before onClose runs, so a nested release from inside onClose returns at
        // once; onClose is nulled afterwards so it fires only once.
        if (!isDestroyed) {
            isDestroyed = true
            isCanClicks = false
            sub?.removeListener(this)
            sub = null
            Premium.removeListener(this)
            onClose?.invoke()
            onClose = null
        }
    }
}
