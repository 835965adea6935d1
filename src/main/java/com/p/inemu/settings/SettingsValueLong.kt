/*
 * Long setting held in memory and written through to the store's preferences on change.
 */
package com.p.inemu.settings

class SettingsValueLong(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: Long
) : SettingsValue() {
    private var current: Long = default

    init {
        init()
    }

    var value: Long
        get() = current
        set(v) {
            // Repeated equal assignments cause no write and no notification.
            if (current != v) {
                settingsStore.prefs?.edit()?.putLong(key, v)?.commit()
                current = v
                notifyOnChange(v)
            }
        }

    override fun init() {
        // Before the store has prefs, this keeps the current value unchanged.
        current = settingsStore.prefs?.getLong(key, default) ?: current
    }
}
