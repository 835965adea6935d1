/*
 * Binds one settings row to a stored hour and minute, which it reads from and writes to
 * SettingsHelper. The row shows the time as text, and a tap opens a time dialog filled with the
 * current values. Applying the dialog goes through setValue, which stores the time and refreshes
 * the text; then it runs the completion callback and dismisses the dialog. The constructor loads
 * the stored values before it draws, so the text shows them from the start.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectTime
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldNotifTo(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldValue: TextView,
    onCompleteCallback: () -> Unit
) {
    var hourOfDay = 0
    var minuteOfHour = 0

    init {
        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // If the fragment is detached, activity is null and the tap does nothing, so the
            // requireActivity calls below cannot throw.
            settings.activity?.let { activity ->
                DialogSelectTime(activity).also {
                    it.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                    it.setTitle(LocaleUtils.getString(settings.requireContext(), R.string.sleep_time))
                    it.setValue(hourOfDay, minuteOfHour)

                    it.onApplyAction = {
                        setValue(it.hourOfDay, it.minuteOfHour)
                        onCompleteCallback()
                        it.tryDismiss()
                    }

                    it.tryShow(settings.requireActivity())
                }
            }
        }
    }

    fun setValue(hourOfDay: Int, minuteOfHour: Int) {
        this.hourOfDay = hourOfDay
        this.minuteOfHour = minuteOfHour

        // The value is saved as soon as it is applied, so it is kept even if the fragment is
        // recreated.
        SettingsHelper.setNotifTo(hourOfDay, minuteOfHour)

        updateValueView()
    }

    fun updateValue() {
        hourOfDay = SettingsHelper.notifToHours
        minuteOfHour = SettingsHelper.notifToMinutes
    }

    fun updateValueView() {
        // The hour is not padded and the minute gets a leading zero below 10. For example, 7 and 5
        // show as "7:05", and 22 and 30 show as "22:30".
        fieldValue.text = "$hourOfDay:" + if(minuteOfHour < 10) "0$minuteOfHour" else "$minuteOfHour"
    }
}
