/*
 * Wraps the view from CustomViewDialog: onCreateView inflates rect_dialog, keeps its container
 * child for subclasses to fill, adds it to rootView and returns the view built by the parent
 * class.
 */
package com.p.inemu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class RoundRectDialog : CustomViewDialog() {

    var rectDialogView: View? = null
    var containerView: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rectDialogView = inflater.inflate(R.layout.rect_dialog, null)
        containerView = rectDialogView!!.findViewById(R.id.container)
        rootView?.addView(rectDialogView)
        return view
    }
}
