/*
 * Double setting kept in memory but persisted as a Float, because SharedPreferences has no double
 * type.
 */
package com.p.inemu.settings

class SettingsValueDouble(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: Double
) : SettingsValue() {
    private var current: Double = default

    init {
        init()
    }

    var value: Double
        get() = current
        set(v) {
            if (current != v) {
                // Float storage loses precision. For example, 0.1 reloads as about 0.10000000149
                // after init, while the in-memory value stays exact until then.
                settingsStore.prefs?.edit()?.putFloat(key, v.toFloat())?.commit()
                current = v
                notifyOnChange(v)
            }
        }

    override fun init() {
        current = settingsStore.prefs?.getFloat(key, default.toFloat())?.toDouble() ?: current
    }
}
