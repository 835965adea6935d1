/*
 * Returns an activity options bundle that fades the new activity in and the current one out, using
 * platform animations.
 */
package com.p.inemu.ui

import android.content.Context
import android.os.Bundle

import androidx.core.app.ActivityOptionsCompat

object ActivityTransitions {
    fun fadeInFadeOut(context: Context): Bundle? {
        return ActivityOptionsCompat.makeCustomAnimation(
            context,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
    }
}
