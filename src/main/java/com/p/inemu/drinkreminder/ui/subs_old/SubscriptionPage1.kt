/*
 * A subscription offer view that shows the monthly subscription's price, starts a purchase, opens
 * subscription management and closes itself. Each constructor takes the subscription from the
 * session, listens to its price and to premium changes, wires the three clicks, and draws the
 * current price. Price callbacks redraw the price area, and gaining premium schedules release.
 * release is the only teardown path: it blocks clicks, drops both listeners and calls onClose.
 */
package com.p.inemu.drinkreminder.ui.subs_old

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Subscription1Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.iap.Iap
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

class SubscriptionPage1 : FrameLayout, SubscriptionPage, ProductListener, PremiumListener
{
    // Every click action checks this flag, and release clears it, so taps after teardown do
    // nothing.
    override var isCanClicks = true
    override var onClose : (() -> Unit)? = null
    // Set by the first release call so that any later call returns at once.
    var isDestroyed = false;
    // Null when the session or its iap is missing; then the price stays in its loading state and
    // Next does nothing.
    var sub : Subscription? = null;
    // The property initializer runs after the super call and before either constructor body, so
    // both bodies can already use binding.
    val binding = Subscription1Binding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    public constructor(context: Context) : super(context) {
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)
        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks)
                Iap.showGooglePlaySubscriptions(context)
        }
        binding.buttonNext.setOnClickListener {
            if (isCanClicks)
                // The cast requires that the view was created with an Activity context.
                sub?.tryBuy(context as Activity)
        }
        binding.buttonClose.setOnClickListener {
            if (isCanClicks)
                release()
        }
        updatePriceView()
        Premium.addListener(this)
    }

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sub = Session.inst?.iap?.monthSub
        sub?.addListener(this)
        binding.linkTextView.onLinkClickAction = {
            if (isCanClicks)
                Iap.showGooglePlaySubscriptions(context)
        }
        binding.buttonNext.setOnClickListener {
            if (isCanClicks)
                sub?.tryBuy(context as Activity)
        }
        binding.buttonClose.setOnClickListener {
            if (isCanClicks)
                release()
        }
        updatePriceView()
        Premium.addListener(this)
    }

    override fun onPriceUpdated(price: String?) {
        super.onPriceUpdated(price)
        // This is called back as a price listener; the view is redrawn from sub.price, not from
        // the passed value.
        updatePriceView()
    }

    fun updatePriceView() {
        // With a price, the spinner hides and every '#' in the month price string becomes the
        // price text; with none, only the spinner shows.
        if (sub?.price != null) {
            binding.priceLoading.visibility = GONE
            binding.priceCard1.visibility = VISIBLE
            binding.priceText.visibility = VISIBLE
            binding.priceText.text = context.getString(R.string.subscription_price_month)
                .replace("#", sub!!.price.toString())
        } else {
            binding.priceLoading.visibility = VISIBLE
            binding.priceCard1.visibility = GONE
            binding.priceText.visibility = GONE
        }
    }

    override fun setCloseButtonVisible(isVisible: Boolean) {
        super.setCloseButtonVisible(isVisible)
        binding.buttonClose.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setBackgroundVisible(isVisible: Boolean) {
        super.setBackgroundVisible(isVisible)
        // INVISIBLE rather than GONE keeps the background's space in the layout.
        binding.background.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    override fun setOnboardingMode(isOnboarding: Boolean) {
        super.setOnboardingMode(isOnboarding)
        if (isOnboarding) {
            binding.dotsView.visibility = VISIBLE
        } else {
            binding.dotsView.visibility = GONE
        }
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        // Only becoming premium closes the page; the post makes release run on the main thread,
        // whichever thread made this call.
        if (isPremium) {
            Handler(Looper.getMainLooper()).post {
                release()
            }
        }
    }

    // Flags are set before onClose runs, so a nested release from onClose returns early, and
    // onClose is cleared so it runs at most once.
    override fun release() {
        if (!isDestroyed) {
            isDestroyed = true
            isCanClicks = false
            sub?.removeListener(this)
            sub = null
            Premium.removeListener(this)
            onClose?.let { it() }
            onClose = null
        }
    }
}
