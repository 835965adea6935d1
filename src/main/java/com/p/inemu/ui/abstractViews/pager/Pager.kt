/*
 * Shows one page view at a time by index and hides the rest, with toPage as the single switching
 * path. It asks the animator whether switching is allowed, then notifies listeners before and
 * after. The animator changes visibility if one is set; otherwise toPage toggles it directly.
 */
package com.p.inemu.ui.abstractViews.pager

import android.util.Log
import android.view.View

open class Pager {
    private val pages: MutableList<PagerPage> = mutableListOf()
    private val listeners: MutableList<PagerListener> = mutableListOf()

    var animator: PagerAnimator? = null
        set(value) {
            field?.release()
            field = value
        }

    val pagesCount get() = pages.size

    /**
     * -1 means no page is shown, so the first nextPage goes to page 0.
     */
    var currentPage: Int = -1
    val isLastPage get() = currentPage == (pages.size - 1)

    fun addPage(page: PagerPage) {
        // Duplicates are ignored, so onAttachedToPager runs only on the first add.
        if (!pages.contains(page)) pages.add(page).also { page.onAttachedToPager() }
    }

    fun prepare() {
        hideAll()
    }

    fun hideAll() {
        currentPage = -1
        pages.forEach { page ->
            page.view.visibility = View.GONE
        }
    }

    fun toPage(newPage: Int) {
        val canSwitchPage = animator?.canSwitchPage() ?: true
        Log.e("Pager", "canSwitchPage: $canSwitchPage")
        if (!canSwitchPage) return
        // A copy is iterated so callbacks can add or remove listeners; this fires even when the
        // index is past the end.
        listeners.toList().forEach { it.onToPagePre(newPage) }
        // An index past the end only fires onEnd and keeps currentPage: with 3 pages, nextPage
        // from page 2 calls toPage(3).
        if (newPage < pages.size) {
            val oldPage: PagerPage? = pages.getOrNull(currentPage)
            val newPageItem: PagerPage? = pages.getOrNull(newPage)
            val animator = animator
            if (animator != null) {
                // invert is true when moving to a lower index, such as from 2 to 1.
                animator?.transition(oldPage, newPageItem, currentPage > newPage)
            } else {
                oldPage?.view?.visibility = View.GONE
                newPageItem?.view?.visibility = View.VISIBLE
            }
            currentPage = newPage
            listeners.toList().forEach { it.onToPage(newPage) }
        } else {
            listeners.toList().forEach { it.onEnd() }
        }
    }

    fun nextPage() = toPage(currentPage + 1)
    fun prevPage() = toPage(currentPage - 1)

    fun addListener(listener: PagerListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: PagerListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() = listeners.clear()
    fun detachPages() {
        pages.forEach {
            it.onDetachedFromPager()
        }
        pages.clear()
    }

    fun release(releasePages: Boolean = true) {
        removeAllListeners()
        // the setter releases the current animator before clearing it
        animator = null
        pages.forEach {
            it.onDetachedFromPager()
            if (releasePages) it.release()
        }
        pages.clear()
    }
}
