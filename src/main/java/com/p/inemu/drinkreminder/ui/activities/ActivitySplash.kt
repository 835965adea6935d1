/*
 * Decides on launch where to send the user: first-run onboarding, the first-config screen, or the
 * main screen after a splash ad. The "onboarding_v2" and "onboarding" isDone preferences choose
 * the path in onCreate. On the onboarding path, the remote-config fetch callback and a 5000 ms
 * delayed runnable both lead to showOnboarding, and isOnbShowed lets only the first one through.
 * On the main path, AdSplash runs for delayMs, and its completion callback opens ActivityMain.
 * isForeground is updated in onStart and onStop, and navigation is skipped while it is false.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.p.inemu.ads.AdSplash
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.ActivitySplashBinding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.DiscountScreenHelper
import com.p.inemu.remoteconfig.RemoteConfig
import com.p.inemu.remoteconfig.RemoteConfigListener
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.ActivityTransitions
import com.p.inemu.ui.SystemUi

class ActivitySplash : ActivityEdgeToEdge(), RemoteConfigListener {
    lateinit var binding: ActivitySplashBinding
    var adSplash: AdSplash? = null

    /**
     * Used as both the logo animation length and the time limit passed to AdSplash on the
     * main-screen path.
     */
    val delayMs: Long = 6000

    /**
     * True only on the onboarding path; showOnboarding returns immediately unless it is set.
     */
    var isOnb = false
    /**
     * Set on the first call to showOnboarding, so a later timer tick or fetch callback cannot open
     * onboarding a second time.
     */
    var isOnbShowed = false

    var showOnboardingRunnable = Runnable {
        showOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this, true)
        Session.inst?.inActivity(this)

        SystemUi.setNavigationBarLightForeground(window, false)
        SystemUi.setStatusBarLightForeground(window, false)

        val remoteDef = true
        // A missing or false "isDone" flag here sends the user to onboarding, whatever the older
        // "onboarding" flag holds.
        val remoteConf = getSharedPreferences("onboarding_v2", Context.MODE_PRIVATE)?.getBoolean("isDone", false) ?: remoteDef

        val def = true
        val conf = getSharedPreferences("onboarding", Context.MODE_PRIVATE)?.getBoolean("isDone", false) ?: def
        if (!remoteConf) {
            isOnb = true
            binding = ActivitySplashBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.img.scaleX = 0.8f
            binding.img.scaleY = 0.8f
            binding.img.alpha = 0f
            binding.img.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(4000)

            // Onboarding opens on whichever comes first: the remote-config fetch completing, or
            // the 5000 ms fallback below.
            RemoteConfig.inst().addListener(this)
            Handler(Looper.getMainLooper()).postDelayed(showOnboardingRunnable, 5000)
        } else if (!conf) {
            // Onboarding is done but first configuration is not, so that screen opens and every
            // activity in this task is finished.
            ActivityFirstConfig.show(this, ActivityTransitions.fadeInFadeOut(this))
            finishAffinity()
        } else {
            isOnb = false
            binding = ActivitySplashBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.img.scaleX = 0.8f
            binding.img.scaleY = 0.8f
            binding.img.alpha = 0f
            binding.img.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(delayMs)
            adSplash = AdSplash(
                this, delayMs, getString(R.string.splash_unit), true)
            // The Boolean result is ignored. When the activity is gone or in the background, the
            // callback returns without clearing adSplash, which leaves onStop and onDestroy to
            // destroy it.
            adSplash!!.begin { _: Boolean ->
                if (isDestroyed || !isForeground) {
                    return@begin
                }
                adSplash = null
                // The state is checked again after the 100 ms delay, because the activity may have
                // stopped in between.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (isDestroyed || !isForeground) {
                        return@Runnable
                    }
                    ActivityMain.show(this, ActivityTransitions.fadeInFadeOut(this))
                    DiscountScreenHelper.tryShowDiscountScreenInSession(this)
                    finishAffinity()
                }, 100)
            }
        }
    }

    fun showOnboarding() {
        if (isDestroyed || !isOnb) {
            return
        }

        if (isOnbShowed) {
            return
        }

        isOnbShowed = true
        Handler(Looper.getMainLooper()).removeCallbacks(showOnboardingRunnable)
        ActivityOnboarding.show(this, ActivityTransitions.fadeInFadeOut(this))
        finishAffinity()
    }

    override fun onFetchComplete(isSuccess: Boolean, isUpdated: Boolean) {
        super.onFetchComplete(isSuccess, isUpdated)
        showOnboarding()
    }

    /**
     * Starts as true because onStart has not run yet when onCreate starts the ad.
     */
    var isForeground = true
    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
        // Leaving the screen ends the splash unless the ad is currently showing. For example,
        // pressing Home during the logo animation finishes all activities in the task.
        if (adSplash == null || !adSplash!!.isShowing) {
            adSplash?.destroy()
            adSplash = null
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
        Session.inst?.onUpdateInContext(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is also destroyed here, in case the activity ends while the ad was still showing
        // at onStop.
        adSplash?.destroy()
        adSplash = null

        Session.removeHolder(this)
        RemoteConfig.inst().removeListener(this)
    }
}
