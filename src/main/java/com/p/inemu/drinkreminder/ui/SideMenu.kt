/*
 * A custom FrameLayout for the side menu that inflates its bound layout into itself and sets the
 * version label to a fixed string.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.databinding.SideMenuBinding

class SideMenu(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){

    /**
     * Passing true attaches the inflated layout to this view as its parent.
     */
    val binding: SideMenuBinding = SideMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textAppVersion.text = "v1.9.2"
    }
}
