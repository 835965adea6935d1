/*
 * Wraps the default Firebase Remote Config instance behind a lazily created shared object that
 * registers in-app defaults, fetches with retries and offers typed getters. init must run first:
 * it copies each registered value's key and default into a map, then applies settings and defaults
 * one after the other before calling onComplete. tryFetch then drives fetch, which retries failed
 * fetchAndActivate calls and reports the outcome on the main thread. On that callback the flags
 * are updated, values get onFetched and listeners are told the result. destroy sets a flag that
 * stops init, tryFetch and any pending retry.
 */
package com.p.inemu.remoteconfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfig {
    companion object {
        private var inst : RemoteConfig? = null
        /**
         * Creates the shared instance on first use; after destroy() it is null again, so the next
         * call builds a fresh, undestroyed instance.
         */
        fun inst() : RemoteConfig {
            if (inst == null) inst = RemoteConfig()
            return inst!!
        }

        /**
         * Destroys the current instance, if any, and drops it; anyone still holding the old
         * reference sees isDestroyed as true.
         */
        fun destroy() {
            inst?.destroy()
            inst = null
        }
    }

    /**
     * Optional sink for every log line from this class, called with TAG; nothing is logged while
     * it is null.
     */
    var onLog: ((tag:String, msg:String)->Unit)? = null

    val TAG = "Inemu.RemoteConfig"
    var isDestroyed = false;

    /**
     * Becomes true once a tryFetch finishes, whether it succeeded or not.
     */
    var isFetched = false
        internal set

    var isFetchedSuccess = false
        internal set

    /**
     * Counts attempts within the current tryFetch; fetch gives up once it exceeds
     * fetchTryCountMax, so at most 6 attempts run.
     */
    private var fetchTryCount = 0
    private var fetchTryCountMax = 5
    /**
     * Blocks overlapping tryFetch calls until the final fetch callback clears it.
     */
    private var isFetching = false
    var listeners = mutableListOf<RemoteConfigListener>()

    /**
     * Entries whose defaults init registers and which get onFetched after a successful fetch.
     */
    internal var valuesList = mutableListOf<RemoteConfigValue>()
    private var defaults = mutableMapOf<String, Any>()

    fun addListener(listener: RemoteConfigListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: RemoteConfigListener) {
        listeners.remove(listener)
    }

    fun init(minFetchIntervalSec : Long = -1, onComplete: () -> Unit) {
        if (isDestroyed) {
            onLog?.invoke(TAG, "init() failed: is destroyed")
            return
        }

        onLog?.invoke(TAG, "init() minFetchIntervalSec: $minFetchIntervalSec")

        // Rebuilt on each init so it matches the current valuesList; with duplicate keys, the last
        // value's default wins.
        defaults.clear()
        for(value in valuesList) {
            defaults[value.key] = value.default
        }

        val remoteConfig = Firebase.remoteConfig

        // Maps the request: 0 stays 0, a negative value means 43200 s (12 h), 1 to 4 is raised to
        // 3 (e.g. 2 gives 3), and 5 or more is kept.
        val fetchInterval = when {
            minFetchIntervalSec == 0L -> 0
            minFetchIntervalSec < 0L -> 12 * 60 * 60
            minFetchIntervalSec < 5L -> 3
            else -> minFetchIntervalSec
        }

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval.toLong()
        }


        onLog?.invoke(TAG, "init setConfigSettingsAsync")
        // Defaults are applied only after the settings task ends, and onComplete runs after both;
        // these listeners fire whether or not each task succeeded.
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener {
            onLog?.invoke(TAG, "init setDefaultsAsync")
            remoteConfig.setDefaultsAsync(defaults).addOnCompleteListener {
                onLog?.invoke(TAG, "init onComplete")
                onComplete()
            }
        }
    }

    fun tryFetch(activity: Activity) {
        if (isDestroyed) {
            onLog?.invoke(TAG, "tryFetch() failed: is destroyed")
            return
        }

        if (isFetching) {
            onLog?.invoke(TAG, "tryFetch() failed: is already fetching")
            return
        }

        isFetching = true

        // Each tryFetch starts with a fresh retry budget.
        fetchTryCount = 0
        // This callback runs on the main thread because fetch posts every result through the main
        // looper.
        fetch(activity) { isSuccess, isUpdated ->
            isFetching = false
            isFetched = true
            isFetchedSuccess = isSuccess
            // Values are notified only on success, but listeners always hear the outcome.
            if (isSuccess) {
                for (value in valuesList) {
                    onLog?.invoke(TAG, "fetched. key: ${value.key} value: ${getString(value.key, "-default-")} ")
                    value.onFetched()
                }
            }
            for (listener in listeners) listener.onFetchComplete(isSuccess, isUpdated)
        }
    }

    private fun fetch(activity: Activity, onComplete: (isSuccess: Boolean, isUpdated: Boolean)->Unit) {
        // Checked on every retry as well, so destroy ends a pending retry chain with a failure
        // result.
        if (isDestroyed) {
            onComplete(false, false)
            return
        }
        fetchTryCount++

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // fetchAndActivate yields true when newly fetched values were activated, and
                    // false when the active config did not change.
                    val isUpdated = task.result
                    Handler(Looper.getMainLooper()).post {
                        onLog?.invoke(TAG, "fetch() try $fetchTryCount / success. updated: $isUpdated")
                        onComplete(true, isUpdated)
                    }
                    return@addOnCompleteListener
                }

                onLog?.invoke(TAG, "Fetch() try $fetchTryCount / failed")

                // Give up after too many tries, otherwise retry in a second
                if (fetchTryCount > fetchTryCountMax) {
                    // With fetchTryCountMax at 5, failures on attempts 1 to 5 lead to a retry, and
                    // the sixth failure ends the chain.
                    Handler(Looper.getMainLooper()).post {
                        onLog?.invoke(TAG, "fetch() end")
                        onComplete(false, false)
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Passes the same onComplete along, so tryFetch's callback gets the final
                        // result exactly once.
                        fetch(activity, onComplete)
                    }, 1000)
                }
            }
    }

    fun destroy() {
        // A second call does nothing.
        if (isDestroyed) return
        isDestroyed = true
        // Iterates over a copy, so a value's destroy that changes valuesList does not break the
        // loop.
        for(value in valuesList.toList())
            value.destroy()
        valuesList.clear()
        defaults.clear()
        listeners.clear()
    }

    fun getString(key: String, default: String = "") : String
    {
        // Returns default unless the key is in the active config or the registered defaults; any
        // exception is logged and also yields default.
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                value = Firebase.remoteConfig.getString(key)
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getString() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }

    fun getInt(key: String, default: Int = 0) : Int
    {
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                // Read as a double and truncated toward zero, e.g. 3.9 becomes 3 and -2.7 becomes
                // -2.
                value = Firebase.remoteConfig.getDouble(key).toInt()
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getInt() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }

    fun getDouble(key: String, default: Double = 0.0) : Double
    {
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                value = Firebase.remoteConfig.getDouble(key)
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getDouble() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }

    fun getFloat(key: String, default: Float = 0f) : Float
    {
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                value = Firebase.remoteConfig.getDouble(key).toFloat()
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getFloat() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }

    fun getLong(key: String, default: Long = 0) : Long {
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                // Truncated the same way as getInt; doubles beyond the Long range clamp to
                // Long.MIN_VALUE or Long.MAX_VALUE.
                value = Firebase.remoteConfig.getDouble(key).toLong()
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getLong() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }

    fun getBoolean(key: String, default: Boolean = false) : Boolean
    {
        var value = default
        try {
            val all = Firebase.remoteConfig.all
            if (all.containsKey(key))
                value = Firebase.remoteConfig.getBoolean(key)
        }catch (ex : Exception) {
            onLog?.invoke(TAG, "getBoolean() key: $key | error: ${ex.stackTraceToString()}")
        }
        return value
    }
}
