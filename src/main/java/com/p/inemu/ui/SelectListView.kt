package com.p.inemu.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * A scrolling list of text rows of which one is selected; a tap on a row selects it. The selected
 * row shows a tinted background and bold text.
 */
class SelectListView : ScrollView {
    /**
     * Not checked against the rows; an index outside them highlights no row.
     */
    var selectedItem = 0
        private set

    /**
     * A ScrollView holds one child, so all rows go into this one column.
     */
    private val itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val itemViews = mutableListOf<TextView>()
    /**
     * Alpha 40 of 255, so the blue only tints the row.
     */
    private val selectedColor = Color.argb(40, 0, 100, 255)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        addView(itemsLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The selected index is kept across new items, and the list is not scrolled to it.
     */
    fun setSimpleTextItems(items: List<String>) {
        itemsLayout.removeAllViews()
        itemViews.clear()
        items.forEachIndexed { index, text ->
            val itemView = TextView(context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(16.dpToPx, 12.dpToPx, 16.dpToPx, 12.dpToPx)
                // Each row keeps its own index from when the items were set.
                setOnClickListener { selectItem(index) }
            }
            itemViews.add(itemView)
            itemsLayout.addView(itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        updateItemsView()
    }

    fun selectItem(index: Int) {
        selectedItem = index
        updateItemsView()
        // Posted so the rows are laid out before the selected one is scrolled into view.
        post { itemViews.getOrNull(selectedItem)?.let { smoothScrollTo(0, it.top) } }
    }

    private fun updateItemsView() {
        itemViews.forEachIndexed { index, itemView ->
            val isSelected = index == selectedItem
            itemView.setBackgroundColor(if (isSelected) selectedColor else Color.TRANSPARENT)
            itemView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
