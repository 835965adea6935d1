/*
 * Drives a simple bar chart over existing views, each holding a bar and a caption. setData copies
 * heights and titles pairwise into BarView holders, then resizes every bar. Bars without matching
 * data keep their previous values.
 */
package com.p.inemu.drinkreminder.ui

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import kotlin.math.min

class HistoryGraph(views: List<View>, maxBarSizeDP: Int) {
    class BarView(view: View, private val maxBarSizeDP: Int) {
        private val graphBar: View = view.findViewById(R.id.graphBar)
        private val graphBarText: TextView = view.findViewById(R.id.graphBarText)
        var progress: Double = 0.0
        var title: String = ""

        private fun getPx(dp: Int): Int {
            val r: Resources = Resources.getSystem()
            return (dp * r.displayMetrics.density).toInt()
        }

        fun updateView() {
            val layoutParams = graphBar.layoutParams
            // progress is a fraction of the maximum height, e.g. 100 dp at density 2 is 200 px, so
            // 0.5 gives a 100 px bar.
            layoutParams.height = (getPx(maxBarSizeDP) * progress).toInt()
            graphBar.layoutParams = layoutParams

            graphBarText.text = title
        }
    }

    private var bars = mutableListOf<BarView>()

    init {
        for (it in views.indices) {
            bars.add(BarView(views[it], maxBarSizeDP))
        }
    }

    fun setData(progress: List<Double>, titles: List<String>) {
        // Only as many bars as the shorter of bars and progress are filled; titles must be at
        // least that long.
        for (i in 0..min(bars.size, progress.size) -1) {
            bars[i].progress = progress[i]
            bars[i].title = titles[i]
        }
        updateBarsViews()
    }

    fun updateBarsViews() {
        for (bar in bars)
            bar.updateView()
    }
}
