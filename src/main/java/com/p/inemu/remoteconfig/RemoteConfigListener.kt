/*
 * Receives the outcome of each completed RemoteConfig fetch; implementing the method is optional.
 */
package com.p.inemu.remoteconfig

interface RemoteConfigListener {
    fun onFetchComplete(isSuccess: Boolean, isUpdated: Boolean) {}
}
