/*
 * Binds a settings row to the stored daily drink volume: it reads SettingsHelper.needVolume, shows
 * it in fieldValue, and on tap opens a scrolling picker whose items depend on whether the volume
 * measure is OZ. Applying the picker goes through setValue, which updates the local copy, the
 * stored setting and the label, then calls onCompleteCallback. A listener added in init refreshes
 * the row when the stored value changes, so release must be called once the row is no longer used.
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
import com.p.inemu.settings.SettingsValueListener
import kotlin.math.floor

class SettingsFieldNeedVolume(val settings: FragmentSettings, fieldView: View, private val fieldValue: TextView, onCompleteCallback: ()->Unit) {
    var needVolume = 2000.0
    private val needVolumeListener: SettingsValueListener

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // Skips the tap while the fragment is detached, since every requireActivity and
            // requireContext call below would throw then.
            if(settings.activity == null) return@setOnClickListener

            val dialog = DialogSelectRecycledValue(settings.requireActivity())
            dialog.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)
            dialog.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.daily_volume))

            if(Measures.getVolumeMeasure() == Measures.OZ)
            {
                dialog.valuePicker.onItemSelectAction = {
                    dialog.valuePickerValue.text = (it + 1).toString()
                }

                dialog.valuePicker.setItems(100) {
                    (it + 1).toString()
                }


                Log.e("SettingsFieldNeedVolume", "$needVolume")
                // small offset so the converted volume isn't truncated one unit down
                val i = (Measures.volume(needVolume + 0.00001).toInt())
                // Item index is the value minus one, because item 0 shows 1; a converted 68
                // selects index 67.
                dialog.valuePicker.selectItem(i - 1, false)
            }
            else
            {
                // items are 10, 20, 30 ... in steps of 10
                dialog.valuePicker.onItemSelectAction = {
                    dialog.valuePickerValue.text = (it * 10 + 10).toString()
                }

                dialog.valuePicker.setItems(300) {
                    (it * 10 + 10).toString()
                }

                // Maps the volume back to an item index, truncating between steps: 2000 gives 1990
                // / 10 = 199, which shows 2000, and 2005 lands on 199 too.
                dialog.valuePicker.selectItem((needVolume.toInt() - 10) / 10, false)
            }

            // Inverts the item formulas: in OZ the chosen count is passed to Measures.volumeMl
            // before storing, otherwise index 199 stores 2000.0.
            dialog.onApplyAction = {
                if(Measures.getVolumeMeasure() == Measures.OZ)
                    setValue(Measures.volumeMl(dialog.valuePicker.getSelectedItem() + 1.0).toDouble())
                else
                    setValue((dialog.valuePicker.getSelectedItem() * 10 + 10).toDouble())
                onCompleteCallback()
                dialog.tryDismiss()
            }
            dialog.tryShow(settings.requireActivity())
        }

        // Keeps the row in step when the stored volume is changed from elsewhere, until release.
        needVolumeListener = object : SettingsValueListener {
            override fun onChanged(value: Any) {
                updateValue()
                updateValueView()
            }
        }
        SettingsHelper.needVolume.addListener(needVolumeListener)
    }

    /**
     * Must be called when the row is discarded; otherwise the listener added in init stays
     * registered with SettingsHelper.needVolume.
     */
    fun release() {
        SettingsHelper.needVolume.removeListener(needVolumeListener)
    }

    fun setValue(value: Double) {
        needVolume = value
        SettingsHelper.needVolume.value = value
        updateValueView()
    }

    fun updateValue() {
        needVolume = SettingsHelper.needVolume.value
    }

    fun updateValueView() {
        // Multiplying by 100, flooring and dividing truncates rather than rounds to two decimals,
        // so 67.628 shows as 67.62.
        fieldValue.text = "+ ${floor(Measures.volume(needVolume) * 100) / 100} ${Measures.volumeStr()}"
    }
}
