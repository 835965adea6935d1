/*
 * A point marker that only inflates graph_point_layout; GraphView moves it with translationY onto
 * a graph point.
 */
package com.p.inemu.drinkreminder.ui.Graph

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R

class GraphPointView: FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.graph_point_layout, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.graph_point_layout, this)
    }
}
