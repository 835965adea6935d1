/*
 * Shows the subscription page supplied by the session's iap object inside an old onboarding page.
 * The constructor only inflates the layout and finds the container. createLayout must be called
 * afterwards to add the subscription view, route its close to onNext, and send a show event.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old

class OnbPageOld10(context: Context) : OnboardingPage_old(context) {

    lateinit var page: ViewGroup

    init {
        inflate(context, R.layout.first_config_page_10, this)
        page = findViewById(R.id.page)


    }

    fun createLayout() {
        // The screen id falls back to 0 when the session, iap or remote value is missing. If no
        // subscription page is returned, nothing is added and no event is sent.
        val onboardingScreenId = Session.inst?.iap?.rcOnboardingSubScreen?.value ?: 0

        val subsPage = Session.inst?.iap?.getSubsPage(context)
        if (subsPage != null) {
            page.addView(subsPage as android.view.View)

            subsPage.onClose = {
                Log.e("OnbPageOld10", "subsPage.onClose")
                onNext?.invoke()
            }

            Session.inst?.event("onboarding_sub_screen_show", hashMapOf("screen id" to onboardingScreenId.toDouble()))
        }
    }

    override fun onPageShow() {
        super.onPageShow()
    }

    override fun onPageHide() {
        super.onPageHide()
    }

}
