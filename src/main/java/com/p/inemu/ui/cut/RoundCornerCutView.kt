/*
 * Clips everything this FrameLayout and its children draw to a rounded shape, with a separate
 * radius for each corner. On each draw the normal view is rendered into an offscreen bitmap, and
 * an opaque corner shape is painted into a second bitmap. The view image is then composited onto
 * that shape with SRC_IN, so only pixels inside the shape survive, and the result goes to the real
 * canvas. Both bitmaps are made in onSizeChanged, and draw paints nothing until they exist. Radii
 * come from XML attributes, each defaulting to radius, and are clamped to half the shorter side
 * before use.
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
import com.p.inemu.ui.getDpToPx

class RoundCornerCutView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    //圆角大小
    private var radius = 24f.getDpToPx()
    /**
     * Clamped working copies of the four configured radii; only updateRadius writes them and
     * drawCorners reads them.
     */
    private var rtl = 0f
    private var rtr = 0f
    private var rbl = 0f
    private var rbr = 0f
    /**
     * True when all four clamped radii are equal, so drawCorners can use a single drawRoundRect.
     */
    private var isSimpleRect = false
    var viewBitmap: Bitmap? = null
    var viewCanvas: Canvas? = null
    /**
     * Holds the corner shape; the view image is composited onto it, and this bitmap is what
     * reaches the screen.
     */
    private var cornerBitmap: Bitmap? = null
    private var cornerCanvas: Canvas? = null

    /** 四个圆角的半径（每个圆角单独设置） */
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    val paintMask = Paint()
    val paint = Paint()


    init {

        paint.isAntiAlias = true
        paintMask.isAntiAlias = true
        // SRC_IN keeps source pixels only where the destination already has alpha, so the opaque
        // corner shape acts as the clip mask.
        paintMask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }
        setWillNotDraw(true)

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCornerCutView)
        radius = ta.getDimension(R.styleable.RoundCornerCutView_radius, radius)
        radiusTopLeft = ta.getDimension(R.styleable.RoundCornerCutView_radiusTopLeft, radius)
        radiusTopRight = ta.getDimension(R.styleable.RoundCornerCutView_radiusTopRight, radius)
        radiusBottomLeft = ta.getDimension(R.styleable.RoundCornerCutView_radiusBottomLeft, radius)
        radiusBottomRight = ta.getDimension(R.styleable.RoundCornerCutView_radiusBottomRight, radius)

        ta.recycle()

        // Width and height are still zero during construction, so clamping now would cut every
        // radius to 0; posting defers the clamp until after the view is laid out.
        post { updateRadius() }

    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        cornerBitmap?.recycle()
        cornerBitmap = null
        cornerCanvas = null

        viewBitmap?.recycle()
        viewBitmap = null
        viewCanvas = null

        // A zero-sized view gets no bitmaps, which makes draw return without painting.
        if (w > 0 && h > 0) {
            cornerBitmap = Bitmap.createBitmap(
                w,
                h,
                Bitmap.Config.ARGB_8888
            )
            cornerCanvas = Canvas(cornerBitmap!!)

            viewBitmap = Bitmap.createBitmap(
                w,
                h,
                Bitmap.Config.ARGB_8888
            )
            viewCanvas = Canvas(viewBitmap!!)
        }

        updateRadius()
    }


    /**
     * 刷新圆角半径
     */
    private fun updateRadius() {
        rtl = radiusTopLeft
        rtr = radiusTopRight
        rbl = radiusBottomLeft
        rbr = radiusBottomRight
        //最大半径
        val maxRadius = Math.min(width / 2.0f, height / 2.0f)
        if (rtl > maxRadius) {
            rtl = maxRadius
        }
        if (rtr > maxRadius) {
            rtr = maxRadius
        }
        if (rbl > maxRadius) {
            rbl = maxRadius
        }
        if (rbr > maxRadius) {
            rbr = maxRadius
        }
        isSimpleRect = rtl == rtr && rtr == rbl && rbl == rbr
        invalidate()
    }


    /**
     * 括号内的布局发生了变化，都会触发这个回调，需要重新draw一遍，不然括号内的布局刷新了，圆角剪切没刷新过来
     */
    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        // Children draw into viewBitmap rather than straight to the screen, so the composite must
        // be rebuilt whenever any of them changes.
        invalidate()
    }

    override fun draw(canvas: Canvas?) {

        if (viewBitmap == null || viewCanvas == null || cornerBitmap == null || cornerCanvas == null) {
            return
        }

        // viewBitmap is reused across frames, so the previous frame must be cleared first.
        viewCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.draw(viewCanvas)
        drawCorners()
        cornerCanvas!!.drawBitmap(viewBitmap!!, 0f, 0f, paintMask)
        canvas!!.drawBitmap(cornerBitmap!!, 0f, 0f, paint)
    }

    private fun drawCorners() {
        val width = width.toFloat()
        val height = height.toFloat()

        if (cornerCanvas == null) {
            return
        }

        // With equal radii, one rounded rect is enough; otherwise the shape is assembled from four
        // corner circles, four edge rectangles between them, and a center rectangle widened by 1px
        // on each side to close the seams.
        if (isSimpleRect) { //简单的统一圆角
            cornerCanvas!!.drawRoundRect(
                0f,
                0f,
                width,
                height,
                rtl,
                rtl,
                paint
            )
        } else {
            //复杂的可以每个圆角单独设置
            //四个圆
            cornerCanvas!!.drawCircle(rtl, rtl, rtl, paint)
            // Each circle is centered r pixels in from both edges of its corner, so its outer arc
            // touches the two sides.
            cornerCanvas!!.drawCircle(width - rtr, rtr, rtr, paint)
            cornerCanvas!!.drawCircle(rbl, height - rbl, rbl, paint)
            cornerCanvas!!.drawCircle(
                width - rbr,
                height - rbr,
                rbr,
                paint
            )
            //左中矩形
            cornerCanvas!!.drawRect(
                0f,
                rtl,
                Math.max(rtl, rbl),
                height - rbl,
                paint
            )
            //上中矩形
            cornerCanvas!!.drawRect(
                rtl, 0f, width - rtr, Math.max(rtl, rtr), paint
            )
            //右中矩形
            cornerCanvas!!.drawRect(
                width - Math.max(rtr, rbr),
                rtr,
                width,
                height - rbr,
                paint
            )
            //下中矩形
            cornerCanvas!!.drawRect(
                rbl,
                height - Math.max(
                    rbl,
                    rbr
                ), width - rbr, height, paint
            )
            //中心矩形
            cornerCanvas!!.drawRect(
                Math.max(rtl, rbl) - 1,
                Math.max(rtl, rtr) - 1,
                width - Math.max(rtr, rbr) + 1,
                height - Math.max(
                    rbl,
                    rbr
                ) + 1,
                paint
            )
        }
    }

}
