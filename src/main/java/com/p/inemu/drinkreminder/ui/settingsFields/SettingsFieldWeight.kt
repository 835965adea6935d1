/*
 * Binds a settings row to SettingsHelper.weight. The stored value is converted with
 * Measures.weight for display and for the dialog. Values entered in the dialog go back through
 * Measures.weightKg before they are stored. The text and the dialog both use the same two-decimal
 * rounding.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectDecimal
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import kotlin.math.round

class SettingsFieldWeight(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldValue: TextView,
    onCompleteCallback: () -> Unit
) {
    /**
     * The 70.0 default is overwritten in init by the stored weight, so it is shown only if nothing
     * reads it earlier.
     */
    var weightKg = 70.0

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            settings.activity?.let { activity ->

                val roundedWeight = round(Measures.weight(weightKg) * 100) / 100

                DialogSelectDecimal(activity).also {
                    it.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                    it.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.weight))

                    it.setValue(roundedWeight)

                    it.onApplyAction = {
                        setValue(Measures.weightKg(it.decimal))
                        it.tryDismiss()

                        onCompleteCallback()
                    }

                    it.tryShow(settings.requireActivity())
                }
            }
        }
    }

    fun setValue(weightKg: Double) {
        this.weightKg = weightKg

        SettingsHelper.weight.value = weightKg

        updateValueView()
    }

    fun updateValue() {
        weightKg = SettingsHelper.weight.value
    }

    fun updateValueView() {
        val rounded = round(Measures.weight(weightKg) * 100) / 100

        // round returns a Double, so a whole number keeps its ".0". For example, 70 shows as
        // "70.0" followed by Measures.weightStr().
        fieldValue.text = "$rounded ${Measures.weightStr()}"
    }
}
