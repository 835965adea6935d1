/*
 * Binds a settings row to the stored avatar. On creation it loads the avatar from SettingsHelper
 * and shows its name and icon. A tap opens an avatar picker dialog preset to the current value.
 * Applying writes the choice through setValue, refreshes the row, dismisses the dialog and runs
 * onCompleteCallback.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.p.inemu.drinkreminder.settings.AvatarsHelper
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectAvatar
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings

class SettingsFieldAvatar(val settings: FragmentSettings,
                        fieldView: View,
                        private val fieldValue: TextView,
                        private val fieldIcon: ImageView,
                        onCompleteCallback: ()->Unit
) {

    var avatar : Int = 0

    init {

        updateValue()
        updateValueView()

        fieldView.setOnClickListener {
            // The dialog opens only while the fragment has an activity, because requireActivity
            // throws otherwise.
            if (settings.activity != null) {
                DialogSelectAvatar(settings.requireActivity()).apply {

                    setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                    setValue(this@SettingsFieldAvatar.avatar)
                    onApplyAction = {
                        this@SettingsFieldAvatar.setValue(avatar)
                        updateValueView()
                        tryDismiss()

                        onCompleteCallback()
                    }
                    tryShow(settings.requireActivity())
                }
            }
        }
    }

    fun setValue(value: Int){
        avatar = value
        // Every call saves the value to SettingsHelper right away, then redraws the row.
        SettingsHelper.avatar = avatar
        updateValueView()
    }

    fun updateValue(){
        avatar = SettingsHelper.avatar
    }

    fun updateValueView(){

        // requireContext throws if the fragment is detached, so this must run only while it is
        // attached.
        fieldValue.text = AvatarsHelper.getAvatarName(settings.requireContext(), avatar)
        fieldIcon.setImageResource(AvatarsHelper.getAvatarResId(avatar))
    }
}
