// Stand-in for Firebase Remote Config: there is no server, so it holds the defaults the app sets,
// fetch-and-activate completes with nothing new, and the getters read those values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig internal constructor() {

    // Values are kept as text, as a remote config serves them.
    private val values = mutableMapOf<String, String>()

    private var configSettings: FirebaseRemoteConfigSettings? = null

    val all: Map<String, String>
        get() = values.toMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Unit> {
        configSettings = settings
        return Task(Unit)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Unit> {
        values.clear()
        for ((key, value) in defaults) values[key] = value.toString()
        return Task(Unit)
    }

    // The result tells whether new values were activated: never, with no server.
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getString(key: String): String = values[key] ?: ""

    fun getDouble(key: String): Double = values[key]?.toDoubleOrNull() ?: 0.0

    /**
     * Only "true", in any case, reads true; Firebase also accepts 1, yes and on.
     */
    fun getBoolean(key: String): Boolean = values[key]?.toBoolean() ?: false
}
