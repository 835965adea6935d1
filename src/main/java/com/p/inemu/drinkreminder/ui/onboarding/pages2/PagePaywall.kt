/*
 * Hosts a subscription paywall inside an onboarding pager page. On construction it inflates its
 * layout, and only when the context is an Activity it builds a SubsController, takes that
 * controller's page, hides the page's background and close button, and adds it into binding.page.
 * Purchases reported by the controller are passed on to onPurchased. release() clears every
 * callback and releases both the controller and the page.
 */
package com.p.inemu.drinkreminder.ui.onboarding.pages2

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.databinding.Onboarding1Page4Binding
import com.p.inemu.drinkreminder.ui.onboarding.OnboardingPage
import com.p.inemu.drinkreminder.ui.subs.SubsController
import com.p.inemu.drinkreminder.ui.subs.SubscriptionPage
import com.p.inemu.ui.abstractViews.pager.PagerPage

class PagePaywall : FrameLayout, PagerPage, OnboardingPage {
    override var onContinue: (() -> Unit)? = null

    val binding : Onboarding1Page4Binding
    var subsController: SubsController? = null
    var subsPage: SubscriptionPage? = null
    var onPurchased: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = Onboarding1Page4Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = Onboarding1Page4Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    fun init() {
        if (context is Activity) {
            val activity = context as Activity

            subsController = SubsController(activity).also {
                // The lambda reads onPurchased on each call, so a handler assigned after
                // construction still receives purchases.
                it.onPurchased = { onPurchased?.invoke() }
            }

            subsPage = subsController?.page
            subsPage?.run {
                setBackgroundVisible(false)
                setCloseButtonVisible(false)
            }
            binding.page.addView(subsPage as View)
        }
    }

    override fun release() {
        onContinue = null

        subsController?.release()
        subsController = null

        subsPage?.release()
        subsPage = null

        onPurchased = null
    }

    override val view: PagePaywall
        get() = this

}
