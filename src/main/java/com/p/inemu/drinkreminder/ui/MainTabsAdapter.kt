/*
 * Supplies the four pages of a ViewPager2 screen, where positions 0 to 3 map to the main, history,
 * weight and settings fragments in the same order as tabIcons. Each createFragment call builds a
 * new fragment and keeps it in the matching field. It also publishes this adapter through inst, so
 * other code can reach the live tabs. onDestroy clears all of these references.
 */
package com.p.inemu.drinkreminder.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.fragments.FragmentHistory
import com.p.inemu.drinkreminder.ui.fragments.FragmentMain
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import com.p.inemu.drinkreminder.ui.fragments.FragmentWeight

class MainTabsAdapter(var activity : ActivityMain) : FragmentStateAdapter(activity){

    companion object{
        /**
         * Set on every createFragment call and cleared by onDestroy, and it is null before the
         * first page is created.
         */
        var inst : MainTabsAdapter? = null
    }

    var tabIcons = listOf(R.drawable.ic_main_tab, R.drawable.ic_history_tab, R.drawable.ic_weight_tab, R.drawable.ic_settings_tab)

    var mainTab : FragmentMain? = null
    var historyTab : FragmentHistory? = null
    var weightTab : FragmentWeight? = null
    var settingsTab : FragmentSettings? = null

    override fun getItemCount(): Int {
        return 4
    }

    /**
     * A repeated call for a position replaces the stored field with the new instance. Any position
     * other than 1, 2 or 3 gives the main page.
     */
    override fun createFragment(position: Int): Fragment {
        inst = this
        return when (position) {
            1 -> {
                historyTab = FragmentHistory()
                historyTab as FragmentHistory
            }
            2 -> {
                weightTab = FragmentWeight()
                weightTab as FragmentWeight
            }
            3 -> {
                settingsTab = FragmentSettings()
                settingsTab as FragmentSettings
            }
            else -> {
                mainTab = FragmentMain()
                mainTab as FragmentMain
            }
        }
    }

    fun onDestroy(){
        inst = null
        mainTab = null
        historyTab = null
        weightTab = null
        settingsTab = null
    }

}
