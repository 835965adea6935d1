/*
 * Lets the user choose a drink and a volume. init adds one DrinkItem per non-null entry of
 * Drinks.drinksList to a grid, and a click on an item calls selectDrink to update the
 * highlighting. selectVolumeMl fills the volume picker in the current unit, and onApply converts
 * the picked entry back to millilitres. All items are released in onDismiss.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.DialogContentSelectDrinkBinding
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.ui.DrinkItem
import com.p.inemu.drinkreminder.ui.LocaleUtils

class DialogSelectDrink(context: Context): DialogApplyCancel(context) {

    var selectedDrinkId: Int = 0
    var selectedVolumeMl: Double = 100.0

    private val drinksItems = mutableListOf<DrinkItem>()
    val binding = DialogContentSelectDrinkBinding.inflate(LayoutInflater.from(context))


    init {
        Log.e("DialogSelectDrink", "init")

        setTitle(LocaleUtils.getString(context, R.string.select_drink))
        binding.volumeTitle.text = LocaleUtils.getString(context, R.string.select_volume) + " (" +
                Measures.volumeStr() + ".)"

        for (drinkData in Drinks.drinksList) {
            if (drinkData != null) {
                val item = DrinkItem(
                    drinkData, context,
                    onItemClick = {
                        selectDrink(drinkData.drinkId)
                    })
                drinksItems.add(item)
                binding.drinksGridRoot.addView(item.view)
            }
        }

        val dialogLayout = binding.root

        setContent(dialogLayout)
    }


    fun selectDrink(drinkId: Int) {
        selectedDrinkId = drinkId

        updateDrinksViews()
    }

    fun selectVolumeMl(volumeMl: Double) {
        selectedVolumeMl = volumeMl

        updateVolumeView()
    }


    fun updateDrinksViews() {
        for (item in drinksItems) {
            // Only the item whose id matches selectedDrinkId is highlighted. If no drink has that
            // id, none is highlighted.
            item.setSelected(item.drinkData.drinkId == selectedDrinkId)
        }
    }

    fun updateVolumeView() {
        if (Measures.getVolumeMeasure() == Measures.OZ) {
            binding.volumePicker.onItemSelectAction = {
                binding.volumePickerValue.text = (it + 1).toString()
            }
            // Ounce mode has 100 entries showing 1 to 100, so picker index i means i + 1 oz.
            binding.volumePicker.setItems(100) { (it + 1).toString() }

            // The tiny epsilon keeps a converted value such as 7.9999999 from truncating to 7.
            val volume = (Measures.volume(selectedVolumeMl + 0.00001)).toInt()
            binding.volumePicker.selectItem(volume - 1, false)
        } else {
            binding.volumePicker.onItemSelectAction = {
                binding.volumePickerValue.text = (it * 10 + 10).toString()
            }
            // Metric mode has 300 entries from 10 to 3000 in steps of 10. For example, 250 ml maps
            // to index (250 - 10) / 10 = 24.
            binding.volumePicker.setItems(300) { (it * 10 + 10).toString() }
            binding.volumePicker.selectItem((selectedVolumeMl.toInt() - 10) / 10, false)
        }
    }


    override fun onApply() {
        if (Measures.getVolumeMeasure() == Measures.OZ) {
            val volume = binding.volumePicker.getSelectedItem() + 1
            selectedVolumeMl = Measures.volumeMl(volume.toDouble())
            Log.e("selectedVolumeMl", selectedVolumeMl.toString())
        } else {
            // The index is turned back into the displayed number before conversion, so index 24
            // gives 250.
            val volume = binding.volumePicker.getSelectedItem() * 10 + 10
            selectedVolumeMl = Measures.volumeMl(volume.toDouble())
        }

        super.onApply()
    }

    override fun onDismiss() {
        super.onDismiss()

        for (item in drinksItems) {
            item.release()
        }
        // Cleared so the released items are not released or updated again.
        drinksItems.clear()
    }

}
