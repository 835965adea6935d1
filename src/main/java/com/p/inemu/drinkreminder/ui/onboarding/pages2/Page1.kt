/*
 * Second onboarding page. It inflates its layout and forwards its continue button to the callback
 * the host sets.
 */
package com.p.inemu.drinkreminder.ui.onboarding.pages2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.databinding.Onboarding1Page1Binding
import com.p.inemu.drinkreminder.ui.onboarding.OnboardingPage
import com.p.inemu.ui.abstractViews.pager.PagerPage

class Page1: FrameLayout, PagerPage, OnboardingPage {
    override var onContinue: (() -> Unit)? = null
    val binding: Onboarding1Page1Binding

    constructor(context: Context): super(context) {
        // The layout is inflated before init() because init() reads binding.
        binding = Onboarding1Page1Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        binding = Onboarding1Page1Binding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    fun init() {
        // Taps do nothing until the host sets onContinue, and nothing again after release.
        binding.buttonContinue.setOnClickListener { onContinue?.invoke() }
    }

    override fun release() {
        onContinue = null
    }

    /**
     * The page serves as its own pager view.
     */
    override val view: Page1 get() {
        return this
    }
}
