/*
 * Onboarding page that asks the system to exempt the app from battery optimisation and moves on by
 * itself once it is exempt. When shown, it opens the IgnoreOptimisation dialog if the app is not
 * whitelisted and starts a Timer that checks the state every 500 ms. Each tick hops to the main
 * thread, switches the passed and notPassed views and calls onNext once the app is whitelisted.
 * Hiding the page cancels the timer, so polling runs only while the page is shown.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.p.inemu.drinkreminder.IgnoreOptimisation
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import java.util.Timer
import java.util.TimerTask

@SuppressLint("ViewConstructor")
class OnbPageOld7(context: Context) : OnboardingPage_old(context) {

    var passed: View
    var notPassed: View
    var buttonRetry: View

    init {
        inflate(context, R.layout.first_config_page_7, this)
        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }
        passed = findViewById(R.id.passed)
        notPassed = findViewById(R.id.notPassed)
        buttonRetry = findViewById(R.id.buttonRetry)

        // Retry opens the dialog only while the app is still not whitelisted; the outcome is
        // picked up by the next poll.
        buttonRetry.setOnClickListener {
            if (!IgnoreOptimisation.checkWhitelist(
                    context, context.packageName
                )
            ) {
                IgnoreOptimisation.showIgnoreOptimisationDialog(
                    context, context.packageName
                )
            }
        }
    }

    override fun onPageShowDone() {
        super.onPageShowDone()
        if (!IgnoreOptimisation.checkWhitelist(
                context, context.packageName
            )
        ) {
            IgnoreOptimisation.showIgnoreOptimisationDialog(
                context, context.packageName
            )
        }

        // Poll the whitelist state on the main thread every 500 ms while the page is shown
        timer?.cancel()
        // The previous timer is cancelled first, so showing the page again does not leave two
        // pollers running.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the view changes are posted to the
                // main looper; a new Handler is made on every tick.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    checkIgnoreOptimisation()
                }
            }
        },  0,500)
    }

    var timer:Timer? = null
    fun checkIgnoreOptimisation() {
        Log.e(" ", "checkIgnoreOptimisation")
        if (!IgnoreOptimisation.checkWhitelist(
                context, context.packageName
            )) {
            passed.visibility = GONE
            notPassed.visibility = VISIBLE
        } else {
            passed.visibility = VISIBLE
            notPassed.visibility = GONE
            // onNext is called from each tick that finds the app whitelisted while isCanClicks is
            // true, until onPageHide stops the timer.
            if (isCanClicks) {
                onNext?.invoke()
            }
        }
    }

    override fun onPageHide() {
        super.onPageHide()
        // purge drops cancelled tasks from the timer's queue; a check already posted to the main
        // thread can still run afterwards.
        timer?.cancel()
        timer?.purge()
    }
}
