/*
 * Shows or hides its content through alpha and scale, either animated or immediately. The initial
 * state comes from the isChecked XML attribute, defaults to checked, and is applied at
 * construction without animation. setCheck stores the state, and updateView renders whatever
 * isChecked currently holds.
 */
package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CheckView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    var isChecked = true

    fun setCheck(isChecked: Boolean, isAnimate: Boolean) {
        this.isChecked = isChecked
        updateView(isAnimate)
    }

    fun updateView(isAnimate: Boolean) {
        // The checked state animates to full size and opacity in 150 ms, and the unchecked state
        // shrinks to zero in 90 ms.
        if (isAnimate) {
            if (isChecked) {
                clearAnimation()
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(150).start()
            } else {
                clearAnimation()
                animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(90).start()
            }
        } else {
            if (isChecked) {
                clearAnimation()
                // Cancelling the property animator keeps an in-flight animation from overwriting
                // the values set below.
                animate().cancel()
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            } else {
                clearAnimation()
                animate().cancel()
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }
        }
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CheckView)
        val checkState = styledAttributes.getBoolean(R.styleable.CheckView_isChecked, isChecked)
        styledAttributes.recycle()
        setCheck(checkState, false)
    }
}
