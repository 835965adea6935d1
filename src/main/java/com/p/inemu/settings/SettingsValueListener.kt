/*
 * Callback that receives the new setting value, boxed as Any, after it changes.
 */
package com.p.inemu.settings

interface SettingsValueListener {
    fun onChanged(value: Any)
}
