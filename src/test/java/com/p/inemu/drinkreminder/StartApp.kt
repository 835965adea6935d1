package com.p.inemu.drinkreminder

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): starts the app from its launcher entry under Robolectric and
 * prints the screens it reaches, the one on top last. -Dstart.returning=true starts it as a
 * returning user.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // This has to come before the launch, so the launcher routes the app as it would for a
        // returning user.
        if (System.getProperty("start.returning") == "true") AppHost.setReturningUser()
        AppHost.launch()
        // Prints one block per open screen, with the texts it shows.
        for (activity in AppHost.activities) {
            println("Showing: ${activity.javaClass.name}")
            AppHost.texts(activity).forEach { println("  $it") }
        }
    }
}
