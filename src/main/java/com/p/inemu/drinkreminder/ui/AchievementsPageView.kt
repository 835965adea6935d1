/*
 * Builds a page of thirteen achievement items and marks each one earned by comparing a stored
 * count of completed days against a fixed threshold. The constructor inflates the page, opens the
 * achievements preferences, and then calls updateView. On first use, updateView creates the items
 * and adds them to the grid. On every call it re-reads the count, sets each item's isEarned and
 * has each item refresh its icon.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R

class AchievementsPageView : FrameLayout {
    lateinit var title: String
    var achievementsViews = mutableListOf<AchievementItemView>()
    /**
     * Must be set before updateView runs, because updateView dereferences it with !!. The
     * constructor assigns it before making that call.
     */
    var achievementsPrefs: SharedPreferences? = null
    var completedDays = 0
    lateinit var achievementsGridRoot: ViewGroup

    constructor(context: Context) : super(context) {
        title = LocaleUtils.getString(context, R.string.my_achievements)
        achievementsViews = mutableListOf()
        val root = FrameLayout.inflate(
            context,
            R.layout.achievements_page,
            this
        )
        achievementsPrefs = context.getSharedPreferences("achievements", Context.MODE_PRIVATE)
        achievementsGridRoot = root.findViewById(R.id.achievementsGridRoot) as ViewGroup

        updateView()
    }

    fun updateView() {
        // A missing key reads as 0, which leaves every item unearned.
        completedDays = achievementsPrefs!!.getInt("completedDays", 0)

        // Because of the empty check, the items are built and attached only once, so later calls
        // do not add duplicate children to the grid.
        if (achievementsViews.size == 0) {
            // Items start unearned and get their flags further down. List order matters, because
            // the flag assignments address the items by index.
            achievementsViews.add(AchievementItemView(context, false, "1", LocaleUtils.getString(context, R.string.day)))
            achievementsViews.add(AchievementItemView(context, false, "1", LocaleUtils.getString(context, R.string.week)))
            achievementsViews.add(AchievementItemView(context, false, "2", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "3", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "4", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "5", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "10", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "15", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "20", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "25", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "50", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "75", LocaleUtils.getString(context, R.string.weeks)))
            achievementsViews.add(AchievementItemView(context, false, "100", LocaleUtils.getString(context, R.string.weeks)))
            for (achievementsView in achievementsViews) {
                achievementsGridRoot.addView(achievementsView)
            }
        }
        // Thresholds are in days: the first item needs 1, and each later one is its week count
        // times 7 (2 weeks is 14, 100 weeks is 700). For example, 30 completed days earns the
        // first five items, since 28 is reached and 35 is not.
        achievementsViews[0].isEarned = completedDays >= 1
        achievementsViews[1].isEarned = completedDays >= 7
        achievementsViews[2].isEarned = completedDays >= 14
        achievementsViews[3].isEarned = completedDays >= 21
        achievementsViews[4].isEarned = completedDays >= 28
        achievementsViews[5].isEarned = completedDays >= 35
        achievementsViews[6].isEarned = completedDays >= 70
        achievementsViews[7].isEarned = completedDays >= 105
        achievementsViews[8].isEarned = completedDays >= 140
        achievementsViews[9].isEarned = completedDays >= 175
        achievementsViews[10].isEarned = completedDays >= 350
        achievementsViews[11].isEarned = completedDays >= 525
        achievementsViews[12].isEarned = completedDays >= 700

        // Icons change only here, because assigning isEarned alone does not redraw an item.
        for (achievementsView in achievementsViews) {
            achievementsView.updateView()
        }
    }
}
