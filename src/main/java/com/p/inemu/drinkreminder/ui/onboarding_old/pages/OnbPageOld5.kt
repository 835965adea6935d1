/*
 * Onboarding page where the user picks sex, body weight and the weight and volume units; weight is
 * stored in kilograms in SettingsHelper and shown in the chosen unit. Every path moves weight
 * between field and settings through updateWeight (field to stored kilograms) and updateViewWeight
 * (stored kilograms to field). Sex stays local until apply runs on page hide, while unit choices
 * and the sex presets are written to settings at once.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.p.inemu.ui.EditFieldView
import kotlin.math.floor

@SuppressLint("ViewConstructor")
class OnbPageOld5(context: Context) : OnboardingPage_old(context) {
    /**
     * Read once at construction; the user's choice reaches SettingsHelper only through apply().
     */
    var sex: Boolean = SettingsHelper.sex.value
    /**
     * Copy of the stored kilograms, refreshed each time updateViewWeight() runs.
     */
    var weightKg: Double = SettingsHelper.weight.value

    var buttonFemale: View
    var buttonFemaleOff: View
    var buttonFemaleOn: View
    var buttonMale: View
    var buttonMaleOff: View
    var buttonMaleOn: View
    var editFieldView: EditFieldView
    var radioKg: RadioButton
    var radioLb: RadioButton
    var radioMl: RadioButton
    var radioOz: RadioButton

    init {
        inflate(context, R.layout.first_config_page_5, this)
        findViewById<View>(R.id.nextButton).setOnClickListener {
            if (isCanClicks) {
                onNext?.invoke()
            }
        }
        buttonFemale = findViewById(R.id.buttonFemale)
        buttonFemaleOff = findViewById(R.id.buttonFemaleOff)
        buttonFemaleOn = findViewById(R.id.buttonFemaleOn)
        buttonMale = findViewById(R.id.buttonMale)
        buttonMaleOff = findViewById(R.id.buttonMaleOff)
        buttonMaleOn = findViewById(R.id.buttonMaleOn)
        editFieldView = findViewById(R.id.decimalField)
        radioKg = findViewById(R.id.radioKg)
        radioLb = findViewById(R.id.radioLb)
        radioMl = findViewById(R.id.radioMl)
        radioOz = findViewById(R.id.radioOz)

        buttonFemale.setOnClickListener {
            sex = false
            // Picking a sex overwrites the stored weight with a preset (55 here, 75 for male)
            // straight in settings, replacing any typed value, then redraws the field from it.
            SettingsHelper.weight.value = 55.0
            updateViewWeight()
            updateViewSex()
        }
        buttonMale.setOnClickListener {
            sex = true
            SettingsHelper.weight.value = 75.0
            updateViewWeight()
            updateViewSex()
        }
        editFieldView.onEditDoneAction = { updateWeight() }

        // The radios are checked before their listeners are attached, so setting this initial
        // state runs no conversion.
        radioKg.isChecked = Measures.getWeightMeasure() == Measures.KG
        radioLb.isChecked = Measures.getWeightMeasure() == Measures.LB

        radioMl.isChecked = Measures.getVolumeMeasure() == Measures.ML
        radioOz.isChecked = Measures.getVolumeMeasure() == Measures.OZ
        radioKg.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The field is saved before the unit switches, so its number is converted while
                // the unit it was typed in is still set; updateViewWeight then redisplays the same
                // kilograms in the new unit.
                updateWeight()
                Measures.setWeightMeasure(Measures.KG)
                updateViewWeight()
            }
        }
        radioLb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateWeight()
                Measures.setWeightMeasure(Measures.LB)
                updateViewWeight()
            }
        }
        radioMl.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // No value on this page depends on the volume unit, so nothing is reconverted
                // here.
                Measures.setVolumeMeasure(Measures.ML)
            }
        }
        radioOz.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Measures.setVolumeMeasure(Measures.OZ)
            }
        }
        // Syncs the buttons and the field with the values loaded above.
        updateViewSex()
        updateViewWeight()
    }

    override fun onPageHide() {
        super.onPageHide()
        apply()
    }

    fun updateViewSex() {
        // true means male: male's On view and female's Off view are shown, and the reverse for
        // false.
        if (sex) {
            buttonFemaleOn.visibility = GONE
            buttonFemaleOff.visibility = VISIBLE
            buttonMaleOn.visibility = VISIBLE
            buttonMaleOff.visibility = GONE
        } else {
            buttonFemaleOn.visibility = VISIBLE
            buttonFemaleOff.visibility = GONE
            buttonMaleOn.visibility = GONE
            buttonMaleOff.visibility = VISIBLE
        }
    }

    fun updateViewWeight() {
        weightKg = SettingsHelper.weight.value
        val weight = Measures.weight(weightKg)
        // Truncates rather than rounds to one decimal: 72.58 gives floor(725.8) = 725, then 72.5.
        val weightText = floor(weight * 10) / 10
        editFieldView.setValueDecimal(weightText)
    }

    fun updateWeight() {
        val weight = editFieldView.getValueDecimal()
        // The field holds a number in the selected weight unit; it is stored back as kilograms.
        SettingsHelper.weight.value = Measures.weightKg(weight)
    }

    /**
     * The weight stored is the one in the field, so a value typed after the last
     * updateViewWeight() is kept.
     */
    fun apply() {
        // The only place the chosen sex is persisted.
        SettingsHelper.sex.value = sex
        updateWeight()
    }

}
