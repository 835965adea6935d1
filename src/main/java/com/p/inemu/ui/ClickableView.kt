/*
 * A FrameLayout that tints itself while pressed and calls performClick when a touch ends inside
 * its bounds. Touch events start a ValueAnimator that moves tintAlphaCurrent toward tintAlpha on
 * press and back to 0 on release. Each frame rebuilds tintColorCurrent and invalidates the view.
 * With isRectTint, dispatchDraw paints a plain or rounded rectangle under or over the children.
 * Otherwise draw renders the view into an offscreen bitmap, sized in onSizeChanged, and tints only
 * the pixels that were drawn.
 */
package com.p.inemu.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

open class ClickableView : FrameLayout {
    // region Button Tint
    var tintAlpha: Int = 10
    var tintColor: Int = Color.BLACK
        set(color) {
            field = color
            tintColorR = Color.red(color)
            tintColorG = Color.green(color)
            tintColorB = Color.blue(color)
            tintColorCurrent = Color.argb(tintAlphaCurrent, tintColorR, tintColorG, tintColorB)
        }
    /**
     * True draws a rectangle in dispatchDraw, rounded when rectTintRadius > 0; false tints the
     * drawn pixels through the offscreen bitmap in draw. isTintOverChildren chooses whether
     * children are drawn before or after the tint.
     */
    var isRectTint: Boolean = true
    var rectTintRadius: Float = 0f
    var isTintOverChildren: Boolean = false
    // endregion
    // region tint anim
    var tintAlphaAnimator: ValueAnimator? = null
    /**
     * Alpha currently shown; at 0 neither mode draws any tint.
     */
    private var tintAlphaCurrent: Int = 0
    private var tintColorR: Int = 0
    private var tintColorG: Int = 0
    private var tintColorB: Int = 0
    private var tintColorCurrent: Int = Color.BLACK
    /**
     * Offscreen target for the non-rect mode, recreated on every size change.
     */
    var buttonBitmap: Bitmap? = null
    var buttonCanvas: Canvas? = null
    // endregion
    // region reused objects
    private val paint: Paint
    // endregion
    // region constructors
    init {
        tintColor = Color.BLACK
        isRectTint = true
        rectTintRadius = 100f.dpToPx
        isTintOverChildren = false
        if (background == null) setBackgroundColor(Color.TRANSPARENT)
        setWillNotDraw(true)
        paint = Paint()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.ClickableView).apply {
            tintAlpha = getInt(R.styleable.ClickableView_tintAlpha, tintAlpha)
            tintColor = getColor(R.styleable.ClickableView_tintColor, tintColor)
            isRectTint = getBoolean(R.styleable.ClickableView_isRectTint, isRectTint)
            rectTintRadius = getDimension(R.styleable.ClickableView_rectTintRadius, rectTintRadius)
            isTintOverChildren = getBoolean(R.styleable.ClickableView_isTintOverChildren, isTintOverChildren)
            recycle()
        }
    }
    // endregion
    // region touch events
    private fun isInside(v: View, m: MotionEvent) = !(m.x < 0 || m.y < 0 || m.x > v.width || m.y > v.height)

    override fun onTouchEvent(m: MotionEvent?): Boolean {
        when {
            // Returning true on down is what lets the view receive the matching up or cancel.
            m?.action == MotionEvent.ACTION_DOWN -> {
                onTapDown()
                return true
            }
            // A cancel fades the tint but never clicks.
            m?.action == MotionEvent.ACTION_CANCEL -> {
                onTapUp()
                return false
            }
            m?.action == MotionEvent.ACTION_UP -> {
                onTapUp()
                if (isInside(this, m))
                    performClick()
                return false
            }
            else -> return super.onTouchEvent(m)
        }
    }

    private fun onTapDown() {
        // Cancelling first keeps a single listener writing tintAlphaCurrent. The new animator
        // starts from the current value, so a re-press during a fade continues smoothly.
        tintAlphaAnimator?.cancel()
        tintAlphaAnimator = ValueAnimator.ofInt(tintAlphaCurrent, tintAlpha).apply {
            duration = 150L
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                tintAlphaCurrent = it.animatedValue as Int
                tintColorCurrent = Color.argb(tintAlphaCurrent, tintColorR, tintColorG, tintColorB)
                invalidate()
            }
            start()
        }
    }

    private fun onTapUp() {
        // Snaps to full tint first. A quick tap whose press animation only reached, say, 4 of 10
        // still flashes at 10, then fades to 0 over 350 ms.
        tintAlphaCurrent = tintAlpha
        tintAlphaAnimator?.cancel()
        tintAlphaAnimator = ValueAnimator.ofInt(tintAlphaCurrent, 0).apply {
            duration = 350L
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                tintAlphaCurrent = it.animatedValue as Int
                tintColorCurrent = Color.argb(tintAlphaCurrent, tintColorR, tintColorG, tintColorB)
                invalidate()
            }
            start()
        }
    }
    // endregion
    // region size changed
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Frees the old bitmap. A 200×100 view then gets a new 80,000-byte ARGB_8888 buffer, while
        // a zero dimension leaves both fields null and draw falls back to the normal path.
        buttonBitmap?.recycle()
        buttonBitmap = null
        buttonCanvas = null

        if (w > 0 && h > 0) {
            buttonBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            buttonCanvas = Canvas(buttonBitmap!!)
        }
        invalidate()
    }

    /**
     * Any child redraw also invalidates this view, so the tint composite is rebuilt with the
     * child's new pixels.
     */
    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        invalidate()
    }
    // endregion
    // region draw tint
    override fun dispatchDraw(canvas: Canvas?) {
        // In bitmap mode with tint showing, draw renders the children itself through
        // super.dispatchDraw. This override, reached via super.draw, therefore skips them to avoid
        // drawing them twice, and requests another frame.
        if (!isRectTint) {
            when {
                tintAlphaCurrent > 0 -> invalidate()
                else -> super.dispatchDraw(canvas)
            }
            return
        }

        if (isTintOverChildren) super.dispatchDraw(canvas)

        when {
            tintAlphaCurrent > 0 -> when {
                // With no radius, the tint colour fills the whole clip.
                rectTintRadius <= 0f -> canvas?.drawColor(tintColorCurrent)
                else -> {
                    paint.color = tintColorCurrent
                    canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), rectTintRadius, rectTintRadius, paint)
                }
            }
        }

        if (!isTintOverChildren) super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas?) {
        when {
            // The normal drawing path is used in rect mode, when no tint is visible, or when no
            // bitmap exists yet.
            isRectTint || tintAlphaCurrent <= 0 || buttonCanvas == null || buttonBitmap == null ->
                super.draw(canvas)
            else -> {
                // Clearing to transparent is required because the same bitmap is reused across
                // frames.
                buttonCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                super.draw(buttonCanvas) // this draws the View.onDraw(canvas)

                if (isTintOverChildren) super.dispatchDraw(buttonCanvas) // onTop: this draws this.dispatchDraw(canvas) and its children

                // SRC_ATOP keeps the destination alpha, so only pixels already drawn by the
                // background, onDraw or the children get coloured, and transparent areas stay
                // clear.
                buttonCanvas!!.drawColor(tintColorCurrent, PorterDuff.Mode.SRC_ATOP)

                canvas?.drawColor(Color.TRANSPARENT)
                // An opaque paint draws the bitmap at its own alpha.
                paint.color = Color.WHITE
                canvas?.drawBitmap(buttonBitmap!!, 0f, 0f, paint)

                if (!isTintOverChildren) super.dispatchDraw(canvas) // onBottom: this draws this.dispatchDraw(canvas) and its children
            }
        }
    }
    // endregion
}
