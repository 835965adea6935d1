/*
 * A view a Pager shows and hides, with lifecycle hooks.
 */
package com.p.inemu.ui.abstractViews.pager

import android.view.View

interface PagerPage {
    val view: View
    fun onAttachedToPager() {}
    fun onDetachedFromPager() {}
    fun release()
}
