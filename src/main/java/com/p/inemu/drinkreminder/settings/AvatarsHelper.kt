/*
 * Maps an avatar index from 0 to 5 and a state from 1 to 5 to a drawable, with index 0 going to
 * the ic_hero1 set and so on up to index 5 and the ic_hero6 set. It also maps the same index to a
 * localized name through LocaleUtils. Each lookup is a chain of equality checks, and anything
 * outside the mapped ranges falls through to a fixed fallback instead of failing.
 */
package com.p.inemu.drinkreminder.settings

import android.content.Context
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils

object AvatarsHelper {
    /**
     * state defaults to 3, so a call with only the avatar gets the _3 image of that avatar's set.
     */
    fun getAvatarResId(avatar: Int, state: Int = 3): Int {
        if (avatar == 0) {
            if (state == 1) return R.drawable.ic_hero1_1
            if (state == 2) return R.drawable.ic_hero1_2
            if (state == 3) return R.drawable.ic_hero1_3
            if (state == 4) return R.drawable.ic_hero1_4
            if (state == 5) return R.drawable.ic_hero1_5
        }
        if (avatar == 1) {
            if (state == 1) return R.drawable.ic_hero2_1
            if (state == 2) return R.drawable.ic_hero2_2
            if (state == 3) return R.drawable.ic_hero2_3
            if (state == 4) return R.drawable.ic_hero2_4
            if (state == 5) return R.drawable.ic_hero2_5
        }
        if (avatar == 2) {
            if (state == 1) return R.drawable.ic_hero3_1
            if (state == 2) return R.drawable.ic_hero3_2
            if (state == 3) return R.drawable.ic_hero3_3
            if (state == 4) return R.drawable.ic_hero3_4
            if (state == 5) return R.drawable.ic_hero3_5
        }
        if (avatar == 3) {
            if (state == 1) return R.drawable.ic_hero4_1
            if (state == 2) return R.drawable.ic_hero4_2
            if (state == 3) return R.drawable.ic_hero4_3
            if (state == 4) return R.drawable.ic_hero4_4
            if (state == 5) return R.drawable.ic_hero4_5
        }
        if (avatar == 4) {
            if (state == 1) return R.drawable.ic_hero5_1
            if (state == 2) return R.drawable.ic_hero5_2
            if (state == 3) return R.drawable.ic_hero5_3
            if (state == 4) return R.drawable.ic_hero5_4
            if (state == 5) return R.drawable.ic_hero5_5
        }
        if (avatar == 5) {
            if (state == 1) return R.drawable.ic_hero6_1
            if (state == 2) return R.drawable.ic_hero6_2
            if (state == 3) return R.drawable.ic_hero6_3
            if (state == 4) return R.drawable.ic_hero6_4
            if (state == 5) return R.drawable.ic_hero6_5
        }

        // Reached by any unmapped avatar or state. For example, getAvatarResId(2, 7) and
        // getAvatarResId(9) both give the first avatar's state 3 image, not an image from their
        // own set.
        return R.drawable.ic_hero1_3
    }

    fun getAvatarName(context: Context, avatar: Int): String {
        if (avatar == 0) return LocaleUtils.getString(context, R.string.avatar_1_name)
        if (avatar == 1) return LocaleUtils.getString(context, R.string.avatar_2_name)
        if (avatar == 2) return LocaleUtils.getString(context, R.string.avatar_3_name)
        if (avatar == 3) return LocaleUtils.getString(context, R.string.avatar_4_name)
        if (avatar == 4) return LocaleUtils.getString(context, R.string.avatar_5_name)
        if (avatar == 5) return LocaleUtils.getString(context, R.string.avatar_6_name)
        // Unmapped indices get this literal, which is not localized.
        return "n/a"
    }
}
