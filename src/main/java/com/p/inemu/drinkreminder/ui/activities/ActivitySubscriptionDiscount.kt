/*
 * Shows a discounted subscription offer that compares regular and discounted month and year
 * prices, lets the user pick one plan, and starts a purchase of the discounted product. onCreate
 * reads the companion settings once, chooses the discounted product pair, registers itself as a
 * price listener on all four subscriptions, requests their details, and then builds the views.
 * Each price callback re-runs updatePriceView, which keeps a loading view up until all four prices
 * are known. An optional countdown from a TimePeriod feeds updateTimer each second, and onDestroy
 * detaches the listeners and drops the subscription references.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.timeperiodapi.TimePeriod
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.LinkTextView

/**
 * Implements ProductListener so that the four subscriptions can report prices back through
 * onPriceUpdated.
 */
class ActivitySubscriptionDiscount : ActivityEdgeToEdge(), ProductListener {

    /**
     * These values are shared by every instance and read only in onCreate, so callers must set
     * them before the activity starts.
     */
    companion object {

        var discountScreenId = 1
        var layout = R.layout.subscription_discount_1
        /**
         * A value of 1 selects the first discounted pair, and any other value selects the second
         * pair.
         */
        var discountPeriodId = 1

        /**
         * Only shown as text, such as 30 becoming "30%"; the displayed prices come from the
         * subscriptions and are not computed from this number.
         */
        var discountPercent: Int = 30
        var isCanShowDiscountTimer: Boolean = true
    }

    var root: View? = null
    var image: ImageView? = null
    var cardYear: View? = null
    var cardYearPressed: View? = null
    var cardMonth: View? = null
    var cardMonthPressed: View? = null

    var priceLoading: View? = null
    var priceLoaded: View? = null

    var buttonClose: View? = null

    var textDiscountPercent1: TextView? = null
    var textDiscountPercent2: TextView? = null

    var textPriceMonth1: TextView? = null
    var textOldPriceMonth1: TextView? = null
    var textPriceMonth2: TextView? = null
    var textOldPriceMonth2: TextView? = null
    var textPriceYear1: TextView? = null
    var textOldPriceYear1: TextView? = null
    var textPriceYear2: TextView? = null
    var textOldPriceYear2: TextView? = null

    var buttonCardYear: View? = null
    var buttonCardMonth: View? = null

    var buttonContinue: View? = null
    var linkTextView: LinkTextView? = null

    var discountTimerView: View? = null
    var textTimer: TextView? = null
    var discountPeriod: TimePeriod? = null

    /**
     * True on start, so the month card is shown selected on first display, and it decides which
     * discounted product buttonContinue buys.
     */
    var isMonth: Boolean = true

    var monthSub: Subscription? = null
    var yearSub: Subscription? = null

