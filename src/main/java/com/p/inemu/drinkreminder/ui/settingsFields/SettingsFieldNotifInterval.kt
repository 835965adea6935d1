/*
 * Binds a settings row to the reminder interval, held as a count plus an isHour flag that picks
 * hours or minutes as the unit. init loads both from SettingsHelper and shows them; a tap opens an
 * interval dialog preset with them. Applying the dialog saves through setValue, then calls
 * onCompleteCallback and dismisses it. No listener is registered, so changes made elsewhere show
 * only after updateValue and updateValueView.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectTimeInterval
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldNotifInterval(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldValue: TextView,
    onCompleteCallback: () -> Unit
) {
    var number = 0
    /**
     * True means number counts hours, false means it counts minutes.
     */
    var isHour = false

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // Returns early while the fragment is detached, since requireActivity and
            // requireContext would throw then.
            if (settings.activity == null) return@setOnClickListener

            val dialog = DialogSelectTimeInterval(settings.requireActivity())
            dialog.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)
            dialog.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.reminding_interval))
            dialog.setSubtitle(LocaleUtils.getString(settings.requireContext(), R.string.every))

            dialog.setValue(number, isHour)

            dialog.onApplyAction = {
                setValue(dialog.number, dialog.isHour)
                onCompleteCallback()
                dialog.tryDismiss()
            }
            dialog.tryShow(settings.requireActivity())
        }
    }

    fun setValue(number: Int, isHour: Boolean) {
        this.number = number
        this.isHour = isHour
        // Saves count and unit together in one call.
        SettingsHelper.setNotifInterval(number, isHour)
        updateValueView()
    }

    fun updateValue() {
        number = SettingsHelper.notifIntervalNumber
        isHour = SettingsHelper.notifIntervalIsHour
    }


    fun updateValueView() {
        // Uses requireContext, which throws when the fragment is detached, and init calls this, so
        // the row must be built while attached. For example, 30 with isHour false reads as the
        // localized every string, then 30, then the short minute string.
        fieldValue.text = if(isHour)"${LocaleUtils.getString(settings.requireContext(), R.string.every)} $number ${LocaleUtils.getString(settings.requireContext(), R.string.hour_short)}"
        else"${LocaleUtils.getString(settings.requireContext(), R.string.every)} $number ${LocaleUtils.getString(settings.requireContext(), R.string.minute_short)}"
    }
}
