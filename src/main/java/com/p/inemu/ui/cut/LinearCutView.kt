/*
 * Clips a container and its children to straight-edged bands set as fractions of its width or
 * height. The four cut properties and size changes mark a cached Path as stale. onDraw rebuilds
 * the path through makePath only when it is stale, then clips the canvas to it before the children
 * draw. No offscreen bitmaps are used.
 */
package com.p.inemu.ui.cut

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.p.inemu.ui.R

/**
 * Вью обрезки формы путём срезания
 */
class LinearCutView : FrameLayout
{
    // 0 cuts across the width, giving a vertical band, and 1 cuts across the height, giving a
    // horizontal band. Any other value leaves the path empty, and clipping to an empty path hides
    // everything.
    var cutDirection : Int = 0
        set(value) {
            isPathActual = false
            field = value
            invalidate()
        }

    // Fractions are multiplied by the size without clamping, so values outside 0..1 place edges
    // beyond the bounds.
    var cutStartPoint : Float = 0.5f
        set(value) {
            isPathActual = false
            field = value
            invalidate()
        }

    var cutEndPoint : Float = 1f
        set(value) {
            isPathActual = false
            field = value
            invalidate()
        }

    var cutInvert : Boolean = false
        set(value) {
            isPathActual = false
            field = value
            invalidate()
        }

    //    Путь срезки
    val path : Path
    // The setters only clear this flag and invalidate; they never touch path, which is why they
    // can run in the constructor before path is assigned.
    var isPathActual = false

    constructor(context: Context) : super(context) {
        if (background == null) {setBackgroundColor(Color.TRANSPARENT)}
        setWillNotDraw(true)
        path = Path()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (background == null) {setBackgroundColor(Color.TRANSPARENT)}
        setWillNotDraw(true)
        val sAtt = context.obtainStyledAttributes(attributeSet, R.styleable.LinearCutView)
        cutDirection = sAtt.getInt(R.styleable.LinearCutView_cutDirection, cutDirection)
        cutStartPoint = sAtt.getFloat(R.styleable.LinearCutView_cutStartPoint, cutStartPoint)
        cutEndPoint = sAtt.getFloat(R.styleable.LinearCutView_cutEndPoint, cutEndPoint)
        cutInvert = sAtt.getBoolean(R.styleable.LinearCutView_cutInvert, cutInvert)
        sAtt.recycle()
        path = Path()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isPathActual = false
        invalidate()
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        invalidate()
    }

    fun makePath() {
        if (isPathActual) {return}
        path.reset()

        // When not inverted, the band between the two fractions is kept. For example, with width
        // 200, start 0.5 and end 1, x from 100 to 200 stays visible.
        if (cutInvert == false) {
            if (cutDirection == 0) {
                path.moveTo(width*cutStartPoint, 0f)
                path.lineTo(width*cutEndPoint, 0f)
                path.lineTo(width*cutEndPoint, height.toFloat())
                path.lineTo(width*cutStartPoint, height.toFloat())
            }
            if (cutDirection == 1) {
                path.moveTo(0f, height*cutStartPoint)
                path.lineTo(width.toFloat(), height*cutStartPoint)
                path.lineTo(width.toFloat(), height*cutEndPoint)
                path.lineTo(0f, height*cutEndPoint)
            }
        } else {
            // When inverted, one contour traces two rectangles, from 0 to start and from end to
            // the far edge. The legs along the shared top or left edge enclose no area, so only
            // the band between the fractions is removed. For example, start 0.5 and end 1 hide the
            // right half.
            if (cutDirection ==  0) {
                path.moveTo(0f, 0f)
                path.lineTo(width*cutStartPoint, 0f)
                path.lineTo(width*cutStartPoint, height.toFloat())
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width*cutEndPoint, height.toFloat())
                path.lineTo(width*cutEndPoint, 0f)
            }
            if (cutDirection == 1) {
                path.moveTo(0f, 0f)
                path.lineTo(0f, height*cutStartPoint)
                path.lineTo(width.toFloat(), height*cutStartPoint)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(0f, 0f)
                path.lineTo(0f, height.toFloat())
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), height*cutEndPoint)
                path.lineTo(0f, height*cutEndPoint)
            }
        }

        path.close()
        isPathActual = true
    }

    override fun onDraw(canvas: Canvas?) {
        makePath()
        // The clip is not undone, so everything drawn later on this canvas, children included,
        // stays inside the path.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
