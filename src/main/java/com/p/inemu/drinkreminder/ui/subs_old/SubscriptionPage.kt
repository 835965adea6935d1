/*
 * Contract for a closable subscription screen; the visibility and onboarding setters do nothing
 * unless overridden.
 */
package com.p.inemu.drinkreminder.ui.subs_old

interface SubscriptionPage {
    var isCanClicks : Boolean
    var onClose : (() -> Unit)?

    fun release();

    fun setCloseButtonVisible(isVisible : Boolean) {
    }

    fun setBackgroundVisible(isVisible : Boolean) {
    }

    fun setOnboardingMode(isOnboarding : Boolean) {
    }
}
