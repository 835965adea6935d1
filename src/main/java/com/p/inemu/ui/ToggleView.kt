/*
 * Keeps the on/off state in one field; setChecked and toggle change it and ask for a redraw, and
 * only a tap through performClick also calls the callback. onMeasure sets the size, and onDraw
 * paints track and thumb from the current size and state.
 */
package com.p.inemu.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * A switch: a track that is blue when on and grey when off, with the thumb at the matching end.
 * A tap toggles it and reports the new state to onCheckChanged; setting the state from code
 * reports nothing.
 */
class ToggleView : View, Checkable {
    private var checked = false
    private var onCheckChanged: ((Boolean) -> Unit)? = null

    private val trackOnColor = Color.rgb(0, 100, 255)
    private val trackOffColor = Color.rgb(190, 190, 190)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        isClickable = true
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // The same value returns early, so no redraw happens.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun setOnCheckChanged(action: (Boolean) -> Unit) {
        onCheckChanged = action
    }

    override fun performClick(): Boolean {
        toggle()
        // Runs after toggle, so the callback gets the new state.
        onCheckChanged?.invoke(checked)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 52 by 32 dp; an exact parent size wins, and an at-most size caps it.
        setMeasuredDimension(
            resolveSize(52.dpToPx, widthMeasureSpec),
            resolveSize(32.dpToPx, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        trackRect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = if (checked) trackOnColor else trackOffColor
        canvas.drawRoundRect(trackRect, radius, radius, paint)

        // The thumb sits 3 dp inside the rounded end: at 32 dp height, radius 16 dp gives a 13 dp
        // thumb centred 16 dp from the end.
        val thumbRadius = radius - 3f.dpToPx
        val thumbX = if (checked) width - radius else radius
        paint.color = Color.WHITE
        canvas.drawCircle(thumbX, radius, thumbRadius, paint)
    }
}
