/*
 * Lets the onboarding host set each page's continue action and clear it.
 */
package com.p.inemu.drinkreminder.ui.onboarding

interface OnboardingPage {
    var onContinue: (()->Unit)?
    fun release()
}
