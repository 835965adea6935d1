/*
 * Tracks whether the app is in the foreground or background and notifies registered listeners on
 * each change. attachApplication must be called to hook the activity, component and process
 * lifecycle callbacks. Any activity start or process onStart enters the foreground, while process
 * onStop or a UI-hidden memory trim enters the background. appInForeground gates both transitions,
 * so repeated signals from several sources notify listeners once per change. When onLog is set, it
 * receives the tag and the name of each callback.
 */
package com.p.inemu.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object AppLifecycle : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    val TAG = "Inemu.Ui.AppLifecycle"

    var onLog: ((tag: String, message: String) -> Unit)? = null

    private var appInForeground = false

    fun attachApplication(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        application.registerComponentCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun onBackground() {
        if (appInForeground) {
            onLog?.invoke(TAG, "onBackground")
            appInForeground = false
            // Iterating over a copy lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            listeners.toList().forEach { listener -> listener.onAppBackgrounded() }
        }
    }

    private fun onForeground() {
        if (!appInForeground) {
            onLog?.invoke(TAG, "onForeground")
            appInForeground = true
            listeners.toList().forEach { listener -> listener.onAppForegrounded() }
        }
    }

    var listeners: MutableList<AppLifecycleListener> = mutableListOf()

    fun addListener(listener: AppLifecycleListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppLifecycleListener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        onLog?.invoke(TAG, "onActivityCreated")
    }

    /**
     * Whichever of this and the process onStart arrives first marks the app as foreground, and the
     * flag turns the other into a no-op.
     */
    override fun onActivityStarted(p0: Activity) {
        onLog?.invoke(TAG, "onActivityStarted")
        onForeground()
    }

    override fun onActivityResumed(p0: Activity) {
        onLog?.invoke(TAG, "onActivityResumed")
    }

    override fun onActivityPaused(p0: Activity) {
        onLog?.invoke(TAG, "onActivityPaused")
    }

    override fun onActivityStopped(p0: Activity) {
        onLog?.invoke(TAG, "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        onLog?.invoke(TAG, "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(p0: Activity) {
        onLog?.invoke(TAG, "onActivityDestroyed")
    }

    override fun onConfigurationChanged(p0: Configuration) {
        onLog?.invoke(TAG, "onConfigurationChanged")
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
        onLog?.invoke(TAG, "onTrimMemory")
        // TRIM_MEMORY_UI_HIDDEN signals that all of the app's UI is hidden, so it also counts as
        // going to the background; other trim levels are only logged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            onBackground()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        onLog?.invoke(TAG, "onStart")
        super<DefaultLifecycleObserver>.onStart(owner)
        onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        onLog?.invoke(TAG, "onStop")
        super<DefaultLifecycleObserver>.onStop(owner)
        onBackground()
    }
}
