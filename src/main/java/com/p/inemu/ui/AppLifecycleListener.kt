/*
 * Receives AppLifecycle's foreground and background transitions, once per change.
 */
package com.p.inemu.ui

interface AppLifecycleListener {
    fun onAppForegrounded()
    fun onAppBackgrounded()
}
