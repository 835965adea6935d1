/*
 * Lets the user toggle two DrinkReminder flags, sun and run, on an old onboarding page. The
 * toggles start from the stored DrinkReminder values, and each change is written straight back.
 * updateViews then reads DrinkReminder again to show the matching on or off view for each flag, so
 * the icons follow the stored value rather than the toggle itself.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.view.View

import com.p.inemu.drinkreminder.DrinkReminder
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.p.inemu.ui.ToggleView

class OnbPageOld3(context: Context) : OnboardingPage_old(context) {
    lateinit var switchSun: ToggleView
    lateinit var switchRun: ToggleView

    lateinit var sunOn: View
    lateinit var sunOff: View
    lateinit var runOn: View
    lateinit var runOff: View

    init {
        inflate(context, R.layout.first_config_page_3, this)

        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }

        switchSun = findViewById(R.id.switchSun)
        switchRun = findViewById(R.id.switchRun)

        sunOn = findViewById(R.id.sunOn)
        sunOff = findViewById(R.id.sunOff)
        runOn = findViewById(R.id.runOn)
        runOff = findViewById(R.id.runOff)

        switchSun.setChecked(DrinkReminder.isSun())
        switchRun.setChecked(DrinkReminder.isRun())

        switchSun.setOnCheckChanged {
            DrinkReminder.setSun(it)

            updateViews()
        }

        switchRun.setOnCheckChanged {
            DrinkReminder.setRun(it)

            updateViews()
        }

        // Runs once at construction so the icons match the stored values before any toggle is
        // touched.
        updateViews()
    }

    fun updateViews() {
        // In each pair exactly one view is visible: the on view when the flag is true, the off
        // view when it is false.
        sunOff.visibility = if (DrinkReminder.isSun()) View.GONE else View.VISIBLE
        sunOn.visibility = if (DrinkReminder.isSun()) View.VISIBLE else View.GONE

        runOff.visibility = if (DrinkReminder.isRun()) View.GONE else View.VISIBLE
        runOn.visibility = if (DrinkReminder.isRun()) View.VISIBLE else View.GONE
    }
}
