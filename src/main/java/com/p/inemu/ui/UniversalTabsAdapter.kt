/*
 * Supplies ViewPager2 with a fixed number of fragments, building each one on demand by passing its
 * position to the supplied factory lambda.
 */
package com.p.inemu.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class UniversalTabsAdapter(
    var activity: FragmentActivity,
    private val itemsCount: Int,
    val onFragmentCreateAction: (position: Int) -> Fragment
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment = onFragmentCreateAction.invoke(position)

}
