/*
 * Sets up in-app purchases: remote-config values supply product IDs and screen choices, and each
 * product object is built from its config's current value. onStart registers change callbacks that
 * keep product IDs in step with config and adds this object as an Iap listener. The first
 * inContext call starts billing, each onUpdate retries the connection, and onDestroy tears
 * everything down. Purchase and restore callbacks drive the Premium flag: any purchase grants
 * premium, and a restore that reports subscriptions without a restored purchase can revoke it.
 */
package com.p.inemu.drinkreminder.session

import android.content.Context
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.p.inemu.ads.Ads
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage1
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage2
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage3
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage4
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage5
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage6
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage7
import com.p.inemu.drinkreminder.ui.subs_old.SubscriptionPage8
import com.p.inemu.iap.Iap
import com.p.inemu.iap.IapListener
import com.p.inemu.iap.NonConsumable
import com.p.inemu.iap.Subscription
import com.p.inemu.premium.Premium
import com.p.inemu.remoteconfig.values.RemoteConfigBoolean
import com.p.inemu.remoteconfig.values.RemoteConfigInt
import com.p.inemu.remoteconfig.values.RemoteConfigString

class SessionIap: IapListener {

    /**
     * Read only in onIapPurchased to decide whether to show toasts, and passed to Iap.begin;
     * inContext resets it to false just before begin.
     */
    var isTest = false
    /**
     * Set false when a restore starts and true once the restore result arrives, whether or not it
     * succeeded.
     */
    var isRestoreComplete = false

    var rcMonthSub : RemoteConfigString = RemoteConfigString("month_sub", "month349")
    var rcYearSub : RemoteConfigString = RemoteConfigString("year_sub", "year2790")

    var rcMonthSubLand : RemoteConfigString = RemoteConfigString("month_sub_land", "3days.month349")
    var rcYearSubLand : RemoteConfigString = RemoteConfigString("year_sub_land", "7days.year2790")

    var rcMonthSubDiscount : RemoteConfigString = RemoteConfigString("month_sub_discount", "month249")
    var rcYearSubDiscount : RemoteConfigString = RemoteConfigString("year_sub_discount", "year1990")

    var rcMonthSubDiscount2 : RemoteConfigString = RemoteConfigString("month_sub_discount_2", "month129")
    var rcYearSubDiscount2 : RemoteConfigString = RemoteConfigString("year_sub_discount_2", "year999")

    var rcPremiumNonCons : RemoteConfigString = RemoteConfigString("premium_non_cons", "buy3990")

    var rcIsDiscount : RemoteConfigBoolean = RemoteConfigBoolean("is_discount", true)

    var rcDiscountPercent : RemoteConfigInt = RemoteConfigInt("discount_percent_text", 30)
    var rcDiscountPercent2 : RemoteConfigInt = RemoteConfigInt("discount_percent_text_2", 60)

    var rcOnboardingSubScreen : RemoteConfigInt = RemoteConfigInt("onboarding_sub_screen", 1)
    var rcOnboardingSubScreenV2 : RemoteConfigInt = RemoteConfigInt("subs_screen_type", 1)
    var rcRewardOrSubScreen : RemoteConfigInt = RemoteConfigInt("reward_or_sub_screen", 1)
    var rcDiscountSubScreen : RemoteConfigInt = RemoteConfigInt("discount_sub_screen", 1)
    var rcShowSubInOnboardingChance : RemoteConfigInt = RemoteConfigInt("show_sub_screen", 0)


    /**
     * Each product takes its ID from the config value at construction; later config changes reach
     * it only through the onValueChanged callbacks set in onStart.
     */
    var monthSub = Subscription(rcMonthSub.value, 0, 1)
    var yearSub = Subscription(rcYearSub.value, 0, 1)
    var monthSubLand = Subscription(rcMonthSubLand.value, 0, 1)
    var yearSubLand = Subscription(rcYearSubLand.value, 0, 1)
    var monthSubDiscount = Subscription(rcMonthSubDiscount.value, 0, 1)
    var yearSubDiscount = Subscription(rcYearSubDiscount.value, 0, 1)

    var monthSubDiscount2 = Subscription(rcMonthSubDiscount2.value, 0, 1)
    var yearSubDiscount2 = Subscription(rcYearSubDiscount2.value, 0, 1)

    var premiumNonCons = NonConsumable(rcPremiumNonCons.value)


    /**
     * Stored by the first inContext call and cleared in onDestroy; the purchase toasts use it.
     */
    private var context : Context? = null


