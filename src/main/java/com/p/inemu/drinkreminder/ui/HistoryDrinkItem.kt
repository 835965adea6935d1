/*
 * Builds one history row for a logged drink. It inflates its layout into itself and fills the
 * icon, the localized name, the volume in the current measure unit, the time and the hydration
 * share. The row's button opens a deletion dialog, and when that dialog is dismissed the owning
 * history fragment refreshes all its data.
 */
package com.p.inemu.drinkreminder.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.p.inemu.drinkreminder.DrinkData
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.ui.dialog.DialogHistoryDrinkItem
import com.p.inemu.drinkreminder.ui.fragments.FragmentHistory
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryDrinkItem(
    context: Context,
    var drinkData: DrinkData,
    historyDrinkData: HistoryDrinkData,
    historyTabFragment: FragmentHistory
) : FrameLayout(context) {
    var view: View = inflate(context, R.layout.history_drink_item, this)
    init {
        this.drinkData = drinkData
        val drinkIcon: ImageView = view.findViewById(R.id.drinkIcon)
        val drinkName: TextView = view.findViewById(R.id.drinkName)
        val drinkVolume: TextView = view.findViewById(R.id.drinkVolume)
        val drinkTime: TextView = view.findViewById(R.id.drinkTime)
        val drinkHydroVolume: TextView = view.findViewById(R.id.drinkHydro)

        drinkIcon.setImageResource(this.drinkData.drinkIcon)
        drinkName.text = LocaleUtils.getString(context, this.drinkData.drinkTitleResId)
        // Volume is converted by Measures and printed with at most two decimals, trailing zeros
        // dropped, followed by the unit label.
        drinkVolume.text =
            DecimalFormat("#.##").format(Measures.volume(historyDrinkData.volumeMl)) + " " + Measures.volumeStr()
        // dateTime is read as epoch milliseconds and shown in fixed 24-hour form, whatever the
        // device locale.
        drinkTime.text = SimpleDateFormat("HH:mm", Locale.US).format(
            Date(historyDrinkData.dateTime)
        )
        // Percentage is hydroVolumeMl divided by volumeMl times 100, cut to a whole number by
        // toInt.
        drinkHydroVolume.text =
            "hydro: ${(historyDrinkData.hydroVolumeMl / historyDrinkData.volumeMl * 100).toInt()}%"

        val deleteBtn = findViewById<View>(R.id.button)

        deleteBtn.setOnClickListener {
            // The dialog is only shown from an Activity context; any other context makes the click
            // do nothing.
            if (context !is Activity)
                return@setOnClickListener

            val deleteDrinkDialog = DialogHistoryDrinkItem(context, historyDrinkData)
            deleteDrinkDialog.setWindowToBlur(context, historyTabFragment.requireActivity().window)
            deleteDrinkDialog.onDismiss = {
                historyTabFragment.updateAll()
            }
            deleteDrinkDialog.tryShow(context)
        }
    }
}
