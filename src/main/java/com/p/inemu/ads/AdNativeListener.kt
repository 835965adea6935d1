/*
 * Native ad callbacks; both methods default to empty bodies, so implementers override only what
 * they need.
 */
package com.p.inemu.ads

interface AdNativeListener {
    fun onAdStateChanged(state: Int) {
    }
    fun onDestroyed() {
    }
}
