/*
 * Base FrameLayout for the old onboarding pages, with empty overridable lifecycle hooks, an onNext
 * callback and an isCanClicks flag that gates clicks.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old

import android.content.Context
import android.widget.FrameLayout

open class OnboardingPage_old(context: Context) : FrameLayout(context) {
    open fun onPageShow() {
    }

    open fun onPageShowDone() {
    }

    open fun onPageHide() {
    }

    open fun destroy() {
    }

    var onNext: (() -> Unit)? = null
    var isCanClicks = true
}
