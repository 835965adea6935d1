/*
 * Drives the settings tab under Robolectric to check the prompt that offers a new daily goal after
 * the weight or sex changes: yes sets the goal, no keeps it, and repeated changes show one prompt
 * at a time. openSettings must run first, since it sets main and tab, which every helper reads.
 * dialog opens a setting's dialog from tab, setWeight fills that dialog and applies it, and
 * prompt's child count tells whether the prompt is showing.
 */
package com.p.inemu.drinkreminder.ui.views

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.p.inemu.drinkreminder.AppHost
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.fragments.FragmentSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The prompt to recalculate the daily goal after the weight or sex changes. */
@RunWith(RobolectricTestRunner::class)
class RecalculateGoalTest {
    private lateinit var main: ActivityMain
    private lateinit var tab: View

    private fun openSettings() {
        AppHost.setReturningUser()
        AppHost.launch()
        // The ?. skips the click when the current screen has no close button.
        AppHost.current.findViewById<View?>(R.id.buttonClose)?.performClick()
        AppHost.run(1)
        main = AppHost.current as ActivityMain
        main.binding.mainPager.currentItem = 3
        AppHost.run(1)
        // first throws if no FragmentSettings is attached, and requireView throws if that fragment
        // has no view yet.
        tab = main.supportFragmentManager.fragments.first { it is FragmentSettings }.requireView()
    }

    private fun click(view: View) {
        view.performClick()
        AppHost.run(1)
    }

    private fun dialog(field: Int): View {
        click(tab.findViewById(field))
        // The newest DialogFragment is taken as the one the click opened; the !! throw if it has
        // no dialog or window.
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
    }

    private fun setWeight(kg: String) = dialog(R.id.setting_field_weight).let {
        it.findViewById<TextView>(R.id.field).text = kg
        click(it.findViewById(R.id.buttonApply))
    }

    /**
     * A getter, so the container is read again on each use.
     */
    private val prompt get() = main.binding.bottomNotifContainer

    @Test
    fun yesSetsTheGoalFromWeightAndSex() {
        openSettings()
        setWeight("80")
        assertEquals(1, prompt.childCount)
        click(prompt.findViewById(R.id.buttonApply))
        assertEquals(0, prompt.childCount)
        // Female: 25 ml a kilogram and 300 ml more.
        assertEquals(2300.0, SettingsHelper.needVolume.value, 0.0)
        // The tab shows the new goal with a "+ " prefix and one decimal.
        assertEquals("+ 2300.0 ml", tab.findViewById<TextView>(R.id.setting_field_need_volume_value).text.toString())

        dialog(R.id.setting_field_sex).let {
            click(it.findViewById(R.id.buttonMale))
            click(it.findViewById(R.id.buttonApply))
        }
        click(prompt.findViewById(R.id.buttonApply))
        // Male: 80 × 28 + 300 = 2540 ml.
        assertEquals(80 * 28 + 300.0, SettingsHelper.needVolume.value, 0.0)
    }

    @Test
    fun noKeepsTheGoalAndOnlyOnePromptShows() {
        openSettings()
        val goal = SettingsHelper.needVolume.value
        setWeight("61")
        setWeight("62")
        // Two changes in a row still leave only one prompt.
        assertEquals(1, prompt.childCount)
        click(prompt.findViewById(R.id.buttonCancel))
        assertEquals(0, prompt.childCount)
        // The delta is 0.0, so cancelling must leave the goal exactly as it was.
        assertEquals(goal, SettingsHelper.needVolume.value, 0.0)

        // Once closed, the next change asks again.
        setWeight("63")
        assertEquals(1, prompt.childCount)
    }
}
