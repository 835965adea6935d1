package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

/**
 * A GridLayout that picks its column count from the measured width divided by a fixed column
 * width.
 */
class FitGridLayout : GridLayout {
    private var columnWidth = 0
    private var defaultColumnCount = 1

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val attributes = getContext().obtainStyledAttributes(
            attrs, R.styleable.FitGridLayout, 0, defStyle
        )
        try {
            columnWidth = attributes.getDimensionPixelSize(R.styleable.FitGridLayout_columnWidth, 0)
        } finally {
            attributes.recycle();
        }
        // Setup starts with one column. The fallback count of 1 is applied during measuring when
        // no usable width or column width exists.
        setColumnCount(1)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The column count is changed before the parent measures. It comes from the width
        // spec alone, ignoring its mode.
        val specWidth = View.MeasureSpec.getSize(widthSpec)
        if (columnWidth > 0 && specWidth > 0) {
            val columnCount =
                Math.max(1, (specWidth - getPaddingRight() - getPaddingLeft()) / columnWidth)

            setColumnCount(columnCount)
        } else {
            setColumnCount(defaultColumnCount)
        }

        super.onMeasure(widthSpec, heightSpec)
    }
}
