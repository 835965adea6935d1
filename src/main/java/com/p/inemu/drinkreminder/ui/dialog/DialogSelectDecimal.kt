/*
 * Edits one decimal number in an apply/cancel dialog. setValue pushes a value into the
 * EditFieldView, and onApply reads the field back into decimal before calling the base onApply.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.R
import com.p.inemu.ui.EditFieldView

class DialogSelectDecimal(context: Context): DialogApplyCancel(context) {

    var decimal: Double = 0.0
    var field: EditFieldView


    init {
        val dialogLayout = LayoutInflater.from(context).inflate(
            R.layout.dialog_content_select_decimal, null)

        field = dialogLayout.findViewById<View>(R.id.field) as EditFieldView
        field.setValueDecimal(decimal)

        setContent(dialogLayout)
    }


    fun setValue(value: Double) {
        decimal = value
        field.setValueDecimal(decimal)
    }

    override fun onApply() {
        decimal = field.getValueDecimal()

        super.onApply()
    }

}
