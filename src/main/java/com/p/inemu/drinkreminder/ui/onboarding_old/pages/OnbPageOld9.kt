/*
 * Onboarding page that, each time it is shown, computes a daily drinking target from the stored
 * sex and weight, shows it in the user's volume unit and saves it to settings. The next button
 * calls onNext only while isCanClicks is true.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.content.Context
import android.view.View
import android.widget.TextView
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import kotlin.math.floor

class OnbPageOld9(context: Context) : OnboardingPage_old(context) {

    lateinit var resultVolumeText : TextView

    init {
        inflate(context, R.layout.first_config_page_9, this)

        //next
        findViewById<View>(R.id.nextButton).setOnClickListener { if (isCanClicks) onNext?.invoke() }

        //result text volume
        resultVolumeText = findViewById(R.id.resultVolumeText)
    }

    override fun onPageShow() {
        super.onPageShow()

        // The factor is 25 for female and 28 otherwise, times weight, plus 300. For example, a
        // female weight of 60 gives 25*60+300 = 1800.
        val needVolume = (if (SettingsHelper.sex.value == SettingsHelper.sexFemale) 25 else 28) * SettingsHelper.weight.value + 300

        //update view
        val resultText : String = (floor(Measures.volume(needVolume)*10)/10).toString() + " " + Measures.volumeStr()
        resultVolumeText.text = resultText

        //save need volume
        SettingsHelper.needVolume.value = needVolume
    }
}
