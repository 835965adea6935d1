/*
 * Holds a ScrollPickerView and its value TextView inside an apply/cancel dialog. Both are public
 * because the dialog sets no items and no apply logic, so callers fill the picker and read the
 * selection themselves.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.ui.ScrollPickerView

class DialogSelectRecycledValue(context: Context): DialogApplyCancel(context) {


    var valuePicker: ScrollPickerView
    var valuePickerValue: TextView


    init {
        val dialogLayout = LayoutInflater.from(context).inflate(
            R.layout.dialog_content_select_recycled_value, null)

        valuePicker = dialogLayout.findViewById<View>(R.id.picker) as ScrollPickerView
        valuePickerValue = dialogLayout.findViewById<View>(R.id.pickerValue) as TextView

        setContent(dialogLayout)
    }

}
