/*
 * A text view that turns each "[...]" pair in its text into a clickable span drawn in linkColor,
 * removing the brackets. A click reports the link's zero-based order to onLinkClickAction.
 * updateLinks runs once at construction and again after each later text change. The linksEnabled
 * flag skips the text changes that updateLinks itself causes. linkColor is read from XML and
 * defaults to blue.
 */
package com.p.inemu.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class LinkTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {
    var onLinkClickAction: ((Int) -> Unit)? = null
    var linkColor = Color.BLUE
    /**
     * Stays false until init finishes, so text set during construction is handled only by the
     * explicit updateLinks call.
     */
    private var linksEnabled = false

    init {
        var attributes = context.obtainStyledAttributes(attributeSet, R.styleable.LinkTextView)
        linkColor = attributes.getColor(R.styleable.LinkTextView_linkColor, linkColor)
        attributes.recycle()

        updateLinks()
        linksEnabled = true
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The flag skips the text it just set itself, which keeps updateLinks from repeating
        // forever as setText triggers this again.
        if(linksEnabled) {
            linksEnabled = false
            updateLinks()
            linksEnabled = true
        }
    }

    fun updateLinks() {
        // find link markers (square brackets)
        val linkStarts = mutableListOf<Int>()
        val linkEnds   = mutableListOf<Int>()

        // Example trace: "a [b] c" finds "[" at 2 and "]" at 4. Removing "[" moves "]" to 3,
        // removing it sets linkEnd to 2, so the link covers just "b" in "a b c". An unmatched "["
        // ends the scan and stays in the text.
        var lineText: CharSequence = getText()
        var linkStart = 0
        while(true) {
            linkStart = lineText.indexOf("[", linkStart)
            if (linkStart < 0) break
            var linkEnd = lineText.indexOf("]", linkStart)
            if (linkEnd < 0) break
            lineText = lineText.replaceRange(linkStart, linkStart + 1, "")
            linkEnd--
            lineText = lineText.replaceRange(linkEnd, linkEnd + 1, "")
            linkEnd -= 1

            linkStarts.add(linkStart)
            linkEnds.add(linkEnd)

            // Resumes at the link's last character, which now sits after the removed brackets.
            linkStart = linkEnd
        }
        // LinkMovementMethod is what routes taps to the ClickableSpan objects.
        movementMethod = LinkMovementMethod.getInstance()
        setText(lineText, TextView.BufferType.SPANNABLE)

        val spanning = getText() as Spannable
        for(index in linkStarts.indices) {
            // Each span captures its own copy of the link's index in the order the links were
            // found.
            val linkId = index
            spanning.setSpan(
                object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClickAction?.invoke(linkId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = linkColor
                    }
                },
                linkStarts[index],
                linkEnds[index] + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(spanning, TextView.BufferType.SPANNABLE)
    }
}
