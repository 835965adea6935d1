/*
 * Keeps one default SettingsStore, created lazily under a fixed name, and named stores created on
 * first request and kept in a map. initAll connects every existing store to SharedPreferences.
 * destroyAll drops them all, so later get calls build fresh stores that need init again.
 */
package com.p.inemu.settings

import android.content.Context

object Settings {

    private val stores: HashMap<String, SettingsStore> = hashMapOf()
    private var defaultStore: SettingsStore? = null

    /**
     * The default store is not in the map, so it is initialised separately here.
     */
    internal fun initAll(context: Context) {
        get().init(context)
        stores.forEach { (_, store) ->
            store.init(context)
        }
    }

    fun get(preferenceName: String? = null): SettingsStore {
        return if (preferenceName == null) {
            if (defaultStore == null) {
                defaultStore = SettingsStore("com.p.inemu.settings")
            }
            defaultStore!!
        } else {
            // A repeated name returns the same store instance rather than a new one.
            stores.getOrPut(preferenceName) { SettingsStore(preferenceName) }
        }
    }

    fun destroyAll() {
        defaultStore?.destroy()
        defaultStore = null
        stores.forEach { (_, s) ->
            s.destroy()
        }
        stores.clear()
    }
}
