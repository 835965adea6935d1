/*
 * Wraps a DialogFragment to show an arbitrary view as a full-screen, transparent, undimmed dialog,
 * and reports its show and dismiss events once. The constructor creates the fragment and registers
 * itself as its IDialogFragment, so the fragment calls back into onCreateView, onStart, onDismiss
 * and onDestroy. Callers set the content and callbacks, then call tryShow. Dismissal, destruction
 * or tryDismiss mark the dialog as done, and the first of onDismiss or onDestroy fires the
 * callback and then drops all references.
 */
package com.p.inemu.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

// region Setup
open class CustomDialog : IDialogFragment {
    companion object {
        val TAG: String = "CustomViewDialog"
        /**
         * Optional sink for log lines; receives TAG along with the "tryShow" message and exception
         * stack traces.
         */
        var onLog: ((tag: String, content: String) -> Unit)? = null
    }

    // endregion
    // region Main
    var dialogFragment: DialogFragment? = null
    private var customView: View? = null
    var isDismissed = false

    val window: Window?
        get() = dialogFragment?.dialog?.window

    /**
     * The view is kept only while the fragment reference exists, so calls after release are
     * ignored; the view is attached in the next onCreateView.
     */
    open fun setContent(view: View) {
        dialogFragment?.run {
            customView = view
        }
    }

    constructor() {
        dialogFragment = DialogFragment().apply { iDialogFragment = this@CustomDialog }
    }

    var rootView: ViewGroup? = null
    override fun onCreateView(dialogFragment: androidx.fragment.app.DialogFragment, context: Context, savedInstanceState: Bundle?): View {
        // Detaches customView from any previous root so it can be added again when the view is
        // recreated, since a view that already has a parent cannot be added elsewhere.
        rootView?.removeAllViews()
        rootView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Focus lets the root receive key events.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    // Returning true consumes back and blocks dismissal when dismissOnBackPressed
                    // is false; any other key passes through.
                    return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        !dismissOnBackPressed
                    } else {
                        false
                    }
                }
            })
        }

        val dialog = dialogFragment.dialog!!
        val window = dialog.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // A restored instance gets a separate animation style.
        if (savedInstanceState == null) {
            dialog.window?.setWindowAnimations(R.style.DialogFragment_Default_Animation)
        } else {
            dialog.window?.setWindowAnimations(R.style.DialogFragment_Default_Animation_Restore)
        }


        // Clearing these flags allows the dialog's views to take focus and open the soft keyboard.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        SystemUi.edgeToEdge(window)
        customView?.let { rootView!!.addView(it) }

        return rootView!!
    }
    // endregion
    // region Show
    var onShow: (() -> Unit)? = null

    open fun tryShow(activity: Activity, tag: String? = null) {
        onLog?.invoke(TAG, "tryShow")
        try {
            // After release, isDismissed is true, so the non-null assertion is only reached while
            // the fragment exists. A failure to show is logged, not thrown.
            if (!isDismissed && !activity.isDestroyed && activity is FragmentActivity)
                dialogFragment!!.show(activity.supportFragmentManager, tag)
        } catch (e: Exception) {
            onLog?.invoke(TAG, e.stackTraceToString())
        }
    }

    override fun onStart() {
        onShow?.invoke()
        // Cleared so onShow fires only on the first start.
        onShow = null
    }
    // endregion
    // region Dismiss
    var onDismiss: (() -> Unit)? = null
    var dismissOnBackPressed = true

    open fun tryDismiss() {
        try {
            if (!isDismissed) {
                // Set before dismissing, so repeated calls do nothing.
                isDismissed = true
                dialogFragment?.dismiss()
            }
        } catch (e: Exception) {
            onLog?.invoke(TAG, e.stackTraceToString())
        }
    }

    /**
     * Both onDismiss and onDestroy may arrive. Because release nulls onDismiss, the callback runs
     * only for the first of them.
     */
    override fun onDismiss() {
        isDismissed = true
        onDismiss?.invoke()
        release()
    }

    override fun onDestroy() {
        isDismissed = true
        onDismiss?.invoke()
        release()
    }

    // This happens when dismissed or destroyed to release memory
    private fun release() {
        onShow = null
        onDismiss = null
        dialogFragment = null
        rootView?.removeAllViews()
        rootView = null
        customView = null
    }
    // endregion
}
