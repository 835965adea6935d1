/*
 * Draws an area line graph from heights given as fractions of the view's height, where 0 is the
 * bottom, 1 is the top and null is a gap. setHeights stores the list and invalidates. onDraw
 * traces a closed path along the points, clips to it to fill the vertical gradient, then strokes
 * lines between neighbours. onLayout rebuilds the gradient whenever the height changes so it spans
 * the whole view.
 */
package com.p.inemu.drinkreminder.ui.Graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GraphDrawView : View {
    var pHeights: List<Double?>
    var gradientColor1 = Color.parseColor("#990181FF")
    var gradientColor2 = Color.parseColor("#0082C2FF")
    var gradientPaint: Paint
    var topPolygon: Path
    var topPolygonColor = Color.WHITE
    var topPolygonPaint: Paint
    var lineColor = Color.parseColor("#0382FF")
    var linePaint: Paint
    private var prevHeight = 0


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        topPolygon = Path()
        pHeights = emptyList()
        gradientPaint = Paint()
        // The 200px gradient span is replaced in onLayout once the real height is known.
        gradientPaint.shader = LinearGradient(0f, 0f, 0f, 200f, intArrayOf(gradientColor1, gradientColor2), null, Shader.TileMode.MIRROR)
        gradientPaint.isDither = true

        topPolygonPaint = Paint()
        topPolygonPaint.color = topPolygonColor
        topPolygonPaint.isAntiAlias = true

        linePaint = Paint()
        linePaint.color = lineColor
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = 6f

        // -1 matches no real height, so the first changed layout always rebuilds the shader.
        prevHeight = -1
        updateView()
    }

    fun updateView(){

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed){
            if (prevHeight != this.height){
                gradientPaint.shader = LinearGradient(0f, 0f, 0f, this.height.toFloat(), intArrayOf(gradientColor1, gradientColor2), null, Shader.TileMode.MIRROR)
                prevHeight = this.height
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Points are spread evenly across the width: 7 heights on a 600px view give a step of
        // 100px, with the last point at x=600.
        val step = this.width.toFloat() / (pHeights.size - 1).toFloat()

        topPolygon.reset()
        topPolygon.moveTo(0f, this.height.toFloat())


        for (i in pHeights.indices) {
            var x: Float
            var y: Float

            // A null drops the path to the bottom edge at the previous point's x, so the fill
            // closes down before the gap.
            if (pHeights[i] == null){
                x = step * (i - 1)
                y = this.height.toFloat()
            } else {
                x = step * i
                if (i > 0){
                    // drop to the bottom edge before resuming after a gap
                    if (pHeights[i-1] == null){
                        topPolygon.lineTo(step * i, this.height.toFloat())
                    }
                }

                // Canvas y grows downward: a fraction of 0.25 on a 400px view gives y=300.
                y = (this.height - (this.height * pHeights[i]!!)).toFloat()
            }
            topPolygon.lineTo(x, y)
        }

        // Ending at the bottom-right corner closes the fill back to the baseline.
        topPolygon.lineTo(this.width.toFloat(), this.height.toFloat())

        canvas?.save()
        canvas?.clipPath(topPolygon)
        canvas?.drawPaint(gradientPaint)
        canvas?.restore()

        // A line is drawn only when both neighbours have values, so any null breaks the line.
        for (i in 0..(pHeights.size-2)) {
            if (pHeights[i] != null && pHeights[i + 1] != null) {
                canvas?.drawLine((step * i).toFloat(),
                    (this.height - (this.height * pHeights[i]!!)).toFloat(),
                    (step * i + step).toFloat(),
                    (this.height - (this.height *pHeights[i + 1]!!)).toFloat(),
                    linePaint)
            }
        }
    }

    fun setHeights(heights: List<Double?>){
        pHeights = heights
        invalidate()
    }

}
