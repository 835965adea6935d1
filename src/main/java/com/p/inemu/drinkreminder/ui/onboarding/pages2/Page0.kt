/*
 * First onboarding page. It forwards its continue button to onContinue, opens the privacy policy
 * or terms from link positions 0 and 1, and logs an analytics event.
 */
package com.p.inemu.drinkreminder.ui.onboarding.pages2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.databinding.Onboarding1Page0Binding
import com.p.inemu.drinkreminder.ui.onboarding.OnboardingPage
import com.p.inemu.ui.abstractViews.pager.PagerPage

class Page0: FrameLayout, PagerPage, OnboardingPage {
    override var onContinue: (() -> Unit)? = null
    val binding: Onboarding1Page0Binding

    constructor(context: Context): super(context) {
        // The layout is inflated before init() because init() reads binding.
        binding = Onboarding1Page0Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        binding = Onboarding1Page0Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    fun init() {
        binding.buttonContinue.setOnClickListener { onContinue?.invoke() }
        // Any link position other than 0 or 1 does nothing.
        binding.links.onLinkClickAction = { position: Int ->
            if (position == 0) General.showPrivacyPolicy(context)
            if (position == 1) General.showTermsOfService(context)
        }
        // Logged once per construction, not each time the page is shown.
        Firebase.analytics.logEvent("onboard_shown", null)
    }

    /**
     * Drops the host callback so button taps no longer reach the pager.
     */
    override fun release() {
        onContinue = null
    }

    override val view: Page0 get() {
        return this
    }
}
