/*
 * Float setting cached in memory and written to the store's preferences whenever it changes.
 */
package com.p.inemu.settings

class SettingsValueFloat(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: Float
) : SettingsValue() {
    private var current: Float = default

    init {
        init()
    }

    var value: Float
        get() = current
        set(v) {
            if (current != v) {
                // commit writes synchronously on the calling thread before listeners are notified.
                settingsStore.prefs?.edit()?.putFloat(key, v)?.commit()
                current = v
                notifyOnChange(v)
            }
        }

    override fun init() {
        // If prefs is not set yet, current keeps its value, which starts as the default.
        current = settingsStore.prefs?.getFloat(key, default) ?: current
    }
}
