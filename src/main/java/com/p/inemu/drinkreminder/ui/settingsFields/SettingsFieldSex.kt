/*
 * Binds a settings row to the boolean SettingsHelper.sex and shows it as a localized word. A tap
 * opens a selection dialog set to the current value. Applying the dialog stores the choice through
 * setValue, dismisses the dialog and then runs the completion callback.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectSex
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldSex(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldValue: TextView,
    onCompleteCallback: () -> Unit
) {
    /**
     * true is shown as R.string.male and false as R.string.female. The false default is replaced
     * by the stored value in init.
     */
    var sex : Boolean = false

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            settings.activity?.let { activity ->
                DialogSelectSex(activity).also {
                    it.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                    it.setValue(sex)

                    // Unlike the time field, this one dismisses the dialog before it runs the
                    // completion callback.
                    it.onApplyAction = {
                        setValue(it.currentSex)
                        it.tryDismiss()

                        onCompleteCallback()
                    }

                    it.tryShow(settings.requireActivity())
                }
            }
        }
    }

    fun setValue(sex: Boolean) {
        this.sex = sex

        SettingsHelper.sex.value = sex

        updateValueView()
    }

    fun updateValue() {
        sex = SettingsHelper.sex.value
    }

    fun updateValueView() {
        // The text is resolved through LocaleUtils with the fragment's context, so updateValueView
        // needs the fragment to be attached.
        fieldValue.text =
            if(sex)
                LocaleUtils.getString(settings.requireContext(), R.string.male)
            else
                LocaleUtils.getString(settings.requireContext(), R.string.female)
    }
}
