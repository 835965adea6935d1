/*
 * Shows a titled seek bar whose integer value runs from min to max. The value is mapped onto the
 * SeekBar's 0..(max - min) range by subtracting min, and turned back by adding it. Both
 * constructors set the fields and then call init, which inflates the layout, binds the views,
 * applies the values and attaches the change listener. Each change of the bar recomputes progress
 * and passes it to onProgressChanged. The left label shows min when showProgressInsteadMin is
 * true, and the current progress otherwise.
 */
package com.p.inemu.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

class SeekFieldView : FrameLayout {

    private var title = "title"
    private var max = 10
    private var min = 0

    private var progress = 0

    private var showProgressInsteadMin = false


    lateinit var titleTextView: TextView
        private set

    lateinit var seekBar: SeekBar
        private set

    lateinit var leftTextView: TextView
        private set

    lateinit var maxTextView: TextView
        private set

    var onProgressChanged: ((progress: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Each attribute falls back to the field's default, except progress, which defaults to 0.
        val attributes: TypedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.SeekFieldView)
        min = attributes.getInt(R.styleable.SeekFieldView_min, min)
        max = attributes.getInt(R.styleable.SeekFieldView_max, max)
        progress = attributes.getInt(R.styleable.SeekFieldView_android_progress, 0)
        showProgressInsteadMin = attributes.getBoolean(R.styleable.SeekFieldView_showProgressInsteadMin, showProgressInsteadMin)
        title = attributes.getString(R.styleable.SeekFieldView_title) ?: title
        attributes.recycle()
        init()
    }

    fun getTitle() = title
    fun getProgress() = progress
    fun getMin() = min
    fun getMax() = max
    fun getShowProgressInsteadMin() = showProgressInsteadMin

    /**
     * Must run before any setter, because the setters write to the lateinit views that it assigns.
     */
    fun init() {
        inflate(getContext(), R.layout.seek_field, this)

        titleTextView = findViewById<TextView>(R.id.title)

        seekBar = findViewById(R.id.seekBar)

        leftTextView = findViewById(R.id.min)

        maxTextView = findViewById(R.id.max)


        // For min 2 and max 10 the bar runs from 0 to 8.
        seekBar.max = max - min

        setTitle(title)
        setMin(min)
        setMax(max)
        // The listener is attached only afterwards, so these initial values never reach
        // onProgressChanged.
        setProgress(progress)

        if (showProgressInsteadMin) {
            leftTextView.text = min.toString()
        } else {
            leftTextView.text = progress.toString()
        }

        maxTextView.text = max.toString()


        // fromUser is ignored, so calls to setProgress made after init also invoke
        // onProgressChanged.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
                progress = getProgressFromSeekBar()
                onProgressChanged?.invoke(getProgress())
                if (!showProgressInsteadMin) {
                    leftTextView.text = getProgress().toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    fun setTitle(title: String) {
        this.title = title
        titleTextView.text = title
    }

    /**
     * seekBar.progress is not rewritten here, only the bar's range.
     */
    fun setMin(min: Int) {
        this.min = min
        seekBar.max = max - min

        if (showProgressInsteadMin) {
            leftTextView.text = min.toString()
        } else {
            leftTextView.text = progress.toString()
        }

    }

    fun setMax(max: Int) {
        this.max = max
        seekBar.max = max - min

        maxTextView.text = max.toString()
    }

    fun setProgress(progress: Int) {
        this.progress = progress

        // For min 2, a progress of 5 puts the bar at 3.
        seekBar.progress = progress - min
        if (!showProgressInsteadMin) {
            leftTextView.text = progress.toString()
        }

    }

    /**
     * Reverses the offset, so a bar position of 3 with min 2 gives 5.
     */
    private fun getProgressFromSeekBar() = min + seekBar.progress
}
