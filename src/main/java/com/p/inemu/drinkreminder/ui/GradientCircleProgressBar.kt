/*
 * Draws a circular progress ring. It has a full background circle and a foreground arc covering
 * progress/progressMax of 360 degrees, starting at startAngle and running counterclockwise in
 * right-to-left layouts. The init block reads XML attributes and sets up the paints once.
 * dispatchDraw rebuilds the sweep-gradient shader from the current size. onDraw rotates the canvas
 * so that angle 0 is the start point, then draws the ring, the arc and optional round caps at both
 * ends. Changing progress directly or through setRelativeProgress triggers a redraw.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleableRes
import com.p.inemu.drinkreminder.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Suppress("JoinDeclarationAndAssignment", "KotlinConstantConditions")
class GradientCircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paintBg = Paint()
    private val paintFg = Paint()
    private val paintFgGradient = Paint()
    private val paintStart = Paint()
    private val paintEnd = Paint()
    /**
     * Sign applied to every sweep and end angle: 1 draws clockwise, -1 mirrors the arc
     * counterclockwise for right-to-left layouts.
     */
    var rtl: Float = 1f
    var isRtl = false
    private var progressMax = 0f
    private var startAngle = 0f
    /**
     * Stroke widths in pixels; getDimension resolves XML units, and the defaults 70 and 50 are raw
     * pixels.
     */
    private var bgSize = 0f
    private var fgSize = 0f
    private var isRoundBorder = false
    private var bgColor = 0
    private var fgColor = 0
    private var fgIsGradient = false
    private var fgStartColor = 0
    private var fgEndColor = 0

    var progress: Float = 0f
        set(value) {
            // Assigning the value already held returns before invalidate, so only real changes
            // cause a redraw.
            if (field != value)
                field = value
        else return
        invalidate()
    }


    init {
        isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        rtl = if (isRtl) -1f else 1f

        @StyleableRes val attrsInt = R.styleable.GradientCircleProgressBar
        val a = context.obtainStyledAttributes(attrs, attrsInt)
        // Attribute indices within R.styleable.GradientCircleProgressBar
        progress = a.getFloat(8, 50f)
        progressMax = a.getFloat(9, 100f)
        startAngle = a.getFloat(10, -90f)
        bgSize = a.getDimension(1, 70f)
        fgSize = a.getDimension(5, 50f)
        isRoundBorder = a.getBoolean(7, false)
        bgColor = a.getColor(0, Color.GRAY)
        fgColor =
            a.getColor(2, Color.BLUE)
        fgIsGradient = a.getBoolean(4, false)
        fgStartColor = a.getColor(6, this.fgColor)
        fgEndColor = a.getColor(3, this.fgColor)
        // A zero or negative maximum is forced to 1, so the progress / progressMax ratio in onDraw
        // stays finite.
        if (progressMax <= 0)
            progressMax = 1f
        a.recycle()

        paintBg.isAntiAlias = true
        paintBg.isDither = true
        paintBg.style = Paint.Style.STROKE
        paintBg.color = bgColor

        paintFg.isAntiAlias = true
        paintFg.isDither = true
        paintFg.style = Paint.Style.STROKE
        paintFg.color = fgColor

        paintFgGradient.isAntiAlias = true
        paintFgGradient.isDither = true
        paintFgGradient.style = Paint.Style.STROKE

        paintStart.isAntiAlias = true
        paintStart.isDither = true
        paintStart.color = fgStartColor

        paintEnd.isAntiAlias = true
        paintEnd.isDither = true
        paintEnd.color = fgEndColor

        this.invalidate()
    }

    /**
     * Takes a fraction of the maximum, e.g. with progressMax 100, 0.3 sets progress to 30.
     */
    fun setRelativeProgress(progress: Float) {
        this.progress = progressMax * progress
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (this.fgIsGradient) {
            if (this.isRtl)
                // In right-to-left layouts the colors are swapped, so the start color still sits
                // near the arc's beginning while the arc sweeps the other way.
                paintFgGradient.shader = SweepGradient(
                    width / 2f,
                    height / 2f,
                    this.fgEndColor,
                    this.fgStartColor
                )
            else
                paintFgGradient.shader = SweepGradient(
                    width / 2f,
                    height / 2f,
                    this.fgStartColor,
                    this.fgEndColor
                )
            this.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var angle = 0.0
        val pX = width / 2f
        val pY = height / 2f
        // Half the shorter side, so the ring fits a centred square whatever the view's aspect
        // ratio.
        val r = min(width, height) / 2f
        val lineWidthDrawOffset = 1
        val bgLineRadius = r - lineWidthDrawOffset - bgSize / 2
        // Simplifies to r - 1 - bgSize/2, the same radius as the background, so both strokes share
        // one centre line. For example, a 200x300 view with bgSize 70 gives 100 - 1 - 35 = 64.
        val fgLineRadius =
            min(width, height) / 2f - lineWidthDrawOffset - fgSize / 2 - (bgSize - fgSize) / 2
        // After this rotation, angle 0 points at startAngle, so the arc and start cap are drawn
        // from 0; the default -90 puts the start at the top.
        canvas.rotate(startAngle, pX, pY)

        paintBg.strokeWidth = bgSize
        canvas.drawCircle(pX, pY, bgLineRadius, paintBg)
        if (this.progress != 0f) {
            // For example, progress 50 of 100 gives 180 degrees; progress above the maximum is
            // clamped to a full circle.
            angle = (360 * (this.progress / progressMax)).toDouble()
            if (angle > 360) {
                angle = 360.0
            }

            val left = width / 2f - fgLineRadius
            val top = height / 2f - fgLineRadius
            val right = width / 2f + fgLineRadius
            val bottom = height / 2f + fgLineRadius
            val p = if (this.fgIsGradient) this.paintFgGradient else this.paintFg
            p.strokeWidth = fgSize
            // Multiplying by rtl turns a 180-degree sweep into -180 in right-to-left layouts,
            // drawing counterclockwise.
            canvas.drawArc(left, top, right, bottom, 0f, (angle * rtl).toFloat(), false, p)

            // Caps are filled circles of diameter fgSize centred on the stroke's midline at each
            // arc end, rounding the flat stroke ends.
            if (this.isRoundBorder) {
                val startAngleRad = Math.toRadians(0.0).toFloat()
                val endAngleRad = Math.toRadians(angle * rtl).toFloat()

                var x = pX + fgLineRadius * cos(startAngleRad)
                var y = pY + fgLineRadius * sin(startAngleRad)
                canvas.drawCircle(x, y, fgSize / 2, this.paintStart)

                if (this.fgIsGradient) {
                    // The end cap takes the interpolated color at the arc's end fraction, e.g. 90
                    // degrees gives position 0.25 between the start and end colors.
                    val end =
                        getBetweenColorARGB(this.fgStartColor, this.fgEndColor, angle.toFloat() / 360)
                    paintEnd.color = end
                } else
                    paintEnd.color = this.fgColor
                x = pX + fgLineRadius * cos(endAngleRad)
                y = pY + fgLineRadius * sin(endAngleRad)
                canvas.drawCircle(x, y, fgSize / 2, this.paintEnd)
            }
            canvas.rotate(-startAngle, pX, pY)
        }
    }
    /**
     * Linearly interpolates each ARGB channel, so position 0 returns color1 and 1 returns color2.
     * For example, red 200 to 100 at 0.25 gives 200 - 100*0.25 = 175; fractions are truncated by
     * toInt.
     */
    private fun getBetweenColorARGB(color1: Int, color2: Int, position: Float): Int {
        val ca1 = (color1 shr 24) and 0xff
        val cr1 = (color1 shr 16) and 0xff
        val cg1 = (color1 shr 8) and 0xff
        val cb1 = color1 and 0xff

        val ca2 = (color2 shr 24) and 0xff
        val cr2 = (color2 shr 16) and 0xff
        val cg2 = (color2 shr 8) and 0xff
        val cb2 = color2 and 0xff

        val ca = (ca1 - (ca1 - ca2) * position).toInt()
        val cr = (cr1 - (cr1 - cr2) * position).toInt()
        val cg = (cg1 - (cg1 - cg2) * position).toInt()
        val cb = (cb1 - (cb1 - cb2) * position).toInt()

        return Color.argb(ca, cr, cg, cb)
    }
}
