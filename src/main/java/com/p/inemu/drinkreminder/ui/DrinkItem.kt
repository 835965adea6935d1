package com.p.inemu.drinkreminder.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.DrinkData
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.databinding.DrinkItemBinding
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

/**
 * One drink in the drink picker. A premium drink is locked for a user without premium: it shows
 * the lock, and a tap on it offers the reward or subscription screen instead of choosing it.
 */
class DrinkItem(val drinkData: DrinkData, context: Context, onItemClick: () -> Unit) : PremiumListener {
    private val binding = DrinkItemBinding.inflate(LayoutInflater.from(context))
    val view: View = binding.root

    init {
        binding.drinkIcon.setImageResource(drinkData.drinkIcon)
        binding.drinkIconWhite.setImageResource(drinkData.drinkIcon)
        binding.drinkIconWhite.setColorFilter(Color.WHITE)
        binding.drinkName.text = LocaleUtils.getString(context, drinkData.drinkTitleResId)
        // The share is truncated: 0.8 shows "hydro: 80%", 0.995 shows "hydro: 99%".
        binding.drinkHydro.text = "hydro: ${(drinkData.drinkHydro * 100).toInt()}%"

        binding.root.setOnClickListener {
            if (drinkData.isPremium && !Premium.isPremium()) {
                // With a context that is not an activity, a tap on a locked drink does nothing.
                if (context is Activity) General.showRewardOrSubScreen(context)
            } else {
                onItemClick()
            }
        }

        // Every item starts unselected; the picker selects one afterwards.
        setSelected(false)
        // Reports the current state at once, which sets the lock.
        Premium.addListener(this)
    }

    /**
     * The selected drink shows the highlight with the white icon on it.
     */
    fun setSelected(isSelected: Boolean) {
        binding.selected.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.drinkIconWhite.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.drinkIcon.visibility = if (isSelected) View.GONE else View.VISIBLE
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        binding.drinkLocked.visibility = if (drinkData.isPremium && !isPremium) View.VISIBLE else View.GONE
    }

    /**
     * Must be called when the item is dropped. Premium holds every listener, so the item would
     * otherwise stay in memory and keep getting changes.
     */
    fun release() {
        Premium.removeListener(this)
        binding.root.setOnClickListener(null)
    }
}
