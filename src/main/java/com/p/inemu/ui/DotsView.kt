/*
 * Draws a row of circles as a step indicator, sized from the dot count, dot size and spacing.
 * Fields carry defaults that XML attributes can override, and init then fixes the layout direction
 * and paint colors. onMeasure and onDraw use the same step between dot centers, so the measured
 * width fits all dots exactly.
 */
package com.p.inemu.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DotsView : View {
    var count:Int = 3
    /**
     * Normally the first current dots are highlighted; with fillCurrentOnly only dot current-1 is,
     * so current counts from 1. The default 2 highlights dots 0 and 1, or only dot 1.
     */
    var current:Int = 2
    var dotTint: Int = Color.argb(30,0,100, 255)
    var dotSelectedTint: Int = Color.argb(255,0,100, 255)
    var dotSizePx: Int = getDpToPx(24)
    var dotIntervalPx: Int = getDpToPx(8)
    var isRelativeInterval: Boolean = true
    private var dotPaint: Paint = Paint()
    private var dotSelectedPaint: Paint = Paint()
    var fillCurrentOnly: Boolean = false
    var isRtl = false
    var rtl = 1f

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        // Each attribute falls back to the field's initial value, which is already set when this
        // body runs.
        val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.DotsView)
        this.count = typedArray.getInt(R.styleable.DotsView_count, this.count)
        this.current = typedArray.getInt(R.styleable.DotsView_current, this.current)
        this.fillCurrentOnly = typedArray.getBoolean(R.styleable.DotsView_fillCurrentOnly, this.fillCurrentOnly)
        this.dotTint = typedArray.getColor(R.styleable.DotsView_dotTint, this.dotTint)
        this.dotSelectedTint = typedArray.getColor(R.styleable.DotsView_dotSelectedTint, this.dotSelectedTint)
        this.dotSizePx = typedArray.getDimensionPixelSize(R.styleable.DotsView_dotSize, this.dotSizePx)
        this.dotIntervalPx = typedArray.getDimensionPixelSize(R.styleable.DotsView_dotInterval, this.dotIntervalPx)
        this.isRelativeInterval = typedArray.getBoolean(R.styleable.DotsView_isRelativeInterval, this.isRelativeInterval)
        typedArray.recycle()
        init()
    }

    private fun init() {
        isRtl = this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        rtl = if(isRtl) -1f else 1f

        // The paints read the tints only here, so later changes to dotTint or dotSelectedTint do
        // not reach them.
        this.dotPaint.color = this.dotTint
        this.dotPaint.isAntiAlias = true

        this.dotSelectedPaint.color = this.dotSelectedTint
        this.dotSelectedPaint.isAntiAlias = true

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With a relative interval the step is gap plus size, e.g. 8 + 24 = 32, giving width 2 *
        // 32 + 24 = 88 for three dots; otherwise the interval itself is the step.
        val measureSize = if(this.isRelativeInterval) this.dotIntervalPx + this.dotSizePx else this.dotIntervalPx
        this.setMeasuredDimension(
            ((this.count - 1) * measureSize) + this.dotSizePx,
            this.dotSizePx
        )
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val radius = this.dotSizePx / 2f
        val measureSize = if(this.isRelativeInterval) this.dotIntervalPx + this.dotSizePx else this.dotIntervalPx
        for (i in 0 until this.count) {
            // With width 88 and step 32, LTR centers are 12, 44 and 76, and RTL centers are 76, 44
            // and 12.
            val x = if(this.isRtl) this.width - (radius + (i * measureSize)) else (i * measureSize) + radius
            if(this.fillCurrentOnly)
                canvas?.drawCircle(x, this.height / 2f, radius, if(i == this.current - 1) this.dotSelectedPaint else this.dotPaint)
            else
                canvas?.drawCircle(x, this.height / 2f, radius, if(i < this.current) this.dotSelectedPaint else this.dotPaint)

        }
    }
}
