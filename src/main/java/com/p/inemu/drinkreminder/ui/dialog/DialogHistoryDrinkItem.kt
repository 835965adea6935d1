/*
 * Dialog for a single drink-history entry that offers edit and delete. Edit opens
 * DialogSelectDrink preset to the entry's drink and volume. Delete asks for confirmation through a
 * red DialogApplyCancel. Each path calls DrinksHistory and, once its completion callback runs,
 * dismisses the child dialog and then this one. Neither button does anything when the context is
 * not an Activity.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData
import com.p.inemu.drinkreminder.ui.LocaleUtils

class DialogHistoryDrinkItem(context: Context, val historyDrinkData: HistoryDrinkData) : DialogRectBlur(context) {

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_history_drink_item, null)
        val edit = layout.findViewById<View>(R.id.edit)
        val delete = layout.findViewById<View>(R.id.delete)

        edit.setOnClickListener {
            (context as? Activity)?.let { activity ->
                val dialog = DialogSelectDrink(activity)
                // This dialog's window is handed to the child dialog as the window to blur.
                dialog.setWindowToBlur(activity, window)
                dialog.selectDrink(historyDrinkData.drinkId)
                dialog.selectVolumeMl(historyDrinkData.volumeMl)
                // The action clears itself first, so a second apply tap cannot send another edit.
                // If the selected id is not found in Drinks.drinksList, nothing is saved and both
                // dialogs stay open.
                dialog.onApplyAction = {
                    dialog.onApplyAction = null
                    Drinks.drinksList[dialog.selectedDrinkId]?.let { drinkData ->
                        DrinksHistory.editDrink(historyDrinkData.id, drinkData, dialog.selectedVolumeMl) {
                            // The child dialog closes before this one.
                            dialog.tryDismiss()
                            tryDismiss()
                        }
                    }
                }
                dialog.tryShow(activity)
            }
        }

        delete.setOnClickListener {
            (context as? Activity)?.let { activity ->
                val dialog = DialogApplyCancel(activity)
                dialog.setWindowToBlur(activity, window)
                dialog.setTitle(LocaleUtils.getString(activity, R.string.delete_drink))
                dialog.setSubtitle(LocaleUtils.getString(activity, R.string.delete_drink_ask))
                // The apply button turns red to mark the delete as destructive.
                dialog.setDangerButton()
                dialog.setApplyText(LocaleUtils.getString(activity, R.string.yes))
                dialog.setCancelText(LocaleUtils.getString(activity, R.string.no))

                dialog.onApplyAction = {
                    dialog.onApplyAction = null
                    DrinksHistory.removeDrink(historyDrinkData.id) {
                        dialog.tryDismiss()
                        tryDismiss()
                    }
                }
                dialog.tryShow(activity)
            }
        }

        setContent(layout)
    }
}
