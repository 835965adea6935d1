/*
 * Adds an optional blurred backdrop to a DialogRect. setWindowToBlur must run before onCreateView:
 * it captures an ImageView of the given window through BlurEngine, and onCreateView puts that
 * image behind every other view of the dialog.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.p.inemu.drinkreminder.ui.BlurEngine

open class DialogRectBlur(context: Context) : DialogRect(context) {
    var blurImageView: ImageView? = null

    fun setWindowToBlur(context: Context, blurWindow: Window?) {
        if (blurWindow != null)
            blurImageView = BlurEngine.getFromWindow(context, blurWindow)
    }


    override fun onCreateView(
        dialogFragment: DialogFragment,
        context: Context,
        savedInstanceState: Bundle?
    ): View {
        val dialogView = super.onCreateView(dialogFragment, context, savedInstanceState)
        val blurView = blurImageView
        if (blurView != null) {
            rootView?.addView(blurView, 0) // insert as most behind view
            // Cleared so a later onCreateView call does not add the same view a second time.
            blurImageView = null
        }
        return dialogView
    }
}
