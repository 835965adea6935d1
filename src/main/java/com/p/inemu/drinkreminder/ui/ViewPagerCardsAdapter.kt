/*
 * Backs a paged RecyclerView with one page per layout id. Each holder is an empty full-size
 * FrameLayout, and binding inflates that position's layout into it after clearing whatever an
 * earlier position left there.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ViewPagerCardsAdapter(
    val context : Context,
    val layoutsIds: List<Int>): RecyclerView.Adapter<ViewPagerCardsAdapter.Holder>() {

    /**
     * setContent only appends, so callers must clear the container first, as onBindViewHolder
     * does.
     */
    class Holder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setContent(view: View){
            (itemView as ViewGroup).addView(view)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        return Holder(layout)
    }

    /**
     * One page per entry; a repeated layout id gives separate pages.
     */
    override fun getItemCount(): Int {
        return layoutsIds.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Inflated with a null parent, so the root's layout params from the XML are dropped.
        // Rebinding a recycled holder replaces the previous child.
        val view = LayoutInflater.from(context).inflate(layoutsIds[position], null)
        (holder.itemView as ViewGroup).removeAllViews()
        holder.setContent(view)
    }
}
