/*
 * Shows content in a full-screen, transparent dialog whose root FrameLayout is built on the first
 * onStart and closes the dialog when tapped. setContent either places a view into that root or, if
 * the root does not exist yet, holds it until onStart. The dialog also closes on pause unless
 * dismissOnPause is off, and onDismissAction runs at most once.
 */
package com.p.inemu.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

@Deprecated(message = "Use CustomViewDialog instead")
open class Dialog: androidx.fragment.app.DialogFragment() {
    var rootView: FrameLayout? = null
    private var onStartContentView: View? = null
    var isDismissed: Boolean = false
    var dismissOnPause:Boolean = true
    var onDismissAction:(()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.EdgeToEdge)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the window attributes at creation, so the animation applies to the first show.
        dialog.window?.attributes?.windowAnimations = R.style.DialogFragment_Default_Animation

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()!!
        val window = dialog.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A root is built on the first onStart and replaces the dialog's content. Content given
        // earlier waits in onStartContentView.
        if (rootView == null) {
            rootView = FrameLayout(requireActivity())
            rootView?.run {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            dialog.setContentView(rootView!!)
        }

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        SystemUi.edgeToEdge(window)

        // The root fills the window, so taps that no child consumes dismiss the dialog.
        rootView?.setOnClickListener {
            dismiss()
        }

        // Pending content is applied once the root exists, then cleared so it is not added twice.
        if(onStartContentView != null) {
            setContent(onStartContentView!!)
            onStartContentView = null
        }
    }

    override fun onPause() {
        super.onPause()
        if(this.dismissOnPause)
            dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
        onDismissAction = null
        // Because this is null, a later onStart builds a fresh root.
        rootView = null
    }

    override fun dismiss() {
        if(!isDismissed) {
            isDismissed = true
            super.dismiss()
        }
    }

    fun setContent(view: View) {
        if (rootView == null)
            // Only the last view given before the root exists is kept.
            onStartContentView = view
        else {
            // A view set after start replaces any earlier one.
            rootView?.removeAllViews()
            rootView?.addView(view)
        }
    }
}
