/*
 * Turns nullable values into a scaled graph. setValues finds the min and max of the non-null
 * values and rounds them out to whole row bounds spanning at least rowsCount rows. It then maps
 * each value to a 0..1 height for GraphDrawView. updatePointsViews adds column views as needed
 * and, in a posted pass, moves each column to its point's x and each marker to its point's y,
 * hiding markers for nulls.
 */
package com.p.inemu.drinkreminder.ui.Graph

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R
import kotlin.math.ceil
import kotlin.math.floor

class GraphView : FrameLayout {
    lateinit var rootFrame: FrameLayout
    lateinit var graphDrawView: GraphDrawView

    private var rowsCount = 6
    var minValue = 0.0
    var maxValue = 1.0
    private var crop = true
    var minRowValue = 0.0
    var maxRowValue = 1.0
    var rowsStep = 0.0

    var pValues: List<Double?> = emptyList()
    var heights: MutableList<Double?> = ArrayList()
    var cViews: MutableList<GraphColumnView> = ArrayList()
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.graph_layout, this)
        rootFrame = findViewById(R.id.root)

        graphDrawView = findViewById(R.id.graph)
        // Seven nulls give an empty graph with seven slots until real values arrive.
        setValues(listOf(null, null, null, null, null, null, null))
    }

    fun setValues(values: List<Double?>){
        minValue = 0.0
        maxValue = 0.0
        minRowValue = 0.0
        maxRowValue = 0.0
        pValues = values
        if (pValues.isNotEmpty()) {
            var first = true
            for (value in pValues) {
                if (first) {
                    if (value != null) {
                        minValue = value
                        maxValue = value
                        first = false
                    }
                } else {
                    if (value != null){
                        if (value < minValue) {
                            minValue = value
                        }
                        if (value > maxValue) {
                            maxValue = value
                        }
                    }
                }
            }
            // With crop off, the lower bound is forced to 0 so the graph starts from zero.
            if (!crop) {
                minValue = 0.0
            }
        }

        minRowValue = floor(minValue)
        maxRowValue = ceil(maxValue)
        // widen the range so that at least rowsCount rows are shown
        if ((maxRowValue - minRowValue) + 1 < rowsCount){
            val missingRows = rowsCount - ((maxRowValue - minRowValue) + 1)
            val top = ceil(missingRows / 2f)
            val bottom = missingRows - top

            minRowValue -= bottom
            maxRowValue += top
        }
        val rowRange = (maxRowValue - minRowValue)
        // Row bounds are counted inclusively: a range of 1..6 gives 6/6 = 1.
        rowsStep = (rowRange + 1) / rowsCount

        heights.clear()
        for (value in pValues) {
            if (value == null){
                heights.add(null)
            } else {
                // A height is the value's fraction of the row range: 3.5 in 1..6 gives 0.5.
                heights.add((value - minRowValue) / rowRange)
            }
        }
        graphDrawView.setHeights(heights)
        updatePointsViews()
    }
    fun updatePointsViews(){
        val step = graphDrawView.width / (cViews.size - 1).toFloat()
        while (cViews.size < heights.size) {
            val view = GraphColumnView(context)
            rootFrame.addView(view)
            view.setColumnWidth(step.toInt())
            cViews.add(view)
        }
        // Runs later on the UI thread, so newly added columns have a chance to be laid out before
        // their widths are read.
        post {
            for (i in cViews.indices) {
                // The column is centered on its point's x, shifted right by 10dp.
                cViews[i].translationX = (step * i + getDpToPx(10.0)).toFloat() - cViews[i].rootFrame.width / 2
                if (heights.getOrNull(i) == null){
                    cViews[i].pointView.visibility = View.GONE
                } else {
                    cViews[i].pointView.visibility = View.VISIBLE
                    // Uses the same y formula as GraphDrawView, shifted down by 10dp; the marker
                    // is then lifted by 3.5dp.
                    val yPos = (this.graphDrawView.height - (this.graphDrawView.height * heights[i]!!)) + getDpToPx(10.0)
                    cViews[i].pointView.translationY = (yPos - getDpToPx(3.5)).toFloat()
                }
            }
        }
    }
    fun getPxToDp(px: Double): Double {
        return px / Resources.getSystem().displayMetrics.density
    }

    /**
     * Uses the system display density, so 10dp at density 2.0 is 20px.
     */
    fun getDpToPx(dp: Double): Double {
        return dp * Resources.getSystem().displayMetrics.density
    }
}
