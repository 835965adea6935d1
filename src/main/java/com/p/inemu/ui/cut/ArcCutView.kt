/*
 * Clips a container's content to a pie-shaped wedge of the oval that fills its bounds. On each
 * frame the children are drawn into viewBitmap and the wedge is painted into maskBitmap.
 * viewBitmap is then drawn onto the mask with SRC_IN, so only content inside the wedge remains,
 * and the result goes to the screen. Both bitmaps are rebuilt on every size change, and changing
 * either angle redraws the view.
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
import com.p.inemu.ui.R

/**
 * Вью обрезки формы с постепенным изменением фигуры
 * Осуществляется при помощи маски
 */
class ArcCutView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet)
{
    val paintMask = Paint()
    val paint = Paint()
    var viewCanvas : Canvas? = null
    var viewBitmap : Bitmap? = null
    private var maskCanvas : Canvas? = null
    private var maskBitmap : Bitmap? = null
    /**
     * Angles are in degrees, as Canvas.drawArc takes them: 0 points to the right and positive
     * values turn clockwise. The default wedge, 0 to 90, is the bottom-right quarter of the oval.
     */
    var startAngle : Float = 0f
       set(value) {
           field = value
           invalidate()
       }

    var sweepAngle : Float = 90f
        set(value) {
            field = value
            invalidate()
        }
    init {
        paint.isAntiAlias = true
        paintMask.isAntiAlias = true
        // SRC_IN keeps source pixels only where the mask already has alpha, scaled by that alpha,
        // so the wedge's anti-aliased edge fades the content.
        paintMask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        if (background == null) {setBackgroundColor(Color.TRANSPARENT)}
        setWillNotDraw(true)

        val sAtt = context.obtainStyledAttributes(attributeSet, R.styleable.ArcCutView)
        startAngle = sAtt.getFloat(R.styleable.ArcCutView_startAngle, startAngle)
        sweepAngle = sAtt.getFloat(R.styleable.ArcCutView_sweepAngle, sweepAngle)
        sAtt.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maskBitmap?.recycle()
        maskBitmap = null
        maskCanvas = null
        viewBitmap?.recycle()
        viewBitmap = null
        viewCanvas = null
        // A zero width or height leaves both bitmaps null, so draw() returns early and nothing is
        // shown.
        if (w > 0 && h > 0) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap!!)
            viewBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            viewCanvas = Canvas(viewBitmap!!)
        }
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        // Children paint into the offscreen bitmap, not the screen, so any change in a child must
        // rerun this view's draw() to rebuild the composite.
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        if (viewBitmap == null || viewCanvas == null) {return}
        if (maskBitmap == null || maskCanvas == null) {return}

        viewCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.draw(viewCanvas!!)
        drawMask()
        maskCanvas!!.drawBitmap(viewBitmap!!, 0f, 0f, paintMask)
        canvas!!.drawBitmap(maskBitmap!!, 0f, 0f, paint)
    }

    private fun drawMask() {
        maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val width = width.toFloat()
        val height = height.toFloat()
        // useCenter = true closes the arc through the centre, which gives a filled wedge instead
        // of a thin arc.
        maskCanvas?.drawArc(0f,0f,width, height, startAngle, sweepAngle, true, paint)
    }
}
