package com.p.inemu.ui

/**
 * Function forms of the dpToPx conversions in ExtensionsKt.kt, as RoundCornerCutView and
 * DotsView call them.
 */
fun Float.getDpToPx(): Float = dpToPx

/**
 * Whole dp to whole pixels, as Int.dpToPx gives.
 */
fun getDpToPx(dp: Int): Int = dp.dpToPx
