/*
 * Shows a confirm dialog that fades and scales in when created and out on close(), passing apply
 * and cancel taps to the onYes and onNo callbacks. Both callbacks are cleared after either tap and
 * by close(), so a second tap finds nothing to call. onClosed is separate: it runs only when the
 * exit animation ends, and is then cleared.
 */
package com.p.inemu.drinkreminder.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.databinding.RecalculateDialogBinding

class RecalculateDialogView : FrameLayout {
    val binding: RecalculateDialogBinding

    var onYes: (() -> Unit)? = null
    var onNo: (() -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    /**
     * Both constructors repeat the same setup, so any change to the buttons or the entry animation
     * must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        binding = RecalculateDialogBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

        // Both callbacks are cleared after the first tap, so a repeated tap, or a tap on the other
        // button, calls nothing.
        binding.buttonApply.setOnClickListener {
            onYes?.invoke()
            onYes = null
            onNo = null
        }

        binding.buttonCancel.setOnClickListener {
            onNo?.invoke()
            onYes = null
            onNo = null
        }

        // The view starts fully transparent at 96% scale and shifted 10 px up, then animates to
        // rest over 200 ms.
        alpha = 0f
        scaleX = 0.96f
        scaleY = 0.96f
        translationY = -10f
        animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(ANIM_DURATION) // 200
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = RecalculateDialogBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

        binding.buttonApply.setOnClickListener {
            onYes?.invoke()
            onYes = null
            onNo = null
        }

        binding.buttonCancel.setOnClickListener {
            onNo?.invoke()
            onYes = null
            onNo = null
        }

        alpha = 0f
        scaleX = 0.96f
        scaleY = 0.96f
        translationY = -10f
        animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(ANIM_DURATION) // 200
    }

    /**
     * The exit mirrors the entry, but ends 10 px below. onClosed is called and cleared only in the
     * end action, after the animation has finished.
     */
    fun close() {
        onYes = null
        onNo = null

        animate()
            .alpha(0f)
            .scaleX(0.96f)
            .scaleY(0.96f)
            .translationY(10f)
            .setDuration(ANIM_DURATION) // 200
            .withEndAction {
                onClosed?.invoke()
                onClosed = null
            }
    }

    private companion object {
        const val ANIM_DURATION = 200L
    }
}
