/*
 * Binds a settings row to the app language, showing the current choice and letting the user change
 * it. The row's label is read from LocaleUtils at construction. A tap opens a picker, and picking
 * a value opens a yes/no confirmation on top of it. Only "yes" stores the new index through
 * LocaleUtils.selectLocaleLanguage and then ends the whole app, so nothing changes until it is
 * confirmed.
 */
package com.p.inemu.drinkreminder.ui.settingsFields

import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogApplyCancel
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectValue
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import kotlin.system.exitProcess

class SettingsFieldLanguage(val settings: FragmentSettings, fieldView: View, private val fieldValue: TextView, onCompleteCallback: () -> Unit) {

    /**
     * Index into LocaleUtils.languagesNames; updateValueView reads the label at this index, so it
     * must stay within that list's bounds.
     */
    var language : Int = 0

    /**
     * updateValue runs before updateValueView so the first label shows the stored language, not
     * the default 0.
     */
    init{
        updateValue()
        updateValueView()
        fieldView.setOnClickListener{
            // Skips the click once the fragment has no activity, because every requireActivity
            // call below would throw.
            if(settings.activity != null){


                val dialogSelectCupSize = DialogSelectValue(settings.requireActivity())
                dialogSelectCupSize.setWindowToBlur(settings.requireActivity(), settings.requireActivity().window)

                dialogSelectCupSize.setTitle(LocaleUtils.getString(settings.requireActivity(), R.string.language))
                dialogSelectCupSize.setValues(LocaleUtils.languagesNames)
                // The picker starts on LocaleUtils.selectedLanguage itself, not on the `language`
                // field.
                dialogSelectCupSize.setValue(LocaleUtils.selectedLanguage)

                // Picking a value saves nothing here; it only asks for confirmation, so answering
                // "no" leaves the language as it was.
                dialogSelectCupSize.onApplyAction = {
                    if (settings.activity != null){
                        val dialogApplyOrCancel = DialogApplyCancel(settings.requireActivity())
                        // The blur is taken from the picker's window, since the confirmation
                        // appears above the picker rather than above the activity.
                        dialogApplyOrCancel.setWindowToBlur(settings.requireActivity(), dialogSelectCupSize.window)

                        dialogApplyOrCancel.setTitle(LocaleUtils.getString(settings.requireActivity(), R.string.language_apply_ask))
                        dialogApplyOrCancel.setSubtitle(LocaleUtils.getString(settings.requireActivity(), R.string.app_will_closed))
                        dialogApplyOrCancel.setApplyText(LocaleUtils.getString(settings.requireActivity(), R.string.yes))
                        dialogApplyOrCancel.setCancelText(LocaleUtils.getString(settings.requireActivity(), R.string.no))
                        // Both dialogs are dismissed and the choice is stored before the process
                        // is ended, because no code runs after exitProcess(0).
                        dialogApplyOrCancel.onApplyAction = {

                            dialogApplyOrCancel.tryDismiss()
                            dialogSelectCupSize.tryDismiss()
                            LocaleUtils.selectLocaleLanguage(settings.requireContext(), dialogSelectCupSize.selected)

                            // the app is closed so the new language is applied on the next start
                            settings.activityMain!!.finishAffinity()
                            exitProcess(0)
                        }
                        dialogApplyOrCancel.tryShow(settings.requireActivity())
                    }
                }

                dialogSelectCupSize.tryShow(settings.requireActivity())
            }
        }
    }

    /**
     * Stores and applies the index at once without closing the app, then refreshes the label from
     * the new value.
     */
    fun setValue(language: Int){
        this.language = language
        LocaleUtils.selectLocaleLanguage(settings.requireContext(), this.language)
        updateValueView()
    }

    fun updateValue(){
        language = LocaleUtils.selectedLanguage
    }

    fun updateValueView(){
        fieldValue.text =  LocaleUtils.languagesNames[language]
    }

}
