/*
 * Decides, for each gesture, whether the parent may intercept this list's touches, so nested
 * scrolling can be shared. ACTION_DOWN blocks interception and clears dir. During moves, the first
 * clear direction is locked into dir, and scrollPriority then picks which direction stays with
 * this view. ACTION_UP and ACTION_CANCEL clear dir and release the parent, and every event is
 * still passed to the RecyclerView handling.
 */
package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewScrollPriority : RecyclerView {

    // 1: keep vertical drags, let the parent take horizontal ones;
    // 2: keep horizontal drags, let the parent take vertical ones
    var scrollPriority = 0
    // drag direction of the current gesture: 0 undecided, 1 horizontal, 2 vertical
    var dir = 0
    private var startX = 0
    private var startY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {
        val ta = context.obtainStyledAttributes(attributeSet,
            R.styleable.RecyclerViewScrollPriority)
        scrollPriority =
            ta.getInt(R.styleable.RecyclerViewScrollPriority_scrollPriority,
                scrollPriority)
        ta.recycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
                dir = 0
            }
            MotionEvent.ACTION_MOVE -> {
                // deltaX and deltaY hold the current touch position, not a change; dx and dy are
                // the distances from the down point.
                val deltaX = ev.x.toInt()
                val deltaY = ev.y.toInt()
                val dx = abs(deltaX - startX)
                val dy = abs(deltaY - startY)
                // The direction locks once one axis has moved more than 10 pixels and also farther
                // than the other. From (100,100) to (115,104) gives dir 1, while to (105,108)
                // leaves dir 0.
                if (dir == 0) {
                    if (dx > 10 && dx > dy) dir = 1
                    else if (dy > 10 && dy > dx) dir = 2
                }
                // While dir is still 0 under priority 1 or 2, no call is made, so the parent stays
                // blocked from ACTION_DOWN.
                if (scrollPriority == 1) {
                    if (dir == 1)
                        parent.requestDisallowInterceptTouchEvent(false)
                    else if (dir == 2)
                        parent.requestDisallowInterceptTouchEvent(true)
                } else if (scrollPriority == 2) {
                    if (dir == 1)
                        parent.requestDisallowInterceptTouchEvent(true)
                    else if (dir == 2)
                        parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                dir = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                dir = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
