/*
 * Shows and edits the extra volume kept in SettingsHelper.volumeSun, under the in_hot_days title.
 * The stored value is loaded and rendered when the object is built. A tap opens a
 * DialogSelectRecycledValue whose item list is chosen by Measures.getVolumeMeasure. The applied
 * pick goes through setValue, which persists it and refreshes fieldValue, before the dialog closes
 * and onCompleteCallback fires.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.util.Log
import android.view.View
import android.widget.TextView

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectRecycledValue
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import kotlin.math.floor

class SettingsFieldInSunDays(val settings: FragmentSettings, fieldView: View, private val fieldValue: TextView, private val onCompleteCallback: () -> Unit) {

    var volumeSun = 0.0

    init {
        // Load the setting first, because updateValueView formats whatever volumeSun holds.
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // When the fragment is detached the click does nothing, which keeps the
            // requireActivity and requireContext calls below from throwing.
            settings.activity?.let {
                if (Measures.getVolumeMeasure() == Measures.OZ)
                {
                    DialogSelectRecycledValue(settings.requireActivity()).also {
                        it.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)
                        it.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.in_hot_days))

                        it.valuePicker.onItemSelectAction = { index ->
                            it.valuePickerValue.text = (index + 1).toString()
                        }
                        it.valuePicker.setItems(100) { (it + 1).toString() }
                        Log.e("SettingsFieldNeedVolume", "$volumeSun")
                        // small offset keeps the converted volume from rounding down
                        val vol = Measures.volume(volumeSun + 0.00001).toInt()
                        // Index equals value minus one in the 100-item OZ list, so 12 selects
                        // index 11.
                        it.valuePicker.selectItem(vol-1, false)
                        // The chosen count is turned back through Measures.volumeMl, the
                        // counterpart of the Measures.volume call used to preselect.
                        it.onApplyAction = {
                            val value = it.valuePicker.getSelectedItem() + 1
                            setValue(Measures.volumeMl(value.toDouble()))
                            it.tryDismiss()
                            onCompleteCallback()
                        }
                        it.tryShow(settings.requireActivity())
                    }
                }
                else
                {
                    DialogSelectRecycledValue(settings.requireActivity()).also {
                        it.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)
                        it.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.in_hot_days))

                        it.valuePicker.onItemSelectAction = { index ->
                            it.valuePickerValue.text = (index * 10 + 10).toString()
                        }
                        it.valuePicker.setItems(300) { (it * 10 + 10).toString() }
                        val vol = (volumeSun).toInt()
                        // Ten-step list from 10 to 3000: a value of 500 maps to (500 - 10) / 10 =
                        // 49, whose label is 49 * 10 + 10 = 500.
                        it.valuePicker.selectItem((vol-10) / 10, false)
                        it.onApplyAction = {
                            val value = it.valuePicker.getSelectedItem() * 10 + 10
                            setValue(value.toDouble())
                            it.tryDismiss()
                            onCompleteCallback()
                        }
                        it.tryShow(settings.requireActivity())
                    }
                }
            }
        }
    }

    /**
     * This is the only place that writes SettingsHelper.volumeSun here, and it redraws fieldValue
     * immediately.
     */
    fun setValue(value: Double) {
        volumeSun = value
        SettingsHelper.volumeSun = volumeSun
        updateValueView()
    }

    /**
     * Reads the setting without touching the view, so follow it with updateValueView to refresh
     * the label.
     */
    fun updateValue() {
        volumeSun = SettingsHelper.volumeSun
    }

    fun updateValueView() {
        // floor keeps two decimals by cutting, not rounding, so 3.999 is shown as 3.99.
        val text = "+ ${floor(Measures.volume(volumeSun) * 100) / 100} ${Measures.volumeStr()}"
        fieldValue.text = text
    }
}
