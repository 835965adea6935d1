/*
 * Declares hooks for a DialogFragment: building its view from the fragment, context and saved
 * state, plus start, dismiss and destroy.
 */
package com.p.inemu.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

interface IDialogFragment {
    fun onCreateView(dialogFragment : DialogFragment, context: Context, savedInstanceState: Bundle?)
        : View
    fun onDestroy()
    fun onDismiss()
    fun onStart()
}
