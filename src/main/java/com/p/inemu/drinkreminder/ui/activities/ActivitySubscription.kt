/*
 * Paywall screen offering a yearly subscription, a monthly subscription and a one-time premium
 * purchase, all taken from the session's purchase helper. Tapping one of the three "off" cards
 * calls pressCard, which cross-fades the matching "on" card, stores the index in selectedCard and
 * refreshes the price line. The buy button purchases the product that matches selectedCard. While
 * the screen is resumed, a Timer advances the feature pager every 3 seconds, and price callbacks
 * from the three products redraw the price through updatePriceText.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.ActivitySubscriptionBinding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.ViewPagerCardsAdapter
import com.p.inemu.iap.NonConsumable
import com.p.inemu.iap.ProductListener
import com.p.inemu.iap.Subscription
import com.p.inemu.ui.ActivityEdgeToEdge
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ActivitySubscription : ActivityEdgeToEdge(), ProductListener {
    lateinit var binding: ActivitySubscriptionBinding

    var monthSub: Subscription? = null
    var yearSub: Subscription? = null
    var nonCons: NonConsumable? = null

    /**
     * Index into cardsOn and the product choice: 0 is yearly, 1 is monthly, 2 is the one-time
     * purchase. It starts at 1, so the monthly option is preselected.
     */
    var selectedCard = 1

    /**
     * Exists only between onResume and onPause, and is cancelled again in onDestroy.
     */
    var cardsTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this)
        Session.inst?.inActivity(this)

        monthSub = Session.inst?.iap?.monthSub
        yearSub = Session.inst?.iap?.yearSub
        nonCons = Session.inst?.iap?.premiumNonCons

        // Registering here makes price arrivals call onPriceUpdated, which redraws the price line
        // for the selected card.
        monthSub?.addListener(this)
        yearSub?.addListener(this)
        nonCons?.addListener(this)

        LocaleUtils.setSelectedLocaleOrDefault(this)
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Cancel button
        binding.buttonClose.setOnClickListener { v: View? -> finish() }

        // Card features
        val cards = listOf<Int>(
            R.layout.sub_card1,
            R.layout.sub_card2,
            R.layout.sub_card3
        )
        binding.cardsViewPager.adapter = ViewPagerCardsAdapter(this, cards)

        // Off cards
        cardsOff.add(binding.card1off)
        cardsOff.add(binding.card2off)
        cardsOff.add(binding.card3off)

        // Each off card's list index equals its index in cardsOn, which is the value that
        // pressCard stores in selectedCard.
        cardsOff.forEachIndexed { i, v ->
             v.setOnClickListener { pressCard(i) }
        }

        // On cards
        cardsOn.add(binding.card1on)
        cardsOn.add(binding.card2on)
        cardsOn.add(binding.card3on)

        binding.linkTextView.onLinkClickAction = {
            General.showGooglePlaySubs(this)
        }

        // Exactly one branch matches the selected card. A product that was not available from the
        // session stays null, and the tap then does nothing.
        binding.buttonBuy.setOnClickListener {
            if (selectedCard == 0) {
                yearSub?.tryBuy(this)
            }

            if (selectedCard == 1) {
                monthSub?.tryBuy(this)
            }

            if (selectedCard == 2) {
                nonCons?.tryBuy(this)
            }
        }

        // Prices may not be loaded yet, in which case the loading view is shown until
        // onPriceUpdated arrives.
        updatePriceText()
    }

    override fun onResume() {
        super.onResume()
        // Any earlier timer is cancelled first, so only one timer ever advances the pager.
        cardsTimer?.cancel()
        cardsTimer = Timer()
        // The first tick comes 3000 ms after resume, and later ticks follow every 3000 ms on the
        // Timer's own background thread.
        cardsTimer?.schedule(object : TimerTask() {
            override fun run() {
                nextFeatureCard()
            }
        }, 3000, 3000)

        updatePriceText()
    }

    override fun onPause() {
        super.onPause()
        cardsTimer?.cancel()
        cardsTimer = null
    }


    override fun onDestroy() {
        super.onDestroy()
        monthSub?.removeListener(this)
        yearSub?.removeListener(this)
        nonCons?.removeListener(this)
        monthSub = null
        yearSub = null
        nonCons = null

        cardsTimer?.cancel()
        cardsTimer = null

        Session.removeHolder(this)
    }

    fun nextFeatureCard() {
        // Wraps around to the first page. With 3 cards, a current item of 2 gives 3, which resets
        // to 0.
        var i: Int = binding.cardsViewPager.currentItem + 1
        if (i >= binding.cardsViewPager.adapter!!.itemCount) {
            i = 0
        }
        val finalI: Int = i
        // The page change is posted to the main thread, because this method is called from the
        // Timer thread.
        Handler(Looper.getMainLooper()).post {
            binding.cardsViewPager.setCurrentItem(finalI, true)
        }
    }

    fun pressCard(card: Int) {
        // Tapping the card that is already selected is ignored, so it is not faded out.
        if (card == this.selectedCard) {
            return
        }

        val prevCard = this.selectedCard
        this.selectedCard = card

        // The previous on card fades out over 150 ms and becomes GONE when the fade ends. At the
        // same time, the new card is made visible and fades in from alpha 0.
        cardsOn[prevCard].animate().alpha(0.0f).setDuration(150).withEndAction {
            cardsOn[prevCard].visibility = View.GONE
        }

        cardsOn[selectedCard].visibility = View.VISIBLE
        cardsOn[selectedCard].alpha = 0.0f
        cardsOn[selectedCard].animate().alpha(1.0f).setDuration(150).start()

        updatePriceText()
    }

    override fun onPriceUpdated(price: String?) {
        updatePriceText()
    }

    /**
     * Picks the selected product's price and puts it into that card's string wherever "#" appears.
     * A null price, for example before the store answers, switches the view to the loading state.
     */
    fun updatePriceText() {
        var price: String? = ""
        var priceExists = false

        if (selectedCard == 0) {
            price = yearSub?.price
            if (price != null) {
                priceExists = true
                price = LocaleUtils.getString(this, R.string.subscription_price_year_after_free2).replace("#", price)
            }
        } else if (selectedCard == 1) {
            price = monthSub?.price
            if (price != null) {
                priceExists = true
                price = LocaleUtils.getString(this, R.string.subscription_price_month_after_free2).replace("#", price)
            }
        } else if (selectedCard == 2) {
            price = nonCons?.price
            if (price != null) {
                priceExists = true
                price = LocaleUtils.getString(this, R.string.forever_price).replace("#", price)
            }
        }

        // Exactly one of the loaded and loading views is visible at a time. The price text is only
        // replaced when a price exists.
        if (priceExists) {
            binding.priceLoaded.visibility = View.VISIBLE
            binding.priceLoading.visibility = View.GONE
            binding.priceText.text = price
        } else {
            binding.priceLoaded.visibility = View.GONE
            binding.priceLoading.visibility = View.VISIBLE
        }
    }

    /**
     * These are declared after the methods but are created when the object is constructed, so they
     * are empty lists before onCreate fills them in card1 to card3 order.
     */
    var cardsOff: MutableList<View> = ArrayList<View>()

    var cardsOn: MutableList<View> = ArrayList<View>()
}
