/*
 * Binds a settings row to the volume measure unit. The row shows the current unit, and a tap opens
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

class SettingsFieldMeasureVolume(val settings: FragmentSettings, fieldView: View, private val fieldValue: TextView, onCompleteCallback: () -> Unit) {
    var currentValue : Int = 0
    /**
     * Unit names are read once, when the field is built, and are passed to the picker on each tap.
     */
    var values : List<String> = Measures.getVolumeMeasuresStr()


    init{
        updateValue()
        updateValueView()
        fieldView.setOnClickListener{
            if(settings.activity != null){

                val dialogSelectVolumeMeasures = DialogSelectValue(settings.requireActivity())
                dialogSelectVolumeMeasures.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                dialogSelectVolumeMeasures.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.volume))
                dialogSelectVolumeMeasures.setValues(values)
                dialogSelectVolumeMeasures.setValue(currentValue)

                // The new unit is stored before onCompleteCallback runs, so the callback already
                // sees it.
                dialogSelectVolumeMeasures.onApplyAction = {
                    setValue(dialogSelectVolumeMeasures.selected)
                    dialogSelectVolumeMeasures.tryDismiss()
                    onCompleteCallback()
                }
                dialogSelectVolumeMeasures.tryShow(settings.requireActivity())
            }
        }
    }

    /**
     * The label comes from Measures.volumeStr() rather than from `values`, so it always reflects
     * what Measures holds after the store.
     */
    fun setValue(measure : Int){
        currentValue = measure
        Measures.setVolumeMeasure(currentValue)
        updateValueView()
    }

    /**
     * Reloads the index from Measures; the init block calls this before the first label refresh.
     */
    fun updateValue(){
        currentValue = Measures.getVolumeMeasure()
    }

    fun updateValueView(){
        fieldValue.text = Measures.volumeStr()
    }
}
