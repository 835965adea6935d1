/*
 * Binds a settings row to the reminder start time: init loads hour and minute from SettingsHelper
 * and shows them, and a tap opens a time dialog preset with those values. Applying the dialog
 * stores both through setValue, then calls onCompleteCallback and dismisses the dialog. No change
 * listener is registered, so a change made elsewhere appears only after updateValue and
 * updateValueView are called.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectTime
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldNotifFrom(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldValue: TextView,
    onCompleteCallback: () -> Unit
) {
    var hourOfDay: Int = 0
    var minuteOfHour: Int = 0

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // Returns early while the fragment is detached, because the requireActivity calls
            // below would throw.
            if (settings.activity == null) return@setOnClickListener

            val dialog = DialogSelectTime(settings.requireActivity())
            dialog.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)
            dialog.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.wake_up_time))

            dialog.setValue(hourOfDay, minuteOfHour)

            dialog.onApplyAction = {
                setValue(dialog.hourOfDay, dialog.minuteOfHour)
                onCompleteCallback()
                dialog.tryDismiss()
            }
            dialog.tryShow(settings.requireActivity())
        }
    }

    fun setValue(hourOfDay: Int, minuteOfHour: Int) {
        this.hourOfDay = hourOfDay
        this.minuteOfHour = minuteOfHour
        // Saves hour and minute in one call rather than one field at a time.
        SettingsHelper.setNotifFrom(hourOfDay, minuteOfHour)
        updateValueView()
    }

    fun updateValue() {
        hourOfDay = SettingsHelper.notifFromHours
        minuteOfHour = SettingsHelper.notifFromMinutes
    }

    fun updateValueView() {
        // Pads only the minute to two digits: hour 7 and minute 5 show as 7:05, and the hour is
        // never padded.
        fieldValue.text = "${hourOfDay}:${if (minuteOfHour < 10) "0$minuteOfHour" else minuteOfHour.toString()}"
    }
}
