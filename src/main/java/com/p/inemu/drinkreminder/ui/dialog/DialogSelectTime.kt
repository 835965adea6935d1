/*
 * Shows two number pickers for an hour and a minute. setValue pushes a time into the pickers, and
 * onApply copies the picker values back into hourOfDay and minuteOfHour before the base apply step
 * runs.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.p.inemu.drinkreminder.R
import com.shawnlin.numberpicker.NumberPicker

class DialogSelectTime(context: Context) : DialogApplyCancel(context) {

    var hoursPicker: NumberPicker
    var minutesPicker: NumberPicker

    var hourOfDay = 0
    var minuteOfHour = 0

    init {
        val content = LayoutInflater.from(context).inflate(
                R.layout.dialog_content_select_time, null
        )

        hoursPicker = content.findViewById(R.id.hoursPicker)
        minutesPicker = content.findViewById(R.id.minutesPicker)

        updateView()

        setContent(content)
    }

    fun setValue(hour: Int, minute: Int) {
        hourOfDay = hour
        minuteOfHour = minute
        updateView()
    }

    private fun updateView() {
        hoursPicker.value = hourOfDay
        minutesPicker.value = minuteOfHour
    }

    /**
     * The fields are read from the pickers first, so they hold the chosen time by the time the
     * base apply step runs.
     */
    override fun onApply() {
        hourOfDay = hoursPicker.value
        minuteOfHour = minutesPicker.value
        super.onApply()
    }

}
