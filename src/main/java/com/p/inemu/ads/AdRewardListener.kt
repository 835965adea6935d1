/*
 * Callback contract for being told that a reward was earned.
 */
package com.p.inemu.ads

interface AdRewardListener {
    fun onReward()
}
