/*
 * Hosts a dialog whose view and lifecycle steps come from iDialogFragment, which must be set
 * before the fragment is shown. Each override calls the framework first and then forwards to the
 * delegate, logging through onLog when it is set.
 */
package com.p.inemu.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DialogFragment: androidx.fragment.app.DialogFragment() {
    companion object {
        val TAG = CustomViewDialog::class.java.simpleName
        var onLog: ((tag:String,text:String)->Unit)? = null
    }
    var iDialogFragment: IDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        onLog?.invoke(TAG,"onCreate")
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.EdgeToEdge)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            onLog?.invoke(TAG,"onCreateView")
            // Any exception here, including an unset delegate, yields a null view and is not
            // logged.
            return iDialogFragment!!.onCreateView(this,requireActivity(),savedInstanceState)
        }catch (e: Exception) {
            return null
        }
    }

    override fun onStart() {
        try {
            onLog?.invoke(TAG,"onStart")
            super.onStart()
            // Exceptions from super or the delegate are logged and swallowed, so the lifecycle
            // continues.
            iDialogFragment!!.onStart()
        }catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        try {
            onLog?.invoke(TAG,"onDismiss")
            super.onDismiss(dialogInterface)
            iDialogFragment!!.onDismiss()
        }catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }

    override fun onDestroy() {
        try{
            onLog?.invoke(TAG,"onDestroy")
            super.onDestroy()
            iDialogFragment!!.onDestroy()
        }catch (e: Exception) {
            onLog?.invoke(TAG,e.stackTraceToString())
        }
    }
}
