/*
 * Inflates the first_config_page_1 layout and wires its next button to onNext, which fires only
 * while the inherited isCanClicks flag is true.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.view.View

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old

class OnbPageOld1(context: Context) : OnboardingPage_old(context) {
    init {
        inflate(context, R.layout.first_config_page_1, this)

        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }
    }
}
