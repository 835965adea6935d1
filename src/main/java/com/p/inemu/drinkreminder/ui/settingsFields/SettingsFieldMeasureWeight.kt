/*
 * Binds a settings row to the weight measure unit. The row shows the current unit, and a tap opens
 * a picker listing the unit names. Applying a choice stores the index in Measures, refreshes the
 * label, closes the picker and then calls onCompleteCallback so the caller can react to the new
 * unit.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectValue
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldMeasureWeight(val settings: FragmentSettings, fieldView: View, private val fieldValue: TextView, onCompleteCallback: () -> Unit) {
    var currentValue : Int = 0
    /**
     * Unit names are read once, when the field is built, and are passed to the picker on each tap.
     */
    var values : List<String> = Measures.getWeightMeasuresStr()


    init{
        updateValue()
        updateValueView()
        fieldView.setOnClickListener{
            if(settings.activity != null){

                val dialogSelectWeightMeasures = DialogSelectValue(settings.requireActivity())
                dialogSelectWeightMeasures.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                dialogSelectWeightMeasures.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.weight))
                dialogSelectWeightMeasures.setValues(values)
                dialogSelectWeightMeasures.setValue(currentValue)

                // The new unit is stored before onCompleteCallback runs, so the callback already
                // sees it.
                dialogSelectWeightMeasures.onApplyAction = {
                    setValue(dialogSelectWeightMeasures.selected)
                    dialogSelectWeightMeasures.tryDismiss()
                    onCompleteCallback()
                }
                dialogSelectWeightMeasures.tryShow(settings.requireActivity())
            }
        }
    }

    /**
     * The label comes from Measures.weightStr() rather than from `values`, so it always reflects
     * what Measures holds after the store.
     */
    fun setValue(measure : Int){
        currentValue = measure
        Measures.setWeightMeasure(currentValue)
        updateValueView()
    }

    /**
     * Reloads the index from Measures; the init block calls this before the first label refresh.
     */
    fun updateValue(){
        currentValue = Measures.getWeightMeasure()
    }

    fun updateValueView(){
        fieldValue.text = Measures.weightStr()
    }
}
