/*
 * Base dialog that applies the selected locale, wraps content in a rect frame whose background tap
 * dismisses it, and routes setContent into the frame's inner container.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.databinding.AppRectDialogBinding
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.ui.CustomDialog

open class DialogRect(context: Context) : CustomDialog() {

    private val binding = AppRectDialogBinding.inflate(LayoutInflater.from(context))

    init {
        LocaleUtils.setSelectedLocaleOrDefault(context)
        binding.background.setOnClickListener { tryDismiss() }
        // The frame is installed through the base setContent exactly once; later setContent calls
        // only add views inside it.
        super.setContent(binding.root)
    }

    override fun setContent(view: View) {
        binding.dialogContentContainer.addView(view)
    }
}
