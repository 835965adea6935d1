/*
 * Optional callbacks a Pager fires around each switch and at the end.
 */
package com.p.inemu.ui.abstractViews.pager

interface PagerListener {
    fun onToPagePre(page: Int) {}
    fun onToPage(page: Int) {}

    fun onEnd() {}
}
