/*
 * Draws a horizontal bar: a background rectangle filling the view and a foreground rectangle from
 * the left edge to width times progressSmooth, with an optional half-circle end. progress is the
 * target; each write to it runs onProgressUpdated, which either snaps progressSmooth to it or
 * animates progressSmooth toward it, redrawing on every frame. The color and shape setters update
 * their paint and invalidate, and the XML constructor applies attributes through those same
 * setters.
 */
package com.p.inemu.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class RectProgressBar : View {

    private val bgPaint = Paint()
    private val fgPaint = Paint().apply { isAntiAlias = true }

    /**
     * Target fraction of the width; 0.5 fills half the bar. The drawn value follows it through
     * onProgressUpdated.
     */
    var progress = 0.5f
        set(value) {
            field = value
            onProgressUpdated()
        }

    /**
     * onDraw reads this value; writing it directly does not invalidate the view.
     */
    var progressSmooth = 0.5f

    var isSmooth = false

    var smoothDuration = 1000L

    var colorBg = -16776961
        set(value) {
            field = value
            bgPaint.setColor(value)
            invalidate()
        }

    var colorFg = -65536
        set(value) {
            field = value
            fgPaint.setColor(value)
            invalidate()
        }

    var isRounded = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        bgPaint.color = colorBg
        fgPaint.color = colorFg
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {
        val ta = context.obtainStyledAttributes(attributeSet,
            R.styleable.RectProgressBar)
        // progress is read before isSmooth, so this setter call still sees isSmooth false and sets
        // progressSmooth directly without animating.
        progress =
            ta.getFloat(R.styleable.RectProgressBar_progressPercent, progress)
        isSmooth = ta.getBoolean(R.styleable.RectProgressBar_isSmooth, isSmooth)
        smoothDuration = ta.getInt(R.styleable.RectProgressBar_smoothDuration,
            smoothDuration.toInt()).toLong()
        colorBg = ta.getColor(R.styleable.RectProgressBar_colorBg, colorBg)
        colorFg = ta.getColor(R.styleable.RectProgressBar_colorFg, colorFg)
        isRounded =
            ta.getBoolean(R.styleable.RectProgressBar_isRounded, isRounded)
        ta.recycle()
    }

    /**
     * Setting progressSmooth first makes onProgressUpdated see both values as equal, so it cancels
     * any running animation and only redraws, even when isSmooth is true.
     */
    fun setProgressImmediate(progress: Float) {
        progressSmooth = progress
        this.progress = progress
    }

    private var progressSmoothAnimator: ValueAnimator? = null

    private fun onProgressUpdated() {
        if (!isSmooth) {
            progressSmoothAnimator?.cancel()
            progressSmoothAnimator = null
            progressSmooth = progress
            invalidate()
        } else if (this.progress != progressSmooth) {
            progressSmoothAnimator?.cancel()
            // Starting from the current progressSmooth means a new target set mid-animation
            // continues from where the bar is drawn instead of jumping back.
            progressSmoothAnimator =
                ValueAnimator.ofFloat(progressSmooth, progress).apply {
                    duration = smoothDuration
                    interpolator = LinearOutSlowInInterpolator()
                    addUpdateListener {
                        progressSmooth = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
        } else {
            progressSmoothAnimator?.cancel()
            progressSmoothAnimator = null
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)
        // Example: width 200, height 20 and progressSmooth 0.5 give a rectangle up to x 90 and a
        // circle centered at x 90 with radius 10, so the fill still ends at x 100.
        if (isRounded) {
            canvas?.drawRect(0f, 0f,
                width * progressSmooth - height / 2f, height.toFloat(), fgPaint)
            canvas?.drawCircle(width * progressSmooth - height / 2f,
                height / 2f, height / 2f, fgPaint)
        } else
            canvas?.drawRect(0f, 0f,
                width * progressSmooth, height.toFloat(), fgPaint)
    }


}
