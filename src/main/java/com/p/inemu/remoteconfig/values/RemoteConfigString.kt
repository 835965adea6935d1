/*
 * Wraps one string remote config entry that joins the shared values list on creation, takes its
 * text from remoteConfig or the default, and re-reads it on every onFetched call.
 */
package com.p.inemu.remoteconfig.values

import com.p.inemu.remoteconfig.RemoteConfigValue

class RemoteConfigString(
    key: String,
    default: String = ""
) : RemoteConfigValue(key, default) {

    var value: String = default
        private set
    private var onValueChanged: ((String) -> Unit)? = null
    private var onValueFetched: ((String) -> Unit)? = null

    init {
        remoteConfig?.valuesList?.add(this)
        value = getRcValue()
        onValueChanged?.invoke(value)
    }

    /**
     * The elvis fallback covers a missing remoteConfig and a null lookup result alike.
     */
    private fun getRcValue() =
        remoteConfig?.getString(key, default as String) ?: default as String

    override fun onFetched() {
        if (remoteConfig == null) return
        getRcValue().let {
            onValueFetched?.invoke(it)
            // Strings compare by content here, so a fetch returning equal text does not fire the
            // changed callback.
            if (it != value) {
                value = it
                onValueChanged?.invoke(value)
            }
        }
    }

    fun onValueFetched(invokeNow: Boolean = true, action: (String) -> Unit) {
        onValueFetched = action
        if (invokeNow) action(value)
    }

    fun onValueChanged(invokeNow: Boolean = true, action: (String) -> Unit) {
        onValueChanged = action
        if (invokeNow) action(value)
    }

    override fun destroy() {
        remoteConfig?.valuesList?.remove(this)
        super.destroy()
        value = ""
        onValueChanged = null
        onValueFetched = null
    }
}
