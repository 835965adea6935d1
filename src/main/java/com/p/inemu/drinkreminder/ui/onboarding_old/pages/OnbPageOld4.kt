/*
 * Lets the user pick the notification interval on an old onboarding page. number and isHour start
 * from SettingsHelper and seed the picker and the radio buttons. They are saved back through
 * SettingsHelper.setNotifInterval only in onPageHide, so changes are not stored while the page is
 * visible.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.view.View
import android.widget.RadioButton

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.shawnlin.numberpicker.NumberPicker

class OnbPageOld4(context: Context) : OnboardingPage_old(context) {

    lateinit var numberPicker: NumberPicker
    lateinit var radioHours: RadioButton
    lateinit var radioMinutes: RadioButton
    var number = SettingsHelper.notifIntervalNumber
    var isHour = SettingsHelper.notifIntervalIsHour

    init {
        inflate(context, R.layout.first_config_page_4, this)

        findViewById<View>(R.id.nextButton)
            .setOnClickListener {
                if (isCanClicks) {
                    onNext?.invoke()
                }
            }

        numberPicker = findViewById(R.id.numberPicker)
        radioHours = findViewById(R.id.radioHours)
        radioMinutes = findViewById(R.id.radioMinutes)

        numberPicker.setValue(number)
        radioHours.setChecked(isHour)
        radioMinutes.setChecked(!isHour)

        // Switching the unit resets the picker. Checking hours sets it to 1, and moving to minutes
        // sets it to 60, so both values cover one hour.
        radioHours.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                numberPicker.setValue(1)
            } else {
                numberPicker.setValue(60)
            }
        }
    }

    override fun onPageHide() {
        super.onPageHide()

        number = numberPicker.getValue()
        isHour = radioHours.isChecked

        SettingsHelper.setNotifInterval(number, isHour)
    }

}
