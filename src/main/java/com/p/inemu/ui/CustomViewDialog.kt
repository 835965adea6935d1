/*
 * Shows a caller-supplied view inside a full-screen, transparent, undimmed dialog window laid out
 * edge to edge. setContent hands over the view, and onCreateView attaches it to a focusable
 * FrameLayout root whose key listener decides whether Back closes the dialog. isDismissed is
 * shared by tryShow, dismiss and onDismiss, so a dismissed instance is neither shown nor dismissed
 * again. Views and callbacks are released on dismiss and destroy, and onLog, when set, receives
 * lifecycle names and caught stack traces.
 */
package com.p.inemu.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * CustomViewDialog class, it used for showing a dialog with a custom view
 */
@Deprecated(message = "Use CustomDialog instead")
open class CustomViewDialog : androidx.fragment.app.DialogFragment() {
    companion object {
        val TAG = CustomViewDialog::class.java.simpleName
        var onLog: ((tag:String,text:String)->Unit)? = null
    }

    private var customView: View? = null
    var rootView: ViewGroup? = null
    var dismissOnBackPressed: Boolean = true
    /**
     * Runs on the first onStart only and is then cleared.
     */
    var onStarted: (()->Unit)? = null
    var isDismissed: Boolean = false
    var onDismissAction: (()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        onLog?.invoke(TAG,"onCreate")
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.EdgeToEdge)
    }

    /**
     * The view is attached only in onCreateView, so this must be called before the fragment
     * creates its view; a later call does not reach the screen.
     */
    open fun setContent(view: View) {
        customView = view
    }

    fun getWindow(): Window? = dialog?.window

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        onLog?.invoke(TAG,"onCreateView")
        rootView = FrameLayout(requireActivity())
        rootView?.run {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The root must be focusable in touch mode and hold focus, or it never receives the
            // Back key event handled below.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes Back so the dialog stays open; returning false lets
                    // the dialog handle it and close.
                    dismissOnBackPressed.not()
                } else false
            }
        }
        val dialog = getDialog()!!
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // A null state means a fresh show; a non-null one means the fragment is being recreated,
        // which gets the restore animation.
        if (savedInstanceState == null)
            dialog.window?.setWindowAnimations(R.style.DialogFragment_Default_Animation)
        else
            dialog.window?.setWindowAnimations(R.style.DialogFragment_Default_Animation_Restore)

        // Clearing both flags lets the window take focus and work with the soft keyboard.
        dialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        SystemUi.edgeToEdge(dialog.window!!)

        customView?.let {
            rootView?.addView(it)
        }
        return rootView!!
    }

    /**
     * Shows the dialog unless it was already dismissed or the activity is destroyed
     *
     * @param activity host activity, shown only if it is a FragmentActivity
     * @param Tag fragment tag
     */
    open fun tryShow(activity: Activity, Tag: String? = null) {
        onLog?.invoke(TAG,"tryShow")
        // Any exception thrown by show is logged instead of propagated.
        try {
            if (this.isDismissed.not() && activity.isDestroyed.not())
                if (activity is FragmentActivity) show(activity.supportFragmentManager, Tag)
        } catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            onLog?.invoke(TAG,"onDismiss")
            // Set before super so tryShow and dismiss treat this instance as done even if a later
            // step throws.
            isDismissed = true
            super.onDismiss(dialog)
            if(this.onDismissAction != null)
                this.onDismissAction!!()
            // The custom view is dropped, so a reused instance has no content until setContent is
            // called again.
            this.customView = null
            this.rootView?.removeAllViews()
            this.rootView = null
        } catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun onStart() {
        onLog?.invoke(TAG,"onStart")
        try{
            super.onStart()
            onStarted?.invoke()
            onStarted = null
        }catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun dismiss() {
        try{
            // Prevents a second super.dismiss once this instance is dismissed, whether through
            // this method or onDismiss.
            if(isDismissed.not()) {
                isDismissed = true
                super.dismiss()
            }
        }catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onStarted = null
        onDismissAction = null
        this.customView = null
        this.rootView?.removeAllViews()
        this.rootView = null
    }
}
