/*
 * Shows a horizontal, snapping picker of a fixed number of items on a RecyclerView. Items are
 * either text labels, where tapping one selects it, or caller-built views placed in plain
 * FrameLayout holders. The chosen index lives in selectedItem: selectItem and setItemsCount clamp
 * it, and the scroll listener overwrites it. setupPickerScroll runs after layout through post. It
 * pads the list by half its width, re-attaches the LinearSnapHelper and installs a listener that
 * reports the centred item through onItemSelectAction whenever it changes. setItems and
 * setItemsCustomView must swap the adapter and count before selecting item 0 and re-running that
 * setup.
 */
package com.p.inemu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ScrollPickerView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * Found in the inflated layout, so every use goes through a null-safe call.
     */
    var valuePicker: RecyclerView? = null

    /**
     * Copy of the adapter's count, used only to clamp selections.
     */
    private var itemsCount = 0
    /**
     * Becomes -1 when there are no items.
     */
    private var selectedItem = 0
    /**
     * Last position the scroll listener reported, so the callback fires once per change. It starts
     * at 0 and selectItem never resets it, so a first snap onto position 0 does not invoke the
     * callback.
     */
    private var selectedItemPrev = 0
    var snapHelper = LinearSnapHelper()
    /**
     * Invoked only from the scroll listener. selectItem reaches it only through the scroll that it
     * starts.
     */
    var onItemSelectAction: ((Int) -> Unit)? = null

    init {
        // Passing this as the root attaches the inflated layout to this FrameLayout.
        inflate(getContext(), R.layout.scroll_picker, this)
        valuePicker = findViewById(R.id.valuePicker)
        valuePicker?.let {
            it.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // The post inside defers the work until the list has a measured width.
        setupPickerScroll()
    }

    /**
     * Gets each label from the callback at bind time, so the callback runs again whenever a holder
     * is recycled.
     */
    private class TextItemAdapter(val scrollPickerView: ScrollPickerView,
                                  val itemsCount: Int,
                                  val onCreateItemAction: ((Int) -> String)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var card: View
            var valueTextView: TextView

            init {
                card = itemView.findViewById(R.id.card)
                valueTextView = itemView.findViewById(R.id.valueText)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.scroll_picker_item, parent, false)
            return MyViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MyViewHolder
            holder.valueTextView.text = onCreateItemAction.invoke(position)
            // The listener is replaced on every bind, so a recycled card always selects its
            // current position.
            holder.card.setOnClickListener {
                scrollPickerView.selectItem(position)
            }
        }

        override fun getItemCount(): Int {
            return itemsCount
        }
    }

    /**
     * Each holder is an empty FrameLayout, and the callback supplies a new child view on every
     * bind.
     */
    private class ItemAdapter(val itemsCount: Int,
                                  val onCreateItemAction: ((Int) -> View)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var viewGroup: ViewGroup

            init {
                viewGroup = itemView as ViewGroup
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = FrameLayout(parent.context)
            return MyViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MyViewHolder
            val itemView = onCreateItemAction.invoke(position)
            // Clears the child left by the previous binding of this recycled holder.
            holder.viewGroup.removeAllViews()
            if (itemView != null) {
                holder.viewGroup.addView(itemView)
            }
        }

        override fun getItemCount(): Int {
            return itemsCount
        }
    }

    fun getSelectedItem() = selectedItem

    fun setItems(itemsCount: Int, onCreateItemAction: ((Int) -> String)) {
        valuePicker?.let {
            it.adapter = TextItemAdapter(this, itemsCount, onCreateItemAction)
        }
        setItemsCount(itemsCount)
        selectItem(0, false)
        setupPickerScroll()
    }

    fun setItemsCustomView(itemsCount: Int, onCreateItemAction: ((Int) -> View)) {
        valuePicker?.let {
            it.adapter = ItemAdapter(itemsCount, onCreateItemAction)
        }
        setItemsCount(itemsCount)
        selectItem(0, false)
        setupPickerScroll()
    }

    /**
     * Clamps to 0 until itemsCount - 1. For example, with 5 items itemId 9 becomes 4 and -3
     * becomes 0. With no items it only sets -1 and does not scroll.
     */
    fun selectItem(itemId: Int, isSmooth: Boolean = true) {
        if (itemsCount == 0) {
            selectedItem = -1
        } else {
            selectedItem = itemId
            if (selectedItem >= itemsCount) {
                selectedItem = itemsCount - 1
            }
            if (selectedItem < 0) {
                selectedItem = 0
            }
            // Stops any fling in progress so that it does not carry the list past the new target.
            valuePicker?.stopScroll()
            // The non-smooth case jumps first. The smooth scroll below still runs in both cases.
            if (!isSmooth) {
                valuePicker?.scrollToPosition(selectedItem)
            }
            valuePicker?.smoothScrollToPosition(selectedItem)
        }
    }

    /**
     * Clamps only the upper bound. A selection of 7 with 3 items becomes 2, and with 0 items it
     * becomes -1.
     */
    fun setItemsCount(itemsCount: Int) {
        this.itemsCount = itemsCount

        if (selectedItem >= itemsCount) {
            selectedItem = itemsCount - 1
        }
    }

    /**
     * The outer post waits for layout. The inner post runs after the new padding has been applied.
     */
    fun setupPickerScroll() {
        valuePicker?.post {
            // Pad by half the width so the first and last items can reach the center
            valuePicker?.setPadding(
                valuePicker!!.width / 2,
                0,
                valuePicker!!.width / 2,
                0
            )
            valuePicker?.stopScroll()
            valuePicker?.post {
                // Detaching and clearing first keeps repeated calls from stacking scroll listeners
                // or snap setups.
                snapHelper.attachToRecyclerView(null)
                valuePicker?.clearOnScrollListeners()

                valuePicker?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // The snap helper picks the child closest to the snap point, which is then
                        // mapped to its adapter position.
                        val snappedView: View? = snapHelper.findSnapView(valuePicker?.layoutManager)
                        val selectedItemPosition: Int? = snappedView?.let { valuePicker?.getChildAdapterPosition(it) }
                        if (selectedItemPosition != null) {
                            if (selectedItemPrev != selectedItemPosition) {
                                selectedItem = selectedItemPosition
                                onItemSelectAction?.invoke(selectedItemPosition)
                                selectedItemPrev = selectedItemPosition
                            }
                        }
                    }
                })

                snapHelper.attachToRecyclerView(valuePicker)
                valuePicker?.stopScroll()
                // Returns the list to the stored selection after the setup, because the padding
                // change can shift the visible items.
                valuePicker?.smoothScrollToPosition(selectedItem)
            }
        }
    }
}
