package com.p.inemu.drinkreminder.ui

import android.app.Activity
import android.content.Intent
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.activities.ActivitySubscriptionDiscount
import com.p.inemu.premium.Premium
import java.lang.ref.WeakReference

object DiscountScreenHelper {
    /**
     * The session the discount screen was last opened in.
     */
    private var shownInSession: WeakReference<Session>? = null

    /**
     * Opens the discount screen at most once a session, for a user without premium, when the
     * remote values turn the discount on and name one of the four discount layouts.
     */
    fun tryShowDiscountScreenInSession(activity: Activity) {
        val session = Session.inst ?: return
        // Compared by identity, so it only matches the very same session.
        if (shownInSession?.get() === session) return
        if (Premium.isPremium() || !session.iap.rcIsDiscount.value) return

        val screenId = session.iap.rcDiscountSubScreen.value
        val layout = when (screenId) {
            1 -> R.layout.subscription_discount_1
            2 -> R.layout.subscription_discount_2
            3 -> R.layout.subscription_discount_3
            4 -> R.layout.subscription_discount_4
            else -> return
        }
        // Marked only once every check passes, so an unknown screen id leaves a later call free to
        // show the screen.
        shownInSession = WeakReference(session)

        // The activity reads these in onCreate, so they are set before it starts.
        ActivitySubscriptionDiscount.discountScreenId = screenId
        ActivitySubscriptionDiscount.layout = layout
        ActivitySubscriptionDiscount.discountPeriodId = 1
        ActivitySubscriptionDiscount.discountPercent = session.iap.rcDiscountPercent.value
        ActivitySubscriptionDiscount.isCanShowDiscountTimer = true
        activity.startActivity(Intent(activity, ActivitySubscriptionDiscount::class.java))
    }
}
