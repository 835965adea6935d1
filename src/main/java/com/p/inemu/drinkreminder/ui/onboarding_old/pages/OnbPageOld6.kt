/*
 * Onboarding page for the notification time window. Four number pickers are seeded from
 * SettingsHelper's start and end hours and minutes when the page is built, and their values are
 * written back through setNotifFrom and setNotifTo only when the page is hidden.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.shawnlin.numberpicker.NumberPicker

@SuppressLint("ViewConstructor")
class OnbPageOld6(context: Context) : OnboardingPage_old(context) {
    /**
     * The first pair sets the window start; the pair ending in 2 sets its end.
     */
    var hoursPicker: NumberPicker
    var minutesPicker: NumberPicker
    var hoursPicker2: NumberPicker
    var minutesPicker2: NumberPicker

    init {
        inflate(context, R.layout.first_config_page_6, this)
        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }
        hoursPicker = findViewById(R.id.hoursPicker)
        minutesPicker = findViewById(R.id.minutesPicker)
        hoursPicker2 = findViewById(R.id.hoursPicker2)
        minutesPicker2 = findViewById(R.id.minutesPicker2)

        // Read only here, so settings changed after construction are not shown.
        hoursPicker.value = SettingsHelper.notifFromHours
        minutesPicker.value = SettingsHelper.notifFromMinutes
        hoursPicker2.value = SettingsHelper.notifToHours
        minutesPicker2.value = SettingsHelper.notifToMinutes
    }

    override fun onPageHide() {
        super.onPageHide()
        apply()
    }

    fun apply() {
        // Each bound is stored as an hour and minute pair; nothing here checks that the start
        // comes before the end.
        SettingsHelper.setNotifFrom(
            hoursPicker.value, minutesPicker.value
        )
        SettingsHelper.setNotifTo(
            hoursPicker2.value, minutesPicker2.value
        )
    }

}
