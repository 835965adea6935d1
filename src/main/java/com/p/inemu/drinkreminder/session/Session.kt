package com.p.inemu.drinkreminder.session

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.p.inemu.ads.Ads
import com.p.inemu.drinkreminder.DrinkReminder
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.notifications.AppNotifications
import com.p.inemu.drinkreminder.notifications.Reminds
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener
import com.p.inemu.remoteconfig.RemoteConfig
import com.p.inemu.remoteconfig.values.RemoteConfigInt
import com.p.inemu.settings.Settings
import com.p.inemu.timeperiodapi.TimePeriodAPI

/**
 * The session of the running app: it lives while any activity holds it and drives the iap, ads
 * and rate parts. The first session of a process also runs the process-wide initialisation.
 */
class Session private constructor(activity: Activity) {

    /**
     * The session itself: set by the first holder and cleared when the session ends, so it is null
     * between sessions.
     */
    companion object {
        var inst: Session? = null
            private set

        /**
         * Each holder maps to whether it is the launcher.
         */
        private val holders = mutableMapOf<Activity, Boolean>()

        /**
         * Kept for the whole process, so a session started after another ended does not run the
         * initialisation again.
         */
        private var isProcessInitialized = false

        // Ads follow premium for the whole process; addListener reports the current state at once.
        private val premiumToAds = object : PremiumListener {
            override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
                Ads.isDisabledByPremium = isPremium
            }
        }

        /**
         * The first holder creates the session. The launcher (the splash) only passes the session
         * on to the screen it opens, so its leaving never ends the session.
         */
        fun addHolder(activity: Activity, isLauncher: Boolean = false) {
            holders[activity] = isLauncher
            if (inst == null) inst = Session(activity)
        }

        /**
         * The session ends when its last holder, other than the launcher, leaves.
         */
        fun removeHolder(activity: Activity) {
            // An activity that was never added, or was already removed, changes nothing.
            val isLauncher = holders.remove(activity) ?: return
            if (holders.isEmpty() && !isLauncher) {
                // The session is cleared before its parts are torn down, so a holder added after
                // this creates a fresh session.
                val session = inst
                inst = null
                session?.onDestroy()
            }
        }

        /**
         * Runs once per process, in the order the parts need: premium before purchases are
         * restored, the settings stores before reminders read them.
         */
        private fun initProcess(context: Context) {
            if (isProcessInitialized) return
            isProcessInitialized = true

            Premium.init(context)
            Premium.addListener(premiumToAds)

            Measures.tryToInit(context)
            // A store registers with Settings when its object loads, so they are touched before
            // initAll.
            Drinks.settingsStore
            Reminds.settingsStore
            SettingsHelper.tryToInit(context)
            Settings.initAll(context)

            DrinkReminder.tryToInit(context)
            TimePeriodAPI.firstInitialize(context)

            // Schedules the next reminder and starts the permanent notification when it is on.
            AppNotifications.reschedule(context)
        }
    }

    val iap = SessionIap()
    val ads = SessionAds()
    val rate = SessionRate()

    /**
     * Theme of the onboarding's subscription page (OnbSubTheme1..5).
     */
    val rcOnboardSub = RemoteConfigInt("onboard_sub", 1)

    /**
     * Held only until the remote defaults are set, then dropped so the session does not keep the
     * activity.
     */
    private var fetchActivity: Activity? = activity

    init {
        val context = activity.applicationContext
        initProcess(context)

        iap.onStart()
        ads.onStart()
        rate.onStart()

        // Every remote value above is registered by now, so each gets its default; the fetch
        // follows once the defaults are set.
        RemoteConfig.inst().init {
            // If the session ended before the defaults were set, this is null and no fetch runs.
            fetchActivity?.let { RemoteConfig.inst().tryFetch(it) }
            fetchActivity = null
        }

        inContext(context)
    }

    /**
     * The iap part takes no activity call, only ads and rate.
     */
    fun inActivity(context: Context) {
        inContext(context)
        ads.inActivity(context)
        rate.inActivity(context)
    }

    /**
     * Called on every resume, so a dropped billing connection is retried.
     */
    fun onUpdateInContext(context: Context) {
        inContext(context)
        iap.onUpdate()
    }

    /**
     * The parts act on their first context only and keep it, so they get the application's.
     */
    private fun inContext(context: Context) {
        val appContext = context.applicationContext
        iap.inContext(appContext)
        ads.inContext(appContext)
        rate.inContext(appContext)
    }

    /**
     * With no params the event is logged without parameters; every value goes in as a double.
     */
    fun event(name: String, params: Map<String, Double>? = null) {
        val bundle = params?.let {
            Bundle().apply { it.forEach { (key, value) -> putDouble(key, value) } }
        }
        Firebase.analytics.logEvent(name, bundle)
    }

    /**
     * Tears the parts down in the reverse of the order they were started.
     */
    private fun onDestroy() {
        fetchActivity = null
        rcOnboardSub.destroy()
        rate.onDestroy()
        ads.onDestroy()
        iap.onDestroy()
    }
}
