/*
 * Scales its text size uniformly between 1 and 1000 in steps of 1, and recounts words after each
 * text change. Text judged to be a single word is held to one line, and anything else may wrap up
 * to 1000 lines.
 */
package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Auto-sizing text view that keeps a single word on one line and lets longer text wrap
 */

class AutoTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initMaxLines = maxLines
        setAutoSize()
        updateFit()
    }

    constructor(context: Context) : super(context) {
        setAutoSize()
        updateFit()
    }

    var initMaxLines = 0
    var isOneWord = false
    private fun setAutoSize() {
        setAutoSizeTextTypeUniformWithConfiguration(
            1,
            1000,
            1, 2
        )
    }
    /**
     * Only the space character separates words. For example, "hello world" counts a second word at
     * 'w' and is flagged as more than one word on the following character. Empty or all-space text
     * keeps isOneWord true.
     */
    private fun updateFit() {
        isOneWord = true
        val text = text
        if(text != null) {
            var isWord = false
            var words = 0
            for (index in 0 until text.length) {
                val char = text[index]
                if(words>=2) {
                    isOneWord = false
                    break
                }
                if(!isWord) {
                    if (char != ' ') {
                        words += 1
                        isWord = true
                    }
                } else {
                    if (char == ' ') {
                        isWord = false
                    }
                }
            }
        }
        if(isOneWord) {
            maxLines = 1
        } else {
            maxLines = 1000
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateFit()
    }
}
