/*
 * Int setting cached in memory and saved to the store's preferences whenever it changes.
 */
package com.p.inemu.settings

class SettingsValueInt(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: Int
) : SettingsValue() {

    private var current: Int = default

    init {
        init()
    }

    var value: Int
        get() = current
        set(v) {
            // Only a real change writes to prefs and notifies listeners.
            if (current != v) {
                settingsStore.prefs?.edit()?.putInt(key, v)?.commit()
                current = v
                notifyOnChange(v)
            }
        }

    override fun init() {
        // This reloads from prefs after init. Before that, the default stays in place.
        current = settingsStore.prefs?.getInt(key, default) ?: current
    }

}
