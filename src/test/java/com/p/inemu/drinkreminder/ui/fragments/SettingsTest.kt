/*
 * Robolectric tests of the settings tab. Each test must call openSettings first. It launches the
 * app, closes the offer if one is shown, turns the pager to page 3 and keeps the activity and the
 * settings view in main and tab, which every other helper reads. open clicks a row and returns the
 * newest dialog's window, where the test sets values and taps Apply. The test then checks the
 * row's text and the SettingsHelper values, the alarms scheduled through the AlarmManager shadow,
 * the started intents and the listener count.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityTroubleshooting
import com.p.inemu.drinkreminder.ui.activities.ActivityUnlockForReward
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNeedVolume
import com.p.inemu.premium.Premium
import com.p.inemu.ui.ScrollPickerView
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var main: ActivityMain
    private lateinit var tab: View

    /** A returning user's settings tab, the discount offer closed. */
    private fun openSettings() {
        AppHost.setReturningUser()
        AppHost.launch()
        // The safe call lets this step run whether or not the offer appears.
        AppHost.current.findViewById<View?>(R.id.buttonClose)?.performClick()
        AppHost.run(1)
        main = AppHost.current as ActivityMain
        main.binding.mainPager.currentItem = 3
        AppHost.run(1)
        tab = main.supportFragmentManager.fragments.first { it is FragmentSettings }.requireView()
    }

    private fun click(view: View) {
        view.performClick()
        AppHost.run(1)
    }

    /** Clicks a settings row and returns the dialog it opens. */
    private fun open(field: Int): View {
        click(tab.findViewById(field))
        // last() takes the most recently added DialogFragment, which is the one this click opened.
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
    }

    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()

    /**
     * Walks the view tree depth first and collects the text of every TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(dialog: View, label: String): View {
        val out = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any text that contains the label, ignoring case. The next
        // line keeps only the exact match, so "oz" cannot pick a longer label.
        dialog.findViewsWithText(out, label, View.FIND_VIEWS_WITH_TEXT)
        return out.first { (it as TextView).text == label }
    }

    private fun alarms() = shadowOf(AppHost.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun mainFieldsChangeThroughTheirDialogs() {
        openSettings()

        open(R.id.setting_field_sex).let {
            click(it.findViewById(R.id.buttonMale))
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("Male", text(R.id.setting_field_sex_value))

        open(R.id.setting_field_weight).let {
            it.findViewById<TextView>(R.id.field).text = "80"
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("80.0 kg", text(R.id.setting_field_weight_value))
        assertEquals(80.0, SettingsHelper.weight.value, 0.0)

        open(R.id.setting_field_need_volume).let {
            // Index 249 gives a goal of 2500 ml, as the assertion below shows.
            it.findViewById<ScrollPickerView>(R.id.picker).selectItem(249, false)
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals(2500.0, SettingsHelper.needVolume.value, 0.0)

        open(R.id.setting_field_sun).let {
            // Index 49 gives the +500 ml shown below.
            it.findViewById<ScrollPickerView>(R.id.picker).selectItem(49, false)
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("+ 500.0 ml", text(R.id.setting_field_sun_value))

        // A new volume unit redraws every volume field.
        open(R.id.setting_field_measure_volume).let {
            click(row(it, "oz"))
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("oz", text(R.id.setting_field_measure_volume_value))
        // In US fluid ounces, 2500 ml / 29.5735 ≈ 84.53 and 500 ml ≈ 16.9. endsWith leaves out
        // whatever comes before the number.
        assertTrue(text(R.id.setting_field_need_volume_value).endsWith("84.53 oz"))
        assertEquals("+ 16.9 oz", text(R.id.setting_field_sun_value))

        open(R.id.setting_field_notif_from).let {
            // Only the hours change and the minutes stay at 0, which gives 7:00, that is 420
            // minutes.
            it.findViewById<NumberPicker>(R.id.hoursPicker).value = 7
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("7:00", text(R.id.setting_field_notif_from_value))
        assertEquals(7 * 60, SettingsHelper.notifFromTotalMinutes)

        open(R.id.setting_field_notif_to).let {
            // Only the minutes change, so the hour already stored (23) stays and the row reads
            // 23:30.
            it.findViewById<NumberPicker>(R.id.minutesPicker).value = 30
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("23:30", text(R.id.setting_field_notif_to_value))

        open(R.id.setting_field_notif_interval).let {
            // The hours unit is chosen first, so the 2 means 2 hours, which is stored as 120
            // minutes.
            click(it.findViewById<RadioButton>(R.id.radioHours))
            it.findViewById<NumberPicker>(R.id.numberPicker).value = 2
            click(it.findViewById(R.id.buttonApply))
        }
        assertEquals("Every 2 h", text(R.id.setting_field_notif_interval_value))
        assertEquals(120, SettingsHelper.notifIntervalInMinutes)

        // Reminders off takes the alarm away; on sets it again.
        click(tab.findViewById(R.id.setting_field_notifications_switch))
        assertEquals(false, SettingsHelper.notificationsEnabled)
        // The shadow's list holds the alarms still scheduled, so zero means the reminder alarm was
        // cancelled.
        assertEquals(0, alarms().size)
        click(tab.findViewById(R.id.setting_field_notifications_switch))
        assertEquals(1, alarms().size)
    }

    @Test
    fun avatarsTwoToSixNeedPremium() {
        openSettings()
        // finally turns premium off again even when an assertion fails, so the other tests start
        // without it.
        try {
            var dialog = open(R.id.setting_field_avatar)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.avatar1Locked).visibility)
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.avatar3Locked).visibility)
            // A tap on a locked avatar starts the reward screen and does not select it, so Apply
            // keeps "Drop".
            dialog.findViewById<View>(R.id.avatar3).performClick()
            assertEquals(ActivityUnlockForReward::class.java.name, shadowOf(AppHost.app as android.app.Application).nextStartedActivity.component!!.className)
            click(dialog.findViewById(R.id.buttonApply))
            assertEquals("Drop", text(R.id.setting_field_avatar_value))

            Premium.setPremium(true)
            dialog = open(R.id.setting_field_avatar)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.avatar3Locked).visibility)
            click(dialog.findViewById(R.id.avatar3))
            click(dialog.findViewById(R.id.buttonApply))
            assertEquals("Berry", text(R.id.setting_field_avatar_value))
            // The third avatar is stored as 2.
            assertEquals(2, SettingsHelper.avatar)
        } finally {
            Premium.setPremium(false)
        }
    }

    @Test
    fun linksAndLanguage() {
        openSettings()
        val started = shadowOf(AppHost.app as android.app.Application)

        tab.findViewById<View>(R.id.setting_field_privacy).performClick()
        // The privacy row opens the URL from resources, read back from the next started intent.
        assertEquals(AppHost.app.getString(R.string.privacy_policy_url), started.nextStartedActivity.dataString)
        tab.findViewById<View>(R.id.setting_field_terms).performClick()
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(AppHost.app.getString(R.string.terms_of_service_url), it.dataString)
        }
        click(tab.findViewById(R.id.setting_field_notif_fix))
        assertTrue(AppHost.current is ActivityTroubleshooting)
        AppHost.current.finish()
        AppHost.run(1)

        // A new language is only taken after the user agrees to close the app.
        val picker = open(R.id.setting_field_language)
        assertTrue(texts(picker).containsAll(listOf("System default", "English", "Deutsch")))
        click(row(picker, "Deutsch"))
        click(picker.findViewById(R.id.buttonApply))
        // The confirmation is the newest dialog, opened on top of the language picker.
        val ask = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
        assertTrue(texts(ask).contains(AppHost.app.getString(R.string.language_apply_ask)))
        click(ask.findViewById(R.id.buttonCancel))
        // After Cancel the stored language is still 0 and the row still reads "System default".
        assertEquals(0, AppHost.app.getSharedPreferences("locale", Context.MODE_PRIVATE).getInt("language", 0))
        assertEquals("System default", text(R.id.setting_field_language_value))
    }

    @Test
    fun aClosedSettingsTabNoLongerFollowsTheGoal() {
        openSettings()
        // Counts the goal listeners whose classes are declared inside SettingsFieldNeedVolume.
        fun fieldListeners() = SettingsHelper.needVolume.listeners.count { it.javaClass.enclosingClass == SettingsFieldNeedVolume::class.java }
        val open = fieldListeners()
        main.finish()
        AppHost.run(1)
        // Closing the activity takes away exactly one such listener.
        assertEquals(open - 1, fieldListeners())
    }
}
