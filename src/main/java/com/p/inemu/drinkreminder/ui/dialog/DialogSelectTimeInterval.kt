/*
 * Lets the user choose an amount and a unit, hours or minutes, using one number picker and two
 * radio buttons. Checking a radio button sets the picker's upper limit to maxHours or maxMinutes.
 * setValue pushes the number and unit into the views, and onApply reads them back before the base
 * apply step.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton

import com.p.inemu.drinkreminder.R
import com.shawnlin.numberpicker.NumberPicker

class DialogSelectTimeInterval(context: Context) : DialogApplyCancel(context) {

    var numberPicker: NumberPicker
    var radioHours: RadioButton
    var radioMinutes: RadioButton

    var number = 0
    var isHour = false

    /**
     * These upper limits are read only when a radio button becomes checked, so changing them takes
     * effect at the next unit switch.
     */
    var maxMinutes = 100
    var maxHours = 24

    init {
        val content = LayoutInflater.from(context).inflate(
                R.layout.dialog_content_select_time_interval, null
        )

        numberPicker = content.findViewById(R.id.numberPicker)
        radioHours = content.findViewById(R.id.radioHours)
        radioMinutes = content.findViewById(R.id.radioMinutes)


        radioHours.setOnCheckedChangeListener { _, checked ->
            if (checked) numberPicker.maxValue = maxHours
        }

        radioMinutes.setOnCheckedChangeListener { _, checked ->
            if (checked) numberPicker.maxValue = maxMinutes
        }

        updateView()

        setContent(content)
    }

    fun setValue(number: Int, isHour: Boolean) {
        this.number = number
        this.isHour = isHour
        updateView()
    }

    /**
     * Setting isChecked here fires the radio listeners, which also updates the picker's maxValue
     * for the chosen unit.
     */
    private fun updateView() {
        numberPicker.value = number
        radioHours.isChecked = isHour
        radioMinutes.isChecked = !isHour
    }

    override fun onApply() {
        number = numberPicker.value
        isHour = radioHours.isChecked
        super.onApply()
    }

}
