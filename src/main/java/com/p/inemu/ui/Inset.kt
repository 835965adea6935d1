/*
 * A FrameLayout that pads itself by the system bar insets on the sides its flags choose, and
 * optionally by the keyboard (IME) inset at the top and bottom. The flags come from XML: isAll and
 * isAllIme set whole groups first, and each per-side attribute then overrides its flag, using the
 * group result as its default. The first insets pass records the layout's own padding. Every pass
 * then sets the padding to that base plus the current insets, so repeated passes do not
 * accumulate. Attaching to a window requests a pass, and the insets are returned unchanged.
 */
package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class Inset : FrameLayout {
    var isTop = false
    var isBottom = false
    var isLeft = false
    var isRight = false
    var isTopIme = false
    var isBottomIme = false

    var initialPaddingLeft = 0
    var initialPaddingTop = 0
    var initialPaddingRight = 0
    var initialPaddingBottom = 0
    /**
     * Ensures the base padding is captured only once; otherwise later passes would read the
     * already inset padding as the base and the padding would grow each time.
     */
    var isInitialPaddingRecorded = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // set member variables
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Inset)
        // For example, isAll true with isTop false pads every side but the top, because the
        // per-side reads below keep the group value only as their default.
        if(attributes.getBoolean(R.styleable.Inset_isAll, false)) {
            isTop = true
            isBottom = true
            isLeft = true
            isRight = true
        }
        if(attributes.getBoolean(R.styleable.Inset_isAllIme, false)) {
            isTopIme = true
            isBottomIme = true
        }

        isTop = attributes.getBoolean(R.styleable.Inset_isTop, isTop)
        isBottom = attributes.getBoolean(R.styleable.Inset_isBottom, isBottom)
        isLeft = attributes.getBoolean(R.styleable.Inset_isLeft, isLeft)
        isRight = attributes.getBoolean(R.styleable.Inset_isRight, isRight)

        isTopIme = attributes.getBoolean(R.styleable.Inset_isTopIme, isTopIme)
        isBottomIme = attributes.getBoolean(R.styleable.Inset_isBottomIme, isBottomIme)

        attributes.recycle()
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        if(!isInitialPaddingRecorded) {
            initialPaddingLeft = paddingLeft
            initialPaddingTop = paddingTop
            initialPaddingRight = paddingRight
            initialPaddingBottom = paddingBottom
            isInitialPaddingRecorded = true
        }

        if(insets != null) {
            // System bar insets are always read, but IME insets are read only when an IME flag is
            // set.
            val systemBarInsets = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            val imeInsets: Insets?
            if(isTopIme || isBottomIme) {
                imeInsets = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(
                    WindowInsetsCompat.Type.ime()
                )
            }
            else {
                imeInsets = null
            }

            // These locals shadow the view's padding properties and start at 0 on each pass.
            var paddingTop = 0
            var paddingBottom = 0
            var paddingLeft = 0
            var paddingRight = 0

            if (isTop) {
                paddingTop += systemBarInsets.top
            }
            if (isBottom) {
                paddingBottom += systemBarInsets.bottom
            }
            if (isLeft) {
                paddingLeft += systemBarInsets.left
            }
            if (isRight) {
                paddingRight += systemBarInsets.right
            }
            // Both sources can add to one side: with isBottom and isBottomIme, a 48 px bar and an
            // 800 px keyboard give a bottom padding of base + 848.
            if (imeInsets != null) {
                if (isTopIme) {
                    paddingTop += imeInsets.top
                }
                if (isBottomIme) {
                    paddingBottom += imeInsets.bottom
                }
            }

            // When insets is null this is skipped and the padding stays as it was.
            setPadding(
                initialPaddingLeft + paddingLeft,
                initialPaddingTop + paddingTop,
                initialPaddingRight + paddingRight,
                initialPaddingBottom + paddingBottom
            )
        }

        // Returned unconsumed, so child views still receive the same insets.
        return insets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for an insets pass as soon as the view is attached, so the padding gets computed
        // once it is in a window.
        requestApplyInsets()
    }
}
