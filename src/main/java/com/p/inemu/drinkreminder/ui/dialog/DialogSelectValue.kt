/*
 * Shows a list of text choices and returns the chosen index. setValues fills the list, setValue
 * marks the starting index, and onApply copies the list's selected item into selected before the
 * base apply step.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.p.inemu.drinkreminder.R
import com.p.inemu.ui.SelectListView

class DialogSelectValue(context: Context) : DialogApplyCancel(context) {

    var selectList: SelectListView

    var selected = 0

    init {
        val content = LayoutInflater.from(context).inflate(
                R.layout.dialog_content_select_value, null
        )

        selectList = content.findViewById(R.id.selectList)

        setContent(content)
    }

    fun setValues(values: List<String>) {
        selectList.setSimpleTextItems(values)
    }

    fun setValue(value: Int) {
        selected = value
        selectList.selectItem(value)
    }

    override fun onApply() {
        selected = selectList.selectedItem
        super.onApply()
    }

}