    var monthSubDiscount: Subscription? = null
    var yearSubDiscount: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this)
        Session.inst?.inActivity(this)

        monthSub = Session.inst?.iap?.monthSub
        yearSub = Session.inst?.iap?.yearSub

        // Only the discounted pair depends on this setting; the regular monthSub and yearSub used
        // for the struck-through prices stay the same.
        if (discountPeriodId == 1) {
            monthSubDiscount = Session.inst?.iap?.monthSubDiscount
            yearSubDiscount = Session.inst?.iap?.yearSubDiscount
        } else {
            monthSubDiscount = Session.inst?.iap?.monthSubDiscount2
            yearSubDiscount = Session.inst?.iap?.yearSubDiscount2
        }

        // Listeners are added before updateProductDetails so that any price reported by those
        // requests reaches onPriceUpdated; such an early callback finds the views still null, and
        // their safe calls do nothing.
        monthSub?.addListener(this)
        yearSub?.addListener(this)
        monthSubDiscount?.addListener(this)
        yearSubDiscount?.addListener(this)

        monthSub?.updateProductDetails()
        yearSub?.updateProductDetails()
        monthSubDiscount?.updateProductDetails()
        yearSubDiscount?.updateProductDetails()

        // Runs before setContentView so that the inflated layout picks up the selected locale's
        // strings.
        LocaleUtils.setSelectedLocaleOrDefault(this)

        setContentView(layout)

        buttonClose = findViewById(R.id.buttonClose)
        buttonClose?.setOnClickListener { finish() }

        textDiscountPercent1 = findViewById(R.id.textDiscountPercent1)
        textDiscountPercent2 = findViewById(R.id.textDiscountPercent2)

        buttonCardYear = findViewById(R.id.buttonCardYear)
        buttonCardYear?.setOnClickListener {
            isMonth = false
            updateCardsView()
        }

        buttonCardMonth = findViewById(R.id.buttonCardMonth)
        buttonCardMonth?.setOnClickListener {
            isMonth = true
            updateCardsView()
        }

        root = findViewById(R.id.root)
        // If root is already laid out, the check runs now; otherwise a one-shot layout listener
        // removes itself on the first pass and then runs the check.
        root?.let { root ->
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested()) {
                updateImageVisibility()
            } else {
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        updateImageVisibility()
                    }
                })
            }
        }

        image = findViewById(R.id.image)
        cardYear = findViewById(R.id.cardYear)
        cardYearPressed = findViewById(R.id.cardYearPressed)
        cardMonth = findViewById(R.id.cardMonth)
        cardMonthPressed = findViewById(R.id.cardMonthPressed)
        priceLoading = findViewById(R.id.priceLoading)
        priceLoaded = findViewById(R.id.priceLoaded)
        textPriceMonth1 = findViewById(R.id.textPriceMonth)
        textOldPriceMonth1 = findViewById(R.id.textOldPriceMonth)
        textPriceMonth2 = findViewById(R.id.textPriceMonth2)
        textOldPriceMonth2 = findViewById(R.id.textOldPriceMonth2)
        textPriceYear1 = findViewById(R.id.textPriceYear)
        textOldPriceYear1 = findViewById(R.id.textOldPriceYear)
        textPriceYear2 = findViewById(R.id.textPriceYear2)
        textOldPriceYear2 = findViewById(R.id.textOldPriceYear2)

        // Sets the strike-through flag on the regular prices so they read as the old price next to
        // the discounted one.
        textOldPriceMonth1?.let { textOldPriceMonth1 -> textOldPriceMonth1.paintFlags = textOldPriceMonth1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        textOldPriceMonth2?.let { textOldPriceMonth2 -> textOldPriceMonth2.paintFlags = textOldPriceMonth2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        textOldPriceYear1?.let { textOldPriceYear1 -> textOldPriceYear1.paintFlags = textOldPriceYear1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        textOldPriceYear2?.let { textOldPriceYear2 -> textOldPriceYear2.paintFlags = textOldPriceYear2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        linkTextView = findViewById(R.id.linkTextView)
        linkTextView?.onLinkClickAction = {
            General.showGooglePlaySubs(this)
        }

        discountTimerView = findViewById(R.id.discountTimerView)
        textTimer = findViewById(R.id.textTimer)

        buttonContinue = findViewById(R.id.buttonContinue)
        // Buys the discounted product for the selected card, then logs the press with the screen
        // id sent as a Double.
        buttonContinue?.setOnClickListener {
            if (isMonth) {
                monthSubDiscount!!.tryBuy(this)
            } else {
                yearSubDiscount!!.tryBuy(this)
            }
            Session.inst?.event("discount_screen_buy_pressed",
                hashMapOf("screen id" to discountScreenId.toDouble()))
        }

        val discountPercentString = "$discountPercent%"
        textDiscountPercent1?.text = discountPercentString
        textDiscountPercent2?.text = discountPercentString

        // The timer appears only when it is allowed and the current layout actually contains
        // discountTimerView; in every other case that view is hidden.
        if (isCanShowDiscountTimer && discountTimerView != null) {
            discountTimerView?.visibility = View.VISIBLE
            // 86400 × 4 = 345600 seconds, a four-day window.
            discountPeriod = TimePeriod("discount", 86400L * 4)
            discountPeriod?.withSecondTimer { timeLeftSec ->
                updateTimer(timeLeftSec)
            }
            // When the period ends, the whole timer block is hidden rather than left showing
            // zeros.
            discountPeriod?.onPeriodDoneAction = {
                discountTimerView?.visibility = View.GONE
            }
        } else {
            discountTimerView?.visibility = View.GONE
        }

        updateCardsView()

        Session.inst?.event("discount_screen_show",
            hashMapOf("screen id" to discountScreenId.toDouble()))

        // Called at the end to cover prices that were already known before the views existed,
        // since those would not trigger another callback.
        updatePriceView()
    }

    /**
     * Shows the pressed variant of the selected plan and the plain variant of the other, so
     * exactly one card of each pair is visible.
     */
    fun updateCardsView() {

        if (isMonth) {
            cardYear?.visibility = View.VISIBLE
            cardYearPressed?.visibility = View.GONE
            cardMonthPressed?.visibility = View.VISIBLE
            cardMonth?.visibility = View.GONE
        } else {
            cardYear?.visibility = View.GONE
            cardYearPressed?.visibility = View.VISIBLE
            cardMonthPressed?.visibility = View.GONE
            cardMonth?.visibility = View.VISIBLE
        }
    }

    /**
     * Posting to image waits until the heights are measured, then hides the image if it fills 40%
     * or more of root, e.g. 800 / 1800 ≈ 0.44 hides it while 600 / 1800 ≈ 0.33 keeps it.
     */
    fun updateImageVisibility() {
        if (image != null && root != null) {
            image?.post {
                if (image!!.height.toFloat() / root!!.height.toFloat() >= 0.4f) {
                    image?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called by any of the four subscriptions, so the full check is redone rather than updating
     * just one price.
     */
    override fun onPriceUpdated(price: String?) {
        super.onPriceUpdated(price)
        updatePriceView()
    }

    /**
     * Prices are shown only once all four are non-null; until then the loading view stays up.
     */
    fun updatePriceView() {
        if (monthSub?.price == null ||
            yearSub?.price == null ||
            monthSubDiscount?.price == null ||
            yearSubDiscount?.price == null) {
            priceLoaded?.visibility = View.GONE
            priceLoading?.visibility = View.VISIBLE
        } else {
            priceLoaded?.visibility = View.VISIBLE
            priceLoading?.visibility = View.GONE
            updatePriceText()
        }
    }

    /**
     * Reached only from updatePriceView after all prices are non-null, so toString never yields
     * "null" here; the second set of views copies the first.
     */
    fun updatePriceText() {
        textOldPriceMonth1?.text = monthSub?.price.toString()
        textPriceMonth1?.text = monthSubDiscount?.price.toString()
        textOldPriceMonth2?.text = textOldPriceMonth1?.text
        textPriceMonth2?.text = textPriceMonth1?.text
        textOldPriceYear1?.text = yearSub?.price.toString()
        textPriceYear1?.text = yearSubDiscount?.price.toString()
        textOldPriceYear2?.text = textOldPriceYear1?.text
        textPriceYear2?.text = textPriceYear1?.text
    }

    /**
     * Splits the seconds into hours, minutes and seconds, padding each to two digits: 3725 gives
     * 1, 2, 5 and shows "01:02:05". Hours are not wrapped at 24, so 345600 shows "96:00:00".
     */
    fun updateTimer(timeLeftSec: Long) {
        var seconds = timeLeftSec

        val hours =  seconds / 3600
        seconds -= hours * 3600

        val minutes = seconds / 60
        seconds -= minutes * 60

        var hoursString =  hours.toString()
        var minutesString = minutes.toString()
        var secondsString = seconds.toString()

        if (hours < 10) hoursString = "0$hours"
        if (minutes < 10) minutesString = "0$minutes"
        if (seconds < 10) secondsString = "0$seconds"

        val time = "$hoursString:$minutesString:$secondsString"
        textTimer?.text = time
    }

    /**
     * Refreshes the remaining time after the screen comes back, so the countdown resumes from the
     * current value.
     */
    override fun onResume() {
        super.onResume()
        discountPeriod?.updateTimeLeft()
    }

    /**
     * Listeners are removed so the subscriptions do not call back into a destroyed activity, and
     * the references are cleared afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        Session.removeHolder(this)

        monthSub?.removeListener(this)
        yearSub?.removeListener(this)
        monthSubDiscount?.removeListener(this)
        yearSubDiscount?.removeListener(this)
        monthSub = null
        yearSub = null
        monthSubDiscount = null
        yearSubDiscount = null
    }
}
