/*
 * Shows one achievement as a champion icon and two lines of text, inflated from a shared layout
 * into this view. Each constructor fills the three child views and picks the on or off icon from
 * isEarned. A caller that later changes isEarned must then call updateView, because setting the
 * field alone leaves the icon as it was.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.p.inemu.drinkreminder.R

class AchievementItemView : FrameLayout {
    lateinit var achievementIcon: ImageView
    lateinit var achievementText1: TextView
    lateinit var achievementText2: TextView
    var isEarned = false

    constructor(context: Context, isEarned: Boolean, text1: String, text2: String) : super(context) {
        // Passing this as the parent attaches the inflated layout to this view, so the children
        // are looked up under the returned root.
        val root = FrameLayout.inflate(
            context,
            R.layout.achievement_item,
            this
        )

        achievementIcon = root.findViewById(R.id.achievementIcon) as ImageView
        achievementText1 = root.findViewById(R.id.achievementText1) as TextView
        achievementText2 = root.findViewById(R.id.achievementText2) as TextView

        this.isEarned = isEarned
        achievementText1.text = text1
        achievementText2.text = text2
        if (isEarned) {
            achievementIcon.setImageResource(R.drawable.ic_champion_on)
        } else {
            achievementIcon.setImageResource(R.drawable.ic_champion_off)
        }
    }

    /**
     * Re-applies the icon for the current isEarned value and leaves both texts untouched.
     */
    fun updateView() {
        if (isEarned) {
            achievementIcon.setImageResource(R.drawable.ic_champion_on)
        } else {
            achievementIcon.setImageResource(R.drawable.ic_champion_off)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = FrameLayout.inflate(
            context,
            R.layout.achievement_item,
            this
        )

        achievementIcon = root.findViewById(R.id.achievementIcon) as ImageView
        achievementText1 = root.findViewById(R.id.achievementText1) as TextView
        achievementText2 = root.findViewById(R.id.achievementText2) as TextView

        // Values are read by position in the styleable array. The boolean falls back to the
        // field's current false, and a missing string leaves that TextView empty.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AchievementItemView)
        isEarned = a.getBoolean(0, isEarned)
        achievementText1.text = a.getString(3)
        achievementText2.text = a.getString(4)
        if (isEarned) {
            achievementIcon.setImageResource(R.drawable.ic_champion_on)
        } else {
            achievementIcon.setImageResource(R.drawable.ic_champion_off)
        }

        // Frees the typed array only after every read, since no values can be fetched from it once
        // it is recycled.
        a.recycle()
    }
}
