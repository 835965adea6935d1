/*
 * Converts between dp and pixels using the system display density; the Int versions truncate, so
 * 10.dpToPx at density 2.625 gives 26.
 */
@file:JvmName("ExtensionsKt")

package com.p.inemu.ui

import android.content.res.Resources

val Float.dpToPx: Float
    get() = (this * Resources.getSystem().displayMetrics.density)

val Float.pxToDp: Float
    get() = (this / Resources.getSystem().displayMetrics.density)

val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
