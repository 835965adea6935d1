package com.p.inemu.drinkreminder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Does the host's part that Robolectric leaves out: starts the activities the app asks for, moves
 * the ones it leaves or finishes through their lifecycle, and lets the app's timers and IO work run.
 */
object AppHost {
    val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * In start order; the last one is on top.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Throws while no activity is open.
     */
    val current: Activity get() = controllers.last().get()

    /** The open activities, the first started first. */
    val activities: List<Activity> get() = controllers.map { it.get() }

    /** Marks onboarding and first-time setup as done, as a returning user has them. */
    fun setReturningUser() {
        for (name in listOf("onboarding_v2", "onboarding")) {
            app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        }
    }

    /** Launches the manifest's MAIN/LAUNCHER activity, then follows the app for [seconds] of its time. */
    fun launch(seconds: Long = 8): Activity {
        // Fails here if the manifest declares no launcher activity.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        run(seconds)
        return current
    }

    /** Runs the main looper for [seconds], a tenth of a second at a time, with IO work in between. */
    fun run(seconds: Long) {
        // Ten ticks of 100 ms per second, so 8 seconds run 80 ticks.
        repeat((seconds * 10).toInt()) {
            // The short real sleep lets background threads finish before the looper runs what they
            // posted.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric hands the started intents back newest first. The system's and other apps'
            // screens (file chooser, settings) are not here: the test answers them.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .toList().reversed().filter { it.component?.packageName == app.packageName }.forEach { start(it) }
            val top = controllers.lastOrNull()
            // Finishing activities are taken through pause, stop and destroy, as the platform
            // would do.
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            controllers.removeAll { it.get().isDestroyed }
            // The one that comes back on top when the top one leaves is started and resumed again.
            if (top != null && top !== controllers.lastOrNull()) controllers.lastOrNull()?.restart()?.resume()
        }
    }

    /** Runs as [run] does until [done] holds, for at most [seconds]: for IO work that takes longer. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean) {
        // done is checked before each second. Nothing fails if it never holds, so callers assert
        // afterwards.
        repeat(seconds.toInt()) { if (done()) return; run(1) }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        val previous = controllers.lastOrNull()
        // The old top is paused before the new one is created and stopped after the new one is
        // resumed, the platform's order.
        previous?.pause()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
        previous?.stop()
    }

    /** The texts the current screen shows. */
    fun texts(activity: Activity = current): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped along with all its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
