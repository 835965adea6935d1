/*
 * Confirmation dialog with apply and cancel buttons, plus an optional title, subtitle and embedded
 * content, built on DialogRectBlur. Button clicks go to onApply and onCancel, which run the
 * assignable actions. By default, cancel just dismisses. On dismissal, the cancel path runs first
 * if cancelOnDismiss is set, and then both actions are cleared.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.p.inemu.drinkreminder.databinding.DialogApplyCancelBinding

open class DialogApplyCancel(context: Context) : DialogRectBlur(context) {

    private val binding = DialogApplyCancelBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays false during init until the button listeners are wired, and gates apply clicks
     * afterwards; setApplyActive changes it.
     */
    private var isApplyActive = false

    var cancelOnDismiss = false
    var onApplyAction: (() -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null

    init {
        // These sections stay gone until setContent, setTitle or setSubtitle makes each one
        // visible, so unused parts take no space.
        binding.dialogContentContainer.isVisible = false
        binding.title.isVisible = false
        binding.subtitle.isVisible = false

        binding.buttonApply.setOnClickListener { if (isApplyActive) onApply() }
        binding.buttonCancel.setOnClickListener { onCancel() }

        // This calls the base setContent on purpose, because the override below would put the root
        // inside its own container.
        super.setContent(binding.root)

        isApplyActive = true
        // Callers that replace this action lose the automatic dismiss.
        onCancelAction = { tryDismiss() }
    }

    /**
     * Caller content goes inside the container, so the title and buttons stay around it.
     */
    override fun setContent(view: View) {
        binding.dialogContentContainer.isVisible = true
        binding.dialogContentContainer.addView(view)
    }

    fun setTitle(string: String) {
        binding.title.isVisible = true
        binding.title.text = string
    }
    fun setSubtitle(string: String) {
        binding.subtitle.isVisible = true
        binding.subtitle.text = string
    }

    /**
     * Both branches tint the apply button's background red; API 29 and above take a BlendMode
     * filter. A null background is left untouched.
     */
    fun setDangerButton() {
        if (Build.VERSION.SDK_INT >= 29) {
            binding.buttonApply.background?.colorFilter = BlendModeColorFilter(Color.RED, BlendMode.SRC_ATOP)
        } else {
            binding.buttonApply.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * An inactive apply button is dimmed to 30% opacity and ignores clicks.
     */
    fun setApplyActive(active: Boolean) {
        isApplyActive = active
        binding.buttonApply.alpha = if (active) 1.0f else 0.3f
    }

    fun setApplyText(string: String) { binding.textApply.text = string }
    fun setCancelText(string: String) { binding.textCancel.text = string }

    open fun onApply() { onApplyAction?.invoke() }
    open fun onCancel() { onCancelAction?.invoke() }

    override fun onDismiss() {
        super.onDismiss()
        // The cancel action runs before it is cleared on the next line, so it still fires on this
        // dismissal.
        if (cancelOnDismiss) onCancel()
        onApplyAction = null
        onCancelAction = null
    }
}
