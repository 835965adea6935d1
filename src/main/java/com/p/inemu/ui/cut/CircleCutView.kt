/*
 * Clips a container's content to the largest circle centred in its bounds, using an offscreen
 * mask. The children are drawn into viewBitmap and a circle is painted into cornerBitmap.
 * viewBitmap is then drawn onto it with SRC_IN before cornerBitmap goes to the screen. Both
 * bitmaps are recreated whenever the size changes.
 */
package com.p.inemu.ui.cut

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.min

/**
 * Вью обрезки формы на круг
 * Осуществляется при помощи маски
 */
class CircleCutView : FrameLayout
{
    val paintMask = Paint()
    val paint = Paint()
    var viewCanvas : Canvas? = null
    var viewBitmap : Bitmap? = null
    var cornerCanvas : Canvas? = null
    var cornerBitmap : Bitmap? = null

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        paintMask.isAntiAlias = true
        paintMask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The framework skips draw() for a view marked will-not-draw only when it has no
        // background, so a transparent background keeps the masking in draw() running.
        if (background == null) {setBackgroundColor(Color.TRANSPARENT)}
        setWillNotDraw(true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        paint.isAntiAlias = true
        paintMask.isAntiAlias = true
        paintMask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        if (background == null) {setBackgroundColor(Color.TRANSPARENT)}
        setWillNotDraw(true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornerBitmap?.recycle()
        cornerBitmap = null
        cornerCanvas = null
        viewBitmap?.recycle()
        viewBitmap = null
        viewCanvas = null
        if (w > 0 && h > 0) {
            cornerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            cornerCanvas = Canvas(cornerBitmap!!)
            viewBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            viewCanvas = Canvas(viewBitmap!!)
        }
        // Requests a frame at the new size. With a zero dimension the bitmaps stay null and draw()
        // returns before drawing anything.
        invalidate()
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        if (viewBitmap == null || viewCanvas == null) {return}
        if (cornerBitmap == null || cornerCanvas == null) {return}

        viewCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.draw(viewCanvas!!)
        // The radius is half the shorter side. A 200x100 view gets a circle of radius 50 at (100,
        // 50), which leaves 50-pixel strips at the left and right transparent.
        cornerCanvas!!.drawCircle(width/2f, height/2f,
            min(width/2f, height/2f), paint)
        cornerCanvas!!.drawBitmap(viewBitmap!!, 0f, 0f, paintMask)
        canvas!!.drawBitmap(cornerBitmap!!, 0f, 0f, paint)
    }
}
