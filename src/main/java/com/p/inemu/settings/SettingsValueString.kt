/*
 * Holds one string setting backed by the store's SharedPreferences: init loads the stored value or
 * the default, and each changed assignment commits it synchronously, updates the cached copy and
 * calls notifyOnChange. If prefs is null, the value lives only in memory.
 */
package com.p.inemu.settings

import android.content.SharedPreferences

class SettingsValueString(
    private val settingsStore: SettingsStore,
    private val key: String,
    private val default: String,
) : SettingsValue() {

    private var current: String = default

    var value: String
        get() {
            return current
        }
        set(value) {
            if (current != value) {
                settingsStore.prefs?.edit()?.putString(key, value)?.commit()
                current = value
                notifyOnChange(value)
            }
        }

    init {
        init()
    }

    override fun init() {
        val storedValue: String? = settingsStore.prefs?.getString(key, default)
        current = storedValue ?: current
    }
}
