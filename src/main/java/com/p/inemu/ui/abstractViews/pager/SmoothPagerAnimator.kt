/*
 * Fades the old page out with a slight shrink and fades the new one in from a slight zoom while
 * sliding it 40 px to rest. Each hide or show blocks switching, and a runnable posted on the main
 * looper lifts the block later.
 */
package com.p.inemu.ui.abstractViews.pager

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class SmoothPagerAnimator : PagerAnimator {

    var showForce: Float = 1f
    var hideForce: Float = 1f

    var showDurationMs = 500L
    var hideDurationMs = 300L

    var showDelayMs = 300L
    var hideDelayMs = 0L

    /**
     * Each hide or show re-blocks input for this long regardless of animation length: with
     * defaults the show ends at 300 + 500 = 800 ms, but unblocking comes at 500 ms.
     */
    var inputBlockDurationMs = 500L

    var isTranslationXY = true

    private var canSwitchPage = true
    override fun canSwitchPage() = canSwitchPage

    override fun transition(pageOld: PagerPage?, pageNew: PagerPage?, invert: Boolean) {
        Handler(Looper.getMainLooper()).removeCallbacks(canSwitchPageRunnable)
        super.transition(pageOld, pageNew, invert)
    }

    val canSwitchPageRunnable = Runnable {
        canSwitchPage = true
    }

    override fun hide(page: PagerPage, invert: Boolean) {
        // Hiding blocks switching too; the runnable posted by hide or show lifts it.
        canSwitchPage = false
        page.view.animate().alpha(0f)
            .scaleX(.99f)
            .scaleY(.99f)
            .setDuration(hideDurationMs)
            .setStartDelay(hideDelayMs)
            .withEndAction {
                // The hidden page ends INVISIBLE, not GONE, so it keeps its layout space.
                page.view.visibility = View.INVISIBLE
            }
        Handler(Looper.getMainLooper()).postDelayed(canSwitchPageRunnable, inputBlockDurationMs)
    }

    override fun show(page: PagerPage, invert: Boolean) {
        canSwitchPage = false
        val direction = if (invert) -1f else 1f
        page.view.run {
            alpha = 0f;
            // With showForce 1 and invert true the page starts 40 px left and slides to rest;
            // without isTranslationXY, absolute x is set and animated to 0.
            if (isTranslationXY) this.translationX = showForce * 40 * direction else this.x =
                showForce * 40 * direction;
            scaleX = 1.01f
            scaleY = 1.01f
            visibility = View.VISIBLE
            animate().alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(showDurationMs)
                .setStartDelay(showDelayMs)
                .setInterpolator(LinearOutSlowInInterpolator())
                .apply {
                    if (isTranslationXY) this.translationX(0f) else x(0f);
                }
                .withEndAction {
                    alpha = 1f
                    visibility = View.VISIBLE

                }
            Handler(Looper.getMainLooper()).postDelayed(canSwitchPageRunnable, inputBlockDurationMs)
        }


    }

    override fun release() {
        // Leaves switching blocked until any pending unblock runnable fires.
        canSwitchPage = false
    }

}
