/*
 * Inflates the first old onboarding page. Its next button calls onNext only while isCanClicks is
 * true. In its link text, link index 0 opens the privacy policy and index 1 opens the terms of
 * service; any other index does nothing.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.view.View

import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.p.inemu.ui.LinkTextView

class OnbPageOld0(context: Context) : OnboardingPage_old(context) {
    init {
        inflate(context, R.layout.first_config_page_0, this)

        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }

        (findViewById<View>(R.id.links) as LinkTextView).onLinkClickAction = {
            if (it == 0) General.showPrivacyPolicy(context)
            if (it == 1) General.showTermsOfService(context)
        }
    }

}
