/*
 * Wraps one long remote config entry, added to the shared values list when built and refreshed
 * from remoteConfig on each onFetched call, with its value readable through value.
 */
package com.p.inemu.remoteconfig.values

import com.p.inemu.remoteconfig.RemoteConfigValue

class RemoteConfigLong(
    key: String,
    default: Long = 0L
) : RemoteConfigValue(key, default) {

    var value: Long = default
        private set
    private var onValueChanged: ((Long) -> Unit)? = null
    private var onValueFetched: ((Long) -> Unit)? = null

    init {
        remoteConfig?.valuesList?.add(this)
        value = getRcValue()
        onValueChanged?.invoke(value)
    }

    private fun getRcValue() =
        remoteConfig?.getLong(key, default as Long) ?: default as Long

    /**
     * A refresh that returns the same number still reaches the fetched callback, but leaves value
     * and the changed callback alone.
     */
    override fun onFetched() {
        if (remoteConfig == null) return
        getRcValue().let {
            onValueFetched?.invoke(it)
            if (it != value) {
                value = it
                onValueChanged?.invoke(value)
            }
        }
    }

    fun onValueFetched(invokeNow: Boolean = true, action: (Long) -> Unit) {
        onValueFetched = action
        if (invokeNow) action(value)
    }

    fun onValueChanged(invokeNow: Boolean = true, action: (Long) -> Unit) {
        onValueChanged = action
        if (invokeNow) action(value)
    }

    /**
     * Unregisters, then resets value to 0 and clears the changed callback.
     */
    override fun destroy() {
        remoteConfig?.valuesList?.remove(this)
        super.destroy()
        value = 0
        onValueChanged = null
    }
}
