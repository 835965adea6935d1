/*
 * Describes a checkable list item. By default setCheck ignores the animate flag and just calls
 * setChecked, and setTextStyle does nothing.
 */
package com.p.inemu.ui

interface ISelectListItem {
    fun isChecked(): Boolean
    fun setChecked(isChecked: Boolean)
    fun setCheck(isChecked: Boolean, isAnimate: Boolean = true) {
        setChecked(isChecked)
    }
    fun setTextStyle(textStyle: Int) { }
}
