/*
 * Base for a config entry holding a key and default that RemoteConfig registers and notifies after
 * fetches.
 */
package com.p.inemu.remoteconfig

abstract class RemoteConfigValue(val key: String, val default: Any) {
    var remoteConfig: RemoteConfig? = RemoteConfig.inst()

    internal abstract fun onFetched()

    open fun destroy() {
        remoteConfig = null
    }
}
