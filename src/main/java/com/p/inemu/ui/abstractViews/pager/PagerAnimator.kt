/*
 * Defines how a pager swaps pages; the default methods only toggle visibility, and implementations
 * override hide and show to animate.
 */
package com.p.inemu.ui.abstractViews.pager

import android.view.View

interface PagerAnimator {

    /**
     * Either side may be null, as on the first switch from no page, and is then skipped.
     */
    fun transition(pageOld: PagerPage?, pageNew: PagerPage?, invert: Boolean) {
        pageOld?.let {
            this.hide(pageOld, invert)
        }
        pageNew?.let {
            this.show(pageNew, invert)
        }
    }

    fun hide(page: PagerPage, invert: Boolean) {
        page.view.run {
            visibility = View.GONE
        }
    }

    fun show(page: PagerPage, invert: Boolean) {
        page.view.run {
            visibility = View.VISIBLE
        }
    }


    fun canSwitchPage() = true

    fun release()
}
