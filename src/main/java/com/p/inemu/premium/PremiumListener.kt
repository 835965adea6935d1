/*
 * Callback for premium status changes; the default implementation does nothing.
 */
package com.p.inemu.premium

interface PremiumListener {
    fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {}
}
