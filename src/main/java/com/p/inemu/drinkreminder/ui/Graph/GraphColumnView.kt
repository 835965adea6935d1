/*
 * A single graph column inflated from graph_column_layout, exposing its root frame and point
 * marker so that GraphView can place the column horizontally and the marker vertically.
 */
package com.p.inemu.drinkreminder.ui.Graph

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R

class GraphColumnView : FrameLayout {
    /**
     * GraphView reads this frame's width after layout, halving it to center the column on its
     * point's x.
     */
    lateinit var rootFrame: FrameLayout
    lateinit var pointView : GraphPointView


    constructor(context: Context) : super(context) {
        inflate(context, R.layout.graph_column_layout, this)
        rootFrame = findViewById(R.id.root)
        pointView = findViewById(R.id.graphPoint)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.graph_column_layout, this)
        rootFrame = findViewById(R.id.root)
        pointView = findViewById(R.id.graphPoint)

    }

    fun setColumnWidth(width: Int) {
    }
}
