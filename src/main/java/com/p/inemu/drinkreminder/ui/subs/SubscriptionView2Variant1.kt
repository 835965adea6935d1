/*
 * Shows a single subscription offer. Until a price arrives it shows only a loading indicator;
 * after that it reveals the product button and a price text built from the stored trial length,
 * period and price. Each SubscriptionPage setter stores the first list entry and calls
 * updateProductView, so the setters may come in any order and the view redraws after each one. The
 * continue button reports index 0 through onContinue only once a price is known.
 */
package com.p.inemu.drinkreminder.ui.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Subscription2Variant1Binding
import com.p.inemu.iap.Iap
import com.p.inemu.ui.abstractViews.pager.PagerPage

/**
 * 1 product with 3 days trial or 7 days
 */
class SubscriptionView2Variant1 : FrameLayout, SubscriptionPage, PagerPage {
    val binding =
        Subscription2Variant1Binding.inflate(LayoutInflater.from(context), this, true)

    override var onContinue: ((Int) -> Unit)? = null

    var productPeriod = 0
    var productDaysFree: Int = 0
    /**
     * Null means no price yet. updateProductView then shows only the loading indicator, and the
     * continue button does nothing. An empty price list sets this back to null, while the period
     * and trial fields keep their previous values.
     */
    var productPrice: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    fun init() {

        binding.buttonContinue.setOnClickListener {
            // Taps made before a price is loaded are ignored, so listeners only ever receive 0 for
            // a priced product.
            if (productPrice != null) onContinue?.invoke(0)
        }
        binding.linkTextView.onLinkClickAction = {
            Iap.showGooglePlaySubscriptions(context)
        }

        binding.blurView.setClipToOutline(true)

        animate().x(1f).setDuration(1000)
        // This runs before any setter, while productPrice is still null, so the page always starts
        // in its loading state.
        updateProductView()
    }

    override fun setBackgroundVisible(isVisible: Boolean) {
        super.setBackgroundVisible(isVisible)
        binding.bg.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setProductsPrices(productsPrices: List<String?>) {
        productPrice = productsPrices.getOrNull(0)
        updateProductView()
    }

    override fun setProductsDaysFree(productsDaysFree: List<Int>) {
        // An empty list keeps the previous value. For example, [7] stores 7, which is not 2, so
        // the 3days string is shown.
        productDaysFree = productsDaysFree.getOrNull(0) ?: productDaysFree
        updateProductView()
    }

    override fun setProductsPeriods(productsPeriods: List<Int>) {
        productPeriod = productsPeriods.getOrNull(0) ?: productPeriod
        updateProductView()
    }

    fun updateProductView() {
        if (productPrice == null) {
            binding.buttonProduct.isVisible = false
            binding.priceText.isVisible = false
            binding.loading.isVisible = true
        } else {
            binding.buttonProduct.isVisible = true
            binding.priceText.isVisible = true
            binding.loading.isVisible = false

            // Only exactly 2 selects the 7days string. Every other value, including the default 0,
            // falls through to the 3days string.
            binding.textDaysFree.text = if(productDaysFree == 2) {
                context.getString(R.string.subscription_7days)
            } else {
                context.getString(R.string.subscription_3days)
            }

            // period 3 is weekly, 2 is yearly, anything else monthly
            val priceText = when(productPeriod) {
                3 -> context.getString(R.string.subscription_price_week_after_free2)
                2 -> context.getString(R.string.subscription_price_year_after_free2)
                else -> context.getString(R.string.subscription_price_month_after_free2)
            }
            // The non-null assertion holds because this branch is reached only when productPrice
            // is non-null. Every # in the chosen template is replaced by the price.
            binding.priceText.text = priceText.replace("#", productPrice!!)
        }
    }

    override fun release() {
        // Once the callback is cleared, later taps on continue reach no listener.
        onContinue = null
    }

    override val view: SubscriptionView2Variant1 get() = this
}
