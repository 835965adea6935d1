/*
 * Paywall page contract: callers pass periods, free days and prices as index-aligned lists and
 * receive continue presses through onContinue.
 */
package com.p.inemu.drinkreminder.ui.subs

interface SubscriptionPage {
    fun setProductsPeriods(productsPeriods: List<Int>)
    fun setProductsDaysFree(productsDaysFree: List<Int>)
    fun setProductsPrices(productsPrices: List<String?>)

    var onContinue: ((Int) -> Unit)?

    fun setCloseButtonVisible(isVisible: Boolean) {}

    fun setBackgroundVisible(isVisible: Boolean) {}

    fun release()
}
