/*
 * Groups typed setting values under one SharedPreferences file name. Values can be created before
 * init and then hold their defaults. When init sets prefs, each value reloads its stored entry.
 * The value* methods cache one object per key, so two calls with the same key return the same
 * instance.
 */
package com.p.inemu.settings

import android.content.Context
import android.content.SharedPreferences

class SettingsStore(val preferenceName: String) {

    internal fun init(context: Context) {
        // The null check makes init run only once. Another call before destroy does nothing.
        if (prefs == null) {
            prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            values.forEach {
                it.value.init()
            }
        }
    }

    var prefs: SharedPreferences? = null
    val values: HashMap<String, SettingsValue> = hashMapOf()

    fun valueBoolean(key: String, default: Boolean): SettingsValueBoolean {
        // An existing key returns the old object and ignores the new default. If the key was first
        // made with another type, the cast throws ClassCastException.
        return values.getOrPut(key) { SettingsValueBoolean(this, key, default) } as SettingsValueBoolean
    }

    fun valueDouble(key: String, default: Double): SettingsValueDouble {
        return values.getOrPut(key) { SettingsValueDouble(this, key, default) } as SettingsValueDouble
    }

    fun valueFloat(key: String, default: Float): SettingsValueFloat {
        return values.getOrPut(key) { SettingsValueFloat(this, key, default) } as SettingsValueFloat
    }

    fun valueInt(key: String, default: Int): SettingsValueInt {
        return values.getOrPut(key) { SettingsValueInt(this, key, default) } as SettingsValueInt
    }

    fun valueLong(key: String, default: Long): SettingsValueLong {
        return values.getOrPut(key) { SettingsValueLong(this, key, default) } as SettingsValueLong
    }

    fun valueString(key: String, default: String): SettingsValueString {
        return values.getOrPut(key) { SettingsValueString(this, key, default) } as SettingsValueString
    }

    fun destroy() {
        // With prefs null, setters change only memory and listeners until init runs again.
        prefs = null
        values.forEach {
            it.value.destroy()
        }
        values.clear()
    }

}
