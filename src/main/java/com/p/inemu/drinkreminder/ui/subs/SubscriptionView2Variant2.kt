/*
 * Shows two subscription offers with a selection that starts on product 1. The price, trial and
 * period setters store list entries 0 and 1 into the product1 and product2 fields, then redraw
 * through updateProductView, which hides both buttons behind a loading indicator until both prices
 * are present. Taps on the product buttons change selectedProduct and restyle the page through
 * updateSelectedProductView. Continue passes the selected number (1 or 2) to onContinue only if
 * that product's price is known, and release clears the callback.
 */
package com.p.inemu.drinkreminder.ui.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Subscription2Variant2Binding
import com.p.inemu.iap.Iap
import com.p.inemu.ui.abstractViews.pager.PagerPage

/**
 * 2 selectable products with trial
 */
class SubscriptionView2Variant2 : FrameLayout, SubscriptionPage, PagerPage {
    val binding =
        Subscription2Variant2Binding.inflate(LayoutInflater.from(context), this, true)

    override var onContinue: ((Int) -> Unit)? = null

    /**
     * Holds 1 or 2. updateSelectedProductView treats any value other than 2 as product 1.
     */
    var selectedProduct = 1

    var product1Period = 0
    var product2Period = 0

    var product1DaysFree: Int = 0
    var product1Price: String? = null
    var product2DaysFree: Int = 0
    var product2Price: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    fun init() {

        binding.buttonContinue.setOnClickListener {
            // && binds tighter than ||, so this reads as (selected is 1 and price 1 is known) or
            // (selected is 2 and price 2 is known).
            if (selectedProduct == 1 && product1Price != null ||
                selectedProduct == 2 && product2Price != null
            ) {
                // Unlike the single-product page, which passes 0, this passes 1 or 2.
                onContinue?.invoke(selectedProduct)
            }
        }
        binding.linkTextView.onLinkClickAction = {
            Iap.showGooglePlaySubscriptions(context)
        }
        binding.buttonProduct.setOnClickListener {
            selectedProduct = 1
            updateSelectedProductView()
        }
        binding.buttonProduct2.setOnClickListener {
            selectedProduct = 2
            updateSelectedProductView()
        }

        binding.blurView.setClipToOutline(true)

        animate().x(1f).setDuration(1000)
        // Both updates run once with the default values, so the page starts in the loading state
        // with product 1 marked as selected.
        updateProductView()
        updateSelectedProductView()
    }

    override fun setBackgroundVisible(isVisible: Boolean) {
        super.setBackgroundVisible(isVisible)
        binding.bg.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setProductsPrices(productsPrices: List<String?>) {
        product1Price = productsPrices.getOrNull(0)
        // A list with only one entry sets product2Price to null, which keeps both buttons hidden
        // even though product 1 has a price.
        product2Price = productsPrices.getOrNull(1)
        updateProductView()
    }

    override fun setProductsDaysFree(productsDaysFree: List<Int>) {
        product1DaysFree = productsDaysFree.getOrNull(0) ?: product1DaysFree
        // Missing entries keep the previous value rather than resetting it. For example, [2]
        // changes only product1DaysFree.
        product2DaysFree = productsDaysFree.getOrNull(1) ?: product2DaysFree
        updateProductView()
    }

    override fun setProductsPeriods(productsPeriods: List<Int>) {
        product1Period = productsPeriods.getOrNull(0) ?: product1Period
        product2Period = productsPeriods.getOrNull(1) ?: product2Period
        updateProductView()
    }

    fun updateProductView() {
        // Both prices are required before either button is shown, so the two offers always appear
        // together.
        if (product1Price == null || product2Price == null) {
            binding.buttonProduct.isVisible = false
            binding.buttonProduct2.isVisible = false
            binding.loading.isVisible = true
        } else {
            binding.buttonProduct.isVisible = true
            binding.buttonProduct2.isVisible = true
            binding.loading.isVisible = false

            // Only exactly 2 selects the 7days string. Any other value, including the default 0,
            // shows the 3days string.
            binding.textDaysFree.text = if (product1DaysFree == 2) {
                context.getString(R.string.subscription_7days)
            } else {
                context.getString(R.string.subscription_3days)
            }

            binding.textDaysFree2.text = if (product2DaysFree == 2) {
                context.getString(R.string.subscription_7days)
            } else {
                context.getString(R.string.subscription_3days)
            }

            // period 3 is weekly, 2 is yearly, anything else monthly
            val priceString1 = when (product1Period) {
                3 -> context.getString(R.string.subscription_then_price_week)
                2 -> context.getString(R.string.subscription_then_price_year)
                else -> context.getString(R.string.subscription_then_price_month)
            }

            // This is the same choice as for product 1 but made separately, so the two offers can
            // show different periods.
            val priceString2 = when (product2Period) {
                3 -> context.getString(R.string.subscription_then_price_week)
                2 -> context.getString(R.string.subscription_then_price_year)
                else -> context.getString(R.string.subscription_then_price_month)
            }

            // Both assertions are backed by the null check above. Every # in each template is
            // replaced by that product's price.
            binding.product1PriceText.text = priceString1.replace("#", product1Price!!)
            binding.product2PriceText.text = priceString2.replace("#", product2Price!!)
        }
    }

    fun updateSelectedProductView() {
        if (selectedProduct == 2) {
            // The unselected button is dimmed to 0.6 alpha and each product swaps its checked and
            // unchecked icons, so exactly one check mark is visible.
            binding.buttonProduct.alpha = 0.6f
            binding.buttonProduct2.alpha = 1f
            binding.check1.isVisible = false
            binding.check1unchecked.isVisible = true
            binding.check2.isVisible = true
            binding.check2unchecked.isVisible = false
        } else {
            binding.buttonProduct.alpha = 1f
            binding.buttonProduct2.alpha = 0.6f
            binding.check1.isVisible = true
            binding.check1unchecked.isVisible = false
            binding.check2.isVisible = false
            binding.check2unchecked.isVisible = true
        }
    }

    override fun release() {
        // This detaches only the listener; the selection and stored prices stay as they are.
        onContinue = null
    }

    override val view: SubscriptionView2Variant2 get() = this
}
