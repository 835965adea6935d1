/*
 * Shows a screen that offers a 24-hour unlock for watching a rewarded ad, or a jump to the
 * subscription screen. onCreate registers with Session, picks the layout, wires the buttons, then
 * requests a rewarded ad and subscribes to its readiness and reward callbacks. updateLoadedView
 * switches between the ad icon and the spinner each time readiness may have changed. A reward
 * calls SessionIap.unlockFor24h and closes the screen, and onDestroy unsubscribes and drops the
 * ad.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.p.inemu.ads.AdListener
import com.p.inemu.ads.AdRewardListener
import com.p.inemu.ads.AdRewarded
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.session.SessionIap
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.SystemUi

class ActivityUnlockForReward : ActivityEdgeToEdge(), AdListener, AdRewardListener {

    companion object {
        /**
         * When set, this resource replaces reward_or_subscription_1 for every later instance,
         * because it lives in the companion and nothing here resets it.
         */
        var layout: Int? = null
    }

    /**
     * Null before the load request returns, after onDestroy, and whenever Session or its ads are
     * absent; while it is null, the video button does nothing.
     */
    var ad: AdRewarded? = null

    var showAdIcon: View? = null
    var progressBar: View? = null
    var buttonClose: View? = null
    var buttonVideo: View? = null
    var buttonSubscription: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this)
        Session.inst?.inActivity(this)
        LocaleUtils.setSelectedLocaleOrDefault(this)

        layout?.let {
            setContentView(it)
        } ?: run {
            setContentView(R.layout.reward_or_subscription_1)
        }
        SystemUi.setNavigationBarLightForeground(window, false)
        SystemUi.setStatusBarLightForeground(window, false)

        showAdIcon = findViewById(R.id.showAdIcon)
        progressBar = findViewById(R.id.progressBar)
        buttonClose = findViewById(R.id.buttonClose)
        buttonClose?.setOnClickListener { finish() }
        buttonVideo = findViewById(R.id.buttonVideo)
        buttonVideo?.setOnClickListener {
            // The destroyed check stops an ad from being shown on an activity that is already
            // being torn down.
            if (!isDestroyed) ad?.tryShow(this)
        }
        buttonSubscription = findViewById(R.id.buttonSubscription)
        buttonSubscription?.setOnClickListener {
            // The screen closes before the subscription screen opens, so this screen is not left
            // in place behind it.
            finish()
            General.showSubScreen(this)
        }

        // This first call runs while ad is still null, so the spinner is shown until the load
        // result arrives.
        updateLoadedView()

        // Listeners are attached only after this call, so later readiness changes come through
        // onStateChanged; an ad already loaded is shown at once below, and a null result leaves
        // the spinner showing.
        ad = Session.inst?.ads?.tryLoadRewarded(this)
        Log.e("Inemu.Ad", "ad: $ad")

        ad?.addListener(this)
        ad?.addRewardListener(this)
        // This second call shows the icon at once if the ad returned above is already ready.
        updateLoadedView()
    }

    /**
     * The icon is shown only when the ad exists and reports ready; a missing ad falls into the
     * spinner branch.
     */
    fun updateLoadedView() {
        if (ad?.isReady == true) {
            showAdIcon?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        } else {
            showAdIcon?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
    }

    override fun onReward() {
        SessionIap.unlockFor24h()
        Toast.makeText(this, LocaleUtils.getString(this, R.string.reward_ad_rewarded), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onStateChanged(isReady: Boolean) {
        super.onStateChanged(isReady)
        updateLoadedView()
    }
    /**
     * The screen stays open after a show failure, so the user can retry the video or pick the
     * subscription.
     */
    override fun onShowError() {
        super.onShowError()
        Toast.makeText(this, LocaleUtils.getString(this, R.string.reward_ad_not_ready), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        Session.removeHolder(this)
        // Detaching the listeners keeps later ad callbacks from reaching an activity that has been
        // destroyed.
        ad?.removeListener(this)
        ad?.removeRewardListener(this)
        ad = null
    }
}