    /**
     * Must run for purchase and restore callbacks to reach this object, since the listener is
     * added here.
     */
    fun onStart(){
        rcMonthSub.onValueChanged { monthSub.productId = it }
        rcYearSub.onValueChanged { yearSub.productId = it }

        rcMonthSubLand.onValueChanged { monthSubLand.productId = it }
        rcYearSubLand.onValueChanged { yearSubLand.productId = it }

        rcMonthSubDiscount.onValueChanged { monthSubDiscount.productId = it }
        rcYearSubDiscount.onValueChanged { yearSubDiscount.productId = it }

        rcMonthSubDiscount2.onValueChanged { monthSubDiscount2.productId = it }
        rcYearSubDiscount2.onValueChanged { yearSubDiscount2.productId = it }

        rcPremiumNonCons.onValueChanged { premiumNonCons.productId = it }

        Iap.inst().addListener(this)
    }

    /**
     * Only the first inContext call stores the context and begins Iap; later calls, even with a
     * different context, do nothing. onDestroy never resets this flag, so the same instance will
     * not begin Iap again.
     */
    var firstInContext = true
    fun inContext(context: Context){
        if(firstInContext) {
            firstInContext = false
            this.context = context
            isTest = false
            Iap.inst().begin(context = context,
                isTestPurchases = isTest
            )
        }
    }


    /**
     * Calls tryConnect on every update; whether a connection is actually attempted is left to Iap.
     */
    fun onUpdate() {
        Iap.inst().tryConnect()
    }
    /**
     * Releases every remote-config value and product, drops the context, then destroys the Iap
     * singleton.
     */
    fun onDestroy(){
        rcMonthSub.destroy()
        rcYearSub.destroy()

        rcMonthSubLand.destroy()
        rcYearSubLand.destroy()

        rcMonthSubDiscount.destroy()
        rcYearSubDiscount.destroy()

        rcMonthSubDiscount2.destroy()
        rcYearSubDiscount2.destroy()

        rcPremiumNonCons.destroy()

        rcIsDiscount.destroy()
        rcDiscountPercent.destroy()

        rcDiscountPercent2.destroy()

        rcRewardOrSubScreen.destroy()
        rcOnboardingSubScreen.destroy()
        rcOnboardingSubScreenV2.destroy()
        rcDiscountSubScreen.destroy()
        rcShowSubInOnboardingChance.destroy()


        monthSub.destroy()
        yearSub.destroy()
        monthSubLand.destroy()
        yearSubLand.destroy()
        monthSubDiscount.destroy()
        yearSubDiscount.destroy()

        monthSubDiscount2.destroy()
        yearSubDiscount2.destroy()

        premiumNonCons.destroy()

        context = null
        Iap.destroy()
    }

    /**
     * Grants premium for any product ID, purchased or restored; the product ID is not checked.
     */
    override fun onIapPurchased(productId: String, isRestore: Boolean) {
        super.onIapPurchased(productId, isRestore)

        if(isTest) {
            if (isRestore) {
                Toast.makeText(context, "Restored purchase: $productId", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Purchased: $productId", Toast.LENGTH_SHORT).show()
            }
        }

        Premium.setPremium(true)

        // Records that premium came from a restore, so onIapPurchasesRestored does not revoke it.
        if(isRestore) isPremiumFromRestore = true
    }

    /**
     * Reset when a restore starts and read when it finishes, which relies on restored purchases
     * arriving between those two callbacks.
     */
    private var isPremiumFromRestore = false
    override fun onIapPurchasesRestoreStart() {
        super.onIapPurchasesRestoreStart()

        isRestoreComplete = false
        isPremiumFromRestore = false
    }

    override fun onIapPurchasesRestored(isSuccess: Boolean, inappRestored: Boolean, subsRestored: Boolean) {
        super.onIapPurchasesRestored(isSuccess, inappRestored, subsRestored)

        isRestoreComplete = true

        // Example: the restore reports subsRestored true, but no restored purchase arrived and no
        // timed premium is active, so premium is cleared. If unlockFor24h granted timed premium,
        // it survives.
        if(subsRestored && !isPremiumFromRestore && !Premium.isPremiumForTime()){
            Premium.setPremium(false)
        }

        Log.e("----", Looper.myLooper().toString())
        // Ads are allowed after every restore result, successful or not.
        Ads.allow()
    }


    /**
     * Uses only rcOnboardingSubScreen; values outside 1–8, such as 0 or 9, fall back to
     * SubscriptionPage1.
     */
    fun getSubsPage(context: Context): SubscriptionPage {
        return when (rcOnboardingSubScreen.value) {
            1 -> SubscriptionPage1(context)
            2 -> SubscriptionPage2(context)
            3 -> SubscriptionPage3(context)
            4 -> SubscriptionPage4(context)
            5 -> SubscriptionPage5(context)
            6 -> SubscriptionPage6(context)
            7 -> SubscriptionPage7(context)
            8 -> SubscriptionPage8(context)
            else -> SubscriptionPage1(context)
        }
    }

    companion object{

        /**
         * Passes 86400 (24 × 3600) to setPremiumForTime. Being in the companion object, it can be
         * called without a SessionIap instance.
         */
        fun unlockFor24h(){
            Premium.setPremiumForTime(24 * 3600)
        }

    }

}
