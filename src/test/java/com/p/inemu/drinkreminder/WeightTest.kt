/*
 * Tests the premium weight tab for a returning user. It covers the due check-in screen, today's
 * weight stored in kilograms with graph labels around it, a pound value kept as typed, the rebuild
 * after premium changes, and check-ins switched off. Most tests get premium from a year2790 test
 * purchase added before launch. The rebuild test gains premium mid-test instead.
 */
package com.p.inemu.drinkreminder

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.session.SessionIap
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivitySplash
import com.p.inemu.drinkreminder.ui.fragments.FragmentWeight
import com.p.inemu.premium.Premium
import com.p.inemu.ui.EditFieldView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weight tab, premium only. */
@RunWith(RobolectricTestRunner::class)
class WeightTest {
    /**
     * The main preferences file holds the check-in switch under "weight notification" and the due
     * day id under "weight notification next day".
     */
    private val mainPrefs get() = AppHost.app.getSharedPreferences("main", Context.MODE_PRIVATE)

    /** A returning user's main screen, with the discount offer closed if a non-premium user got it. */
    private fun openMain(): ActivityMain {
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.runUntil(30) { AppHost.current !is ActivitySplash }
        if (AppHost.current !is ActivityMain) {
            AppHost.current.findViewById<View>(R.id.buttonClose).performClick()
            AppHost.run(1)
        }
        return AppHost.current as ActivityMain
    }

    private fun openWeightTab(main: ActivityMain): View {
        main.binding.mainPager.currentItem = 2
        AppHost.run(1)
        return weightTab(main)
    }

    private fun weightTab(main: ActivityMain) =
        main.supportFragmentManager.fragments.filterIsInstance<FragmentWeight>().single().requireView()

    private fun enterWeight(tab: View, weight: String) = tab.findViewById<EditFieldView>(R.id.weightField).setText(weight)

    /**
     * Reads today's weight from DrinksHistory inside runBlocking on the IO dispatcher. It is null
     * when no weight data exists for today's day id.
     */
    private fun storedWeight() = runBlocking(Dispatchers.IO) { DrinksHistory.getWeightDataInDay(ParsedDate().uniqueDayId) }?.weight

    private fun rowLabels(tab: View) = listOf(R.id.graphRow1, R.id.graphRow2, R.id.graphRow3, R.id.graphRow4, R.id.graphRow5, R.id.graphRow6)
        .map { tab.findViewById<TextView>(it).text.toString() }

    @Test
    fun dueCheckInOpensTheTabWhereTheWeightIsStoredAndGraphed() {
        BillingClient.addTestPurchase("year2790", BillingClient.ProductType.SUBS)
        // A next check-in day of 1 is long past, so the check-in screen is due when the app opens.
        mainPrefs.edit().putLong("weight notification next day", 1L).commit()
        val main = openMain()
        assertEquals(View.VISIBLE, main.binding.weightNotificationScreen.visibility)

        main.binding.weightNotificationScreenButton.performClick()
        AppHost.run(1)
        assertEquals(2, main.binding.mainPager.currentItem)
        val tab = weightTab(main)
        enterWeight(tab, "80")
        // The graph's rows run from the top label down to the bottom one, around the weight.
        val around80 = { rowLabels(tab).map { it.toDoubleOrNull() ?: 0.0 }.let { it.first() >= 80.0 && it.last() <= 80.0 } }
        // Unparsable row labels count as 0, so around80 holds only when the top label is at least
        // 80 and the bottom label at most 80. The save and the graph update follow the text
        // change, so the test waits for both.
        AppHost.runUntil(30) { storedWeight() == Measures.weightKg(80.0) && around80() }
        assertEquals(Measures.weightKg(80.0), storedWeight()!!, 0.001)
        assertTrue(rowLabels(tab).toString(), around80())
    }

    @Test
    fun aWeightTypedInPoundsStaysAsTypedAndIsStoredInKg() {
        BillingClient.addTestPurchase("year2790", BillingClient.ProductType.SUBS)
        val main = openMain()
        // Pounds are chosen before the tab opens. 150 typed and confirmed with Done stays 150 in
        // the field, while Measures.weightKg(150.0) is what gets stored.
        Measures.setWeightMeasure(Measures.LB)
        val field = openWeightTab(main).findViewById<EditFieldView>(R.id.weightField)
        field.requestFocus()
        field.setText("150")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.run(2)
        assertEquals(150.0, field.getValueDecimal(), 0.0)
        assertEquals(Measures.weightKg(150.0), storedWeight()!!, 0.001)
    }

    @Test
    fun rowLabelsLandOnTheShownRowsAfterARebuild() {
        openWeightTab(openMain())
        // A 24 h unlock, then a purchase: each premium change rebuilds the tab.
        SessionIap.unlockFor24h()
        Premium.setPremium(true)
        AppHost.run(1)
        val rebuilt = weightTab(AppHost.current as ActivityMain)
        enterWeight(rebuilt, "80")
        // A blank label would mean a row of the rebuilt tab got no text, so the wait lets the
        // graph fill all six.
        AppHost.runUntil(30) { rowLabels(rebuilt).none { it.isBlank() } }
        assertTrue(rowLabels(rebuilt).toString(), rowLabels(rebuilt).none { it.isBlank() })
    }

    @Test
    fun remindersSwitchedOffShowNoCheckIn() {
        BillingClient.addTestPurchase("year2790", BillingClient.ProductType.SUBS)
        val main = openMain()
        openWeightTab(main).findViewById<View>(R.id.switchWeightNotifications).performClick()
        // The tap turns the switch off, stored as false. The default of true makes a missing value
        // fail the check.
        assertEquals(false, mainPrefs.getBoolean("weight notification", true))

        // Making today the due day would show the check-in if reminders were on. ActivityMain.show
        // then opens a fresh main screen, and it must not show the check-in.
        mainPrefs.edit().putLong("weight notification next day", ActivityMain.currentDate.uniqueDayId).commit()
        ActivityMain.show(main)
        AppHost.run(1)
        val next = AppHost.current as ActivityMain
        assertNotEquals(main, next)
        assertNotEquals(View.VISIBLE, next.binding.weightNotificationScreen.visibility)
    }
}
