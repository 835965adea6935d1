/*
 * Shows the weight tab: a locked view without premium, or, with premium, a field for today's
 * weight, a unit picker, a one-week weight graph with week navigation, and weight reminder
 * settings. onCreateView inflates an outer shell and registers for premium changes.
 * onPremiumChanged then swaps the locked or unlocked layout into that shell's content container.
 * In the unlocked layout, an edited weight is converted to kilograms and stored for today.
 * updateGraphAsync then reads the shown week on the IO dispatcher and posts the seven values back
 * to the main thread, where the graph and its six axis labels are redrawn. Reminder settings are
 * written to the activity's preferences.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.Graph.GraphView
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectValue
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener
import com.p.inemu.ui.EditFieldView
import com.p.inemu.ui.ToggleView
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentWeight : Fragment(), PremiumListener {
    var activityMain: ActivityMain? = null

    /**
     * Starts true, so onResume refreshes nothing until createViewUnlocked has built the views it
     * updates.
     */
    var isLocked = true

    //content
    var weightField: EditFieldView? = null
    var graphView: GraphView? = null
    var weightMeasureDropdown: View? = null
    var weightMeasureDropdownText: TextView? = null
    var graphRowTexts: MutableList<TextView> = ArrayList()
    private var graphDatePrevButton: View? = null
    private var graphDateNextButton: View? = null
    private var graphDateTextView: TextView? = null
    /**
     * Week shown by the graph, first set to the current week; the previous button never lets it go
     * below 4, while the next button has no upper bound.
     */
    var graphUniqueWeekId = ParsedDate().uniqueWeekId
    var switchWeightNotifications: ToggleView? = null
    var weightNotificationsIntervalDropdown: View? = null
    var weightNotificationsIntervalDropdownText: TextView? = null
    var weightNotificationsIntervalDropdownValues: List<String> = emptyList()

    /**
     * Index into weightNotificationsIntervalDropdownValues (0, 1 or 2); the apply action maps it
     * to 1, 3 or 7 days in weightNotificationsIntervalDays.
     */
    var weightNotificationsInterval = 0
    var weightNotificationsIntervalDays = 1

    /**
     * Container whose children are replaced each time the locked or unlocked layout is built.
     */
    var content: ViewGroup? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The host must be ActivityMain, or this cast throws.
        activityMain = requireActivity() as ActivityMain
        LocaleUtils.setSelectedLocaleOrDefault(requireContext())
        val view = inflater.inflate(R.layout.tab_weight, container, false)
        content = view.findViewById(R.id.content)

        Premium.addListener(this)
        return view
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        // Both branches clear content before adding their layout, so repeated premium
        // notifications replace the layout rather than stacking copies.
        if (!isPremium) createViewLocked() else {
            createViewUnlocked()
        }
    }

    fun createViewLocked() {
        isLocked = true
        content?.removeAllViews()

        val view = LayoutInflater.from(context).inflate(R.layout.tab_weight_locked, null)
        view.findViewById<View>(R.id.locked).setOnClickListener {
            if (activity != null) {
                General.showRewardOrSubScreen(requireActivity())
            }
        }

        content?.addView(view)
    }

    fun createViewUnlocked() {
        isLocked = false
        content?.removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.tab_weight_unlocked, null)

        weightField = view.findViewById(R.id.weightField)

        // The field holds the weight in the selected unit; it is converted to kilograms and saved
        // for today, and only in the save callback are the setting and graph updated.
        weightField!!.onValueChangedAction = {
            val weightKg = Measures.weightKg(weightField!!.getValueDecimal())
            DrinksHistory.setWeightDataInDay(WeightDayData(ParsedDate().uniqueDayId, weightKg)) {
                SettingsHelper.weight.value = weightKg
                updateGraphAsync()
            }
        }
        // Once editing ends, the field is rewritten with what was typed, in the selected unit.
        weightField!!.onEditDoneAction = {
            if (weightField != null) {
                weightField?.setValueDecimal(weightField!!.getValueDecimal())
            }
        }

        graphView = view.findViewById(R.id.graphView)
        weightMeasureDropdown = view.findViewById(R.id.weightMeasureDropdown)
        weightMeasureDropdownText = view.findViewById(R.id.weightMeasureDropdownText)
        // Cleared first so a rebuild leaves exactly six labels, indexed 0 (top) to 5 (bottom) as
        // updateRowsTextsViews expects.
        graphRowTexts.clear()
        graphRowTexts.add(view.findViewById(R.id.graphRow1))
        graphRowTexts.add(view.findViewById(R.id.graphRow2))
        graphRowTexts.add(view.findViewById(R.id.graphRow3))
        graphRowTexts.add(view.findViewById(R.id.graphRow4))
        graphRowTexts.add(view.findViewById(R.id.graphRow5))
        graphRowTexts.add(view.findViewById(R.id.graphRow6))
        graphDatePrevButton = view.findViewById(R.id.graphDatePrevButton)
        graphDateNextButton = view.findViewById(R.id.graphDateNextButton)
        graphDateTextView = view.findViewById(R.id.graphDateTextView)
        switchWeightNotifications = view.findViewById(R.id.switchWeightNotifications)
        weightNotificationsIntervalDropdown = view.findViewById(R.id.weightNotificationsIntervalDropdown)
        weightNotificationsIntervalDropdownText = view.findViewById(R.id.weightNotificationsIntervalDropdownText)

        graphDatePrevButton?.setOnClickListener {
            // Clamps at 4: pressing previous when the id is 4 leaves it at 4 but still redraws.
            if (graphUniqueWeekId - 1 < 4) graphUniqueWeekId = 4 else --graphUniqueWeekId
            updateGraphDateText()
            updateGraphAsync()
        }
        graphDateNextButton?.setOnClickListener {
            ++graphUniqueWeekId
            updateGraphDateText()
            updateGraphAsync()
        }

        weightMeasureDropdown?.setOnClickListener {
            if (activity != null) {
                val dialog = DialogSelectValue(requireActivity())
                dialog.setWindowToBlur(requireActivity(), requireActivity().window)
                dialog.setTitle(LocaleUtils.getString(requireContext(), R.string.weight))
                dialog.setValues(Measures.getWeightMeasuresStr())
                dialog.setValue(Measures.getWeightMeasure())
                // Applying stores the new unit, rewrites the field and unit label in it, and
                // redraws the graph so the axis labels use the new unit.
                dialog.onApplyAction = {
                    Measures.setWeightMeasure(dialog.selected)
                    updateViews()
                    updateGraphAsync()
                    dialog.tryDismiss()
                }
                dialog.tryShow(requireActivity())
            }
        }

        if (switchWeightNotifications != null) {
            // Reminders count as enabled when no value has been stored yet.
            switchWeightNotifications?.setChecked(activityMain!!.prefs!!.getBoolean("weight notification", true))
        }
        switchWeightNotifications?.setOnCheckChanged { isChecked ->
            activityMain!!.prefs!!.edit()
                .putBoolean("weight notification", isChecked).commit()
        }
        weightNotificationsInterval = activityMain!!.prefs!!.getInt("weight notification interval", weightNotificationsInterval)
        weightNotificationsIntervalDropdown?.setOnClickListener {
            if (activity != null) {
                val dialog = DialogSelectValue(requireActivity())
                dialog.setWindowToBlur(requireActivity(), requireActivity().window)
                dialog.setTitle(LocaleUtils.getString(requireContext(), R.string.reminding_interval))
                dialog.setValues(weightNotificationsIntervalDropdownValues)
                dialog.setValue(weightNotificationsInterval)
                // Maps index 0, 1, 2 to 1, 3, 7 days. The next reminder day is today's unique day
                // id plus that count, so with id 100 and every 3 days it is 103. commit writes
                // synchronously.
                dialog.onApplyAction = {
                    weightNotificationsInterval = dialog.selected
                    if (weightNotificationsInterval == 0) weightNotificationsIntervalDays = 1
                    if (weightNotificationsInterval == 1) weightNotificationsIntervalDays = 3
                    if (weightNotificationsInterval == 2) weightNotificationsIntervalDays = 7

                    activityMain!!.prefs!!.edit()
                        .putInt("weight notification interval", weightNotificationsInterval)
                        .putInt("weight notification interval days", weightNotificationsIntervalDays)
                        .putLong(
                            "weight notification next day",
                            ActivityMain.currentDate.uniqueDayId + weightNotificationsIntervalDays.toLong(),
                        )
                        .commit()
                    weightNotificationsIntervalDropdownText?.text = weightNotificationsIntervalDropdownValues[weightNotificationsInterval]
                    dialog.tryDismiss()
                }
                dialog.tryShow(requireActivity())
            }
        }
        // Built after the click listener is set, but the listener reads this field only when
        // clicked, so it sees this list.
        weightNotificationsIntervalDropdownValues =
            listOf(
                LocaleUtils.getString(requireContext(), R.string.every_day),
                LocaleUtils.getString(requireContext(), R.string.every_3_days),
                LocaleUtils.getString(requireContext(), R.string.every_week),
            )
        // The stored index must be 0 to 2, or this lookup throws.
        weightNotificationsIntervalDropdownText?.text = weightNotificationsIntervalDropdownValues[weightNotificationsInterval]

        updateGraphDateText()

        updateViews()
        content?.addView(view)
    }

    fun updateRowsTextsViews() {
        if (graphView != null) {
            // Top label is the max and bottom the min. The four middle labels run upward from
            // ceil(min) + step, written from index 4 to 1. With min 60.2 and step 2 they read 63,
            // 65, 67, 69. Each value passes through Measures.weight and is formatted with at most
            // one decimal.
            var current = ceil(graphView!!.minRowValue) + graphView!!.rowsStep

            graphRowTexts[0].text = DecimalFormat("#.#").format(Measures.weight(graphView!!.maxRowValue))
            graphRowTexts[5].text = DecimalFormat("#.#").format(Measures.weight(graphView!!.minRowValue))
            for (i in 4 downTo 1) {
                graphRowTexts[i].text = DecimalFormat("#.#").format(Measures.weight(current))
                current += graphView!!.rowsStep
            }
        }
    }

    var values: MutableList<Double?> = ArrayList()

    /**
     * Builds "day.month - day.month" from the week's first day and the day six later, appending
     * the year to either end only when it lies outside the current year.
     */
    fun updateGraphDateText() {
        val currentDate = ParsedDate()
        val startDay = ParsedDate.getUniqueFirstDayOfWeek(graphUniqueWeekId)
        val firstDate = ParsedDate.fromUniqueDayId(startDay)
        val endDate = ParsedDate.fromUniqueDayId(startDay + 6)

        var text = ""
        text += firstDate.date.dayOfMonth
        text += "." + firstDate.date.month1
        if (firstDate.uniqueYearId != currentDate.uniqueYearId) text += "." + firstDate.year
        text += " - " + endDate.date.dayOfMonth
        text += "." + endDate.date.month1
        if (endDate.uniqueYearId != currentDate.uniqueYearId) text += "." + endDate.year

        graphDateTextView?.text = text
    }

    fun updateGraphAsync() {
        // Runs on a fresh scope each call, so overlapping calls are not cancelled; whichever posts
        // last sets the graph.
        CoroutineScope(Dispatchers.IO).launch {
            val valuesList = ArrayList<Double?>()
            val day = ParsedDate.getUniqueFirstDayOfWeek(graphUniqueWeekId)
            for (i in 0..6) {
                // The value may be null, and the list is passed to the graph nulls included.
                val weight = DrinksHistory.getWeightInDayOrPrevDay(day + i)
                valuesList.add(weight)
            }

            // Views must be touched on the main thread, so values, graph and labels are updated
            // only inside this posted block.
            Handler(Looper.getMainLooper()).post {
                values = valuesList
                graphView?.setValues(values)
                updateRowsTextsViews()
            }
        }
    }

    fun updateViews() {
        // Rounds the converted weight to two decimals: 72.3456 becomes 7234.56, rounds to 7235,
        // then divides to 72.35.
        weightField?.setValueDecimal(
            round(
                Measures.weight(
                    SettingsHelper.weight.value,
                ) * 100,
            ) / 100,
        )
        weightMeasureDropdownText?.text = Measures.weightStr()
    }

    fun updateTabTitleTextView() {
        // Sets the title only while the fragment is attached and the activity is alive, since
        // requireContext and the binding need both.
        if (context != null && activityMain != null && !activityMain!!.isDestroyed) {
            activityMain!!.binding.tabTitle.text = LocaleUtils.getString(requireContext(), R.string.weight)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while locked, since the unlocked views do not exist then.
        if (!isLocked) {
            updateViews()
            updateGraphAsync()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener call in onCreateView, so the premium notifier keeps no
        // reference to this fragment after destroy.
        Premium.removeListener(this)
    }
}
