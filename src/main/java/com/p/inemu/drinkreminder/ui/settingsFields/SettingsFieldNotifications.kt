/*
 * Keeps a toggle in step with SettingsHelper.notificationsEnabled. Each check change writes the
 * setting right away and then runs the completion callback.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import com.p.inemu.ui.ToggleView

class SettingsFieldNotifications(
    val settings: FragmentSettings,
    fieldView: View,
    private val fieldSwitch: ToggleView,
    onCompleteCallback: ()->Unit
) {
    var isEnabled = true

    init {
        updateValue()
        updateValueView()

        // The new state is stored and the toggle is set to the same value before the caller is
        // told of the change.
        fieldSwitch.setOnCheckChanged {
            setValue(it)
            onCompleteCallback()
        }
    }

    fun setValue(v: Boolean) {
        isEnabled = v

        SettingsHelper.notificationsEnabled = isEnabled

        updateValueView()
    }

    fun updateValue() {
        isEnabled = SettingsHelper.notificationsEnabled
    }

    fun updateValueView() {
        // Setting isChecked here may call the check-changed listener again, depending on
        // ToggleView.
        fieldSwitch.isChecked = isEnabled
    }
}
