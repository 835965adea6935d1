/*
 * Boolean setting cached in memory and written through to the store's preferences whenever it
 * changes.
 */
package com.p.inemu.settings

class SettingsValueBoolean(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: Boolean
) : SettingsValue() {

    private var current: Boolean = default

    init {
        init()
    }

    var value: Boolean
        get() = current
        set(v) {
            // Assigning an equal value skips both the write and the listener calls.
            if (current != v) {
                settingsStore.prefs?.edit()?.putBoolean(key, v)?.commit()
                current = v
                notifyOnChange(v)
            }
        }

    override fun init() {
        // Without prefs this keeps current, which is the default at construction time.
        current = settingsStore.prefs?.getBoolean(key, default) ?: current
    }

}
