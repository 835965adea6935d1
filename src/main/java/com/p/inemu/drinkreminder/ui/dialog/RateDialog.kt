package com.p.inemu.drinkreminder.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.databinding.RateBinding
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.iap.Iap
import com.p.inemu.ui.CustomDialog

/**
 * The rate dialog. Page 1 asks for stars; four or five lead to page 2, which offers rating in
 * Google Play, and fewer lead to page 3, which asks what to improve. Rating in the store or
 * sending the feedback calls onRateAction; closing or refusing does not.
 */
class RateDialog(val activity: Activity) : CustomDialog() {
    var onRateAction: (() -> Unit)? = null

    private val binding: RateBinding
    /**
     * 0 means no star is chosen yet.
     */
    private var rating = 0

    init {
        // Set before inflating, so the layout's texts come out in the selected language.
        LocaleUtils.setSelectedLocaleOrDefault(activity)
        binding = RateBinding.inflate(LayoutInflater.from(activity))

        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { setRating(index + 1) }
        }
        binding.buttonRate.setOnClickListener {
            // With no star chosen the button does nothing: 4 or 5 stars lead to page 2, and 1 to 3
            // stars lead to page 3.
            if (rating >= 4) showPage(2) else if (rating > 0) showPage(3)
        }

        binding.buttonRateGooglePlay.setOnClickListener { rateInGooglePlay() }
        binding.buttonYes.setOnClickListener { rateInGooglePlay() }
        // Refusing closes the dialog without calling onRateAction.
        binding.buttonNo.setOnClickListener { tryDismiss() }

        binding.buttonSend.setOnClickListener { sendFeedback() }
        binding.buttonSendMini.setOnClickListener { sendFeedback() }

        binding.buttonClose1.setOnClickListener { tryDismiss() }
        binding.buttonClose2.setOnClickListener { tryDismiss() }
        binding.buttonClose3.setOnClickListener { tryDismiss() }

        setRating(0)
        showPage(1)
        setContent(binding.root)
    }

    /**
     * The stars up to the given one are filled.
     */
    fun setRating(value: Int) {
        rating = value
        val starsSelected = listOf(binding.star1Selected, binding.star2Selected, binding.star3Selected,
            binding.star4Selected, binding.star5Selected)
        // For example, rating 3 fills the first three stars and clears the last two.
        starsSelected.forEachIndexed { index, check -> check.setCheck(index < rating, true) }
    }

    fun showPage(page: Int) {
        binding.page1.visibility = if (page == 1) View.VISIBLE else View.GONE
        binding.page2.visibility = if (page == 2) View.VISIBLE else View.GONE
        binding.page3.visibility = if (page == 3) View.VISIBLE else View.GONE
    }

    private fun rateInGooglePlay() {
        // Called before the store opens and the dialog closes.
        onRateAction?.invoke()
        Iap.openGooglePlayPage(activity)
        tryDismiss()
    }

    /**
     * There is no feedback service, so sending ends the dialog as done.
     */
    private fun sendFeedback() {
        onRateAction?.invoke()
        tryDismiss()
    }
}
