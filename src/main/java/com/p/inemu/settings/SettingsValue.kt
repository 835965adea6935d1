/*
 * Base class for typed settings. It keeps change listeners and calls each one when a value
 * changes.
 */
package com.p.inemu.settings

abstract class SettingsValue {
    var listeners: MutableList<SettingsValueListener> = mutableListOf()

    internal abstract fun init()

    fun notifyOnChange(value: Any) {
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without breaking the loop.
        val l = listeners.toList()
        l.forEach {
            it.onChanged(value)
        }
    }

    fun addListener(listener: SettingsValueListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SettingsValueListener) {
        listeners.remove(listener)
    }

    fun destroy() {
        listeners.clear()
    }
}
