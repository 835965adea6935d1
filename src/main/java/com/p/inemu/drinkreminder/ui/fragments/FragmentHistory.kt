/*
 * Shows the drinking history screen: a bar graph of completion by week, month or year, totals and
 * averages for the shown period, this week's per-day progress rings, and the drinks logged on one
 * chosen day. onCreateView looks up every view, wires the tab, arrow and achievements buttons,
 * builds one HistoryGraph per period, and then runs the first refresh. Each refresh asks
 * DrinksHistory for data and applies it in a callback: updateGraph fills the active graph and
 * caches period totals that updateGraphStats turns into text. The same fragment can swap its main
 * page for a custom page holding the achievements view. While that page is open the back button
 * closes it, and onPause always closes it.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryYearData
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.ui.AchievementsPageView
import com.p.inemu.drinkreminder.ui.GradientCircleProgressBar
import com.p.inemu.drinkreminder.ui.HistoryDrinkItem
import com.p.inemu.drinkreminder.ui.HistoryGraph
import com.p.inemu.drinkreminder.ui.IOnBackPressed
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import java.text.DecimalFormat

/**
 * The screen has two states, the main page and a custom page; isCustomPage says which one is
 * shown, and onBackPressed uses it to decide whether to consume the back press.
 */
class FragmentHistory : Fragment(), IOnBackPressed {
    /**
     * Set in onCreateView; closeCustomPage, openAchievementsPage and onResume dereference it with
     * !!, so they rely on onCreateView having run first.
     */
    var activityMain: ActivityMain? = null
    /**
     * True only between openAchievementsPage and the next closeCustomPage; while true, mainPage is
     * GONE and customPage is VISIBLE.
     */
    var isCustomPage = false
    /**
     * Title shown in the activity's tab title while a custom page is open; null or empty falls
     * back to the history title.
     */
    var customPageTabTitle: String? = null
    var mainPage: View? = null
    var customPage: View? = null
    var customPageContent: ViewGroup? = null
    /**
     * Selected graph tab: 1 is week, 2 is month, 3 is year. Every update branch tests these exact
     * numbers, and any other value makes updateGraph and updateGraphStats do nothing.
     */
    private var currentGraphTab = 1

    private var graphTabWeekButton: View? = null
    private var graphTabMonthButton: View? = null
    private var graphTabYearButton: View? = null

    private var graphTabWeekText: TextView? = null
    private var graphTabMonthText: TextView? = null
    private var graphTabYearText: TextView? = null

    private var graphTabWeekLine: View? = null
    private var graphTabMonthLine: View? = null
    private var graphTabYearLine: View? = null

    private var graphDatePrevButton: View? = null
    private var graphDateNextButton: View? = null
    private var graphDateTextView: TextView? = null


    private var graphWeekView: View? = null
    private var graphBarDay1: View? = null
    private var graphBarDay2: View? = null
    private var graphBarDay3: View? = null
    private var graphBarDay4: View? = null
    private var graphBarDay5: View? = null
    private var graphBarDay6: View? = null
    private var graphBarDay7: View? = null

    private var graphMonthView: View? = null
    private var graphBarWeek1: View? = null
    private var graphBarWeek2: View? = null
    private var graphBarWeek3: View? = null
    private var graphBarWeek4: View? = null
    private var graphBarWeek5: View? = null

    private var graphYearView: View? = null
    private var graphBarMonth1: View? = null
    private var graphBarMonth2: View? = null
    private var graphBarMonth3: View? = null
    private var graphBarMonth4: View? = null
    private var graphBarMonth5: View? = null
    private var graphBarMonth6: View? = null
    private var graphBarMonth7: View? = null
    private var graphBarMonth8: View? = null
    private var graphBarMonth9: View? = null
    private var graphBarMonth10: View? = null
    private var graphBarMonth11: View? = null
    private var graphBarMonth12: View? = null

    /**
     * Unselected and selected colors for the tab labels, applied in updateGraphTabsView.
     */
    private val graphTabTextColor = Color.parseColor("#9DA6B5")
    private val graphTabTextColorSelected = Color.parseColor("#0382FF")

    /**
     * Each tab keeps its own period id, so switching tabs and back returns to the period last
     * shown there. The arrows move only the id of the active tab.
     */
    private var graphWeekUniqueWeekId = ParsedDate().uniqueWeekId
    private var graphMonthUniqueMonthId = ParsedDate().uniqueMonthId
    private var graphYearUniqueYearId = ParsedDate().uniqueYearId

    private var graphWeek: HistoryGraph? = null
    /**
     * Latest results from DrinksHistory, cached so that updateGraphStats can read them when either
     * of the two callbacks per period arrives.
     */
    private var graphWeekDaysData: List<HistoryDayData>? = null
    private var graphWeekData: HistoryWeekData? = null

    private var graphMonth: HistoryGraph? = null
    private var graphMonthWeeksData: List<HistoryWeekData>? = null
    private var graphMonthData: HistoryMonthData? = null

    private var graphYear: HistoryGraph? = null
    private var graphYearMonthsData: List<HistoryMonthData>? = null
    private var graphYearData: HistoryYearData? = null


    private var stateAllVolumeText: TextView? = null
    private var stateAvgVolumeText: TextView? = null
    private var stateAvgCountText: TextView? = null

    /**
     * Index-aligned with each other and with the list from getActualCurrentWeekDaysData: entry i
     * of the bars and entry i of the texts show day i.
     */
    private val weekStatsDaysBars = mutableListOf<GradientCircleProgressBar>()
    private val weekStatsDaysTexts = mutableListOf<TextView>()


    private var drinksListDatePrevButton: View? = null
    private var drinksListDateNextButton: View? = null
    private var drinksListDateTextView: TextView? = null
    /**
     * Drinks of the day drinksListUniqueDayId, in the order DrinksHistory returns them.
     * updateDrinksListView shows this list reversed.
     */
    private var drinksList: List<HistoryDrinkData>? = null
    /**
     * Day whose drinks are listed; the arrows move it one unique day id at a time.
     */
    private var drinksListUniqueDayId = ParsedDate().uniqueDayId
    private var drinksListRoot: ViewGroup? = null


    private var buttonAchievements: View? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast fails if the fragment is hosted by any activity other than ActivityMain.
        activityMain = requireActivity() as ActivityMain
        val context = requireContext()
        LocaleUtils.setSelectedLocaleOrDefault(context)

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.tab_history, container, false)


        graphTabWeekButton = view.findViewById(R.id.graphTabWeekButton)
        graphTabMonthButton = view.findViewById(R.id.graphTabMonthButton)
        graphTabYearButton = view.findViewById(R.id.graphTabYearButton)

        graphTabWeekText = view.findViewById(R.id.graphTabWeekText)
        graphTabMonthText = view.findViewById(R.id.graphTabMonthText)
        graphTabYearText = view.findViewById(R.id.graphTabYearText)

        graphTabWeekLine = view.findViewById(R.id.graphTabWeekLine)
        graphTabMonthLine = view.findViewById(R.id.graphTabMonthLine)
        graphTabYearLine = view.findViewById(R.id.graphTabYearLine)

        graphDatePrevButton = view.findViewById(R.id.graphDatePrevButton)
        graphDateNextButton = view.findViewById(R.id.graphDateNextButton)
        graphDateTextView = view.findViewById(R.id.graphDateTextView)

        graphWeekView = view.findViewById(R.id.historyGraphWeek)
        graphBarDay1 = view.findViewById(R.id.graphBarDay1)
        graphBarDay2 = view.findViewById(R.id.graphBarDay2)
        graphBarDay3 = view.findViewById(R.id.graphBarDay3)
        graphBarDay4 = view.findViewById(R.id.graphBarDay4)
        graphBarDay5 = view.findViewById(R.id.graphBarDay5)
        graphBarDay6 = view.findViewById(R.id.graphBarDay6)
        graphBarDay7 = view.findViewById(R.id.graphBarDay7)

        graphMonthView = view.findViewById(R.id.historyGraphMonth)
        graphBarWeek1 = view.findViewById(R.id.graphBarWeek1)
        graphBarWeek2 = view.findViewById(R.id.graphBarWeek2)
        graphBarWeek3 = view.findViewById(R.id.graphBarWeek3)
        graphBarWeek4 = view.findViewById(R.id.graphBarWeek4)
        graphBarWeek5 = view.findViewById(R.id.graphBarWeek5)

        graphYearView = view.findViewById(R.id.historyGraphYear)
        graphBarMonth1 = view.findViewById(R.id.graphBarMonth1)
        graphBarMonth2 = view.findViewById(R.id.graphBarMonth2)
        graphBarMonth3 = view.findViewById(R.id.graphBarMonth3)
        graphBarMonth4 = view.findViewById(R.id.graphBarMonth4)
        graphBarMonth5 = view.findViewById(R.id.graphBarMonth5)
        graphBarMonth6 = view.findViewById(R.id.graphBarMonth6)
        graphBarMonth7 = view.findViewById(R.id.graphBarMonth7)
        graphBarMonth8 = view.findViewById(R.id.graphBarMonth8)
        graphBarMonth9 = view.findViewById(R.id.graphBarMonth9)
        graphBarMonth10 = view.findViewById(R.id.graphBarMonth10)
        graphBarMonth11 = view.findViewById(R.id.graphBarMonth11)
        graphBarMonth12 = view.findViewById(R.id.graphBarMonth12)

        stateAllVolumeText = view.findViewById(R.id.stateAllVolumeText)
        stateAvgVolumeText = view.findViewById(R.id.stateAvgVolumeText)
        stateAvgCountText = view.findViewById(R.id.stateAvgCountText)


        // Cleared first so that a recreated view does not append a second set of seven entries
        // after stale views from the previous one.
        weekStatsDaysBars.clear()
        weekStatsDaysTexts.clear()
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay1Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay2Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay3Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay4Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay5Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay6Bar))
        weekStatsDaysBars.add(view.findViewById(R.id.weekStatsDay7Bar))

        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay1Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay2Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay3Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay4Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay5Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay6Text))
        weekStatsDaysTexts.add(view.findViewById(R.id.weekStatsDay7Text))

        drinksListDatePrevButton = view.findViewById(R.id.drinksListDatePrevButton)
        drinksListDateNextButton = view.findViewById(R.id.drinksListDateNextButton)
        drinksListDateTextView = view.findViewById(R.id.drinksListDateTextView)
        drinksListRoot = view.findViewById(R.id.drinksListRoot)

        buttonAchievements = view.findViewById(R.id.buttonAchievements)




        // mainPage and customPage swap visibility; customPageContent receives the custom page's
        // view.
        mainPage = view.findViewById(R.id.mainPage)
        customPage = view.findViewById(R.id.customPage)
        customPageContent = view.findViewById(R.id.customPageContent)




        // Each tab button only changes currentGraphTab and re-renders; updateGraphTabsView then
        // reloads data for that tab.
        graphTabWeekButton?.setOnClickListener {
            currentGraphTab = 1
            updateGraphTabsView()
        }
        graphTabMonthButton?.setOnClickListener {
            currentGraphTab = 2
            updateGraphTabsView()
        }
        graphTabYearButton?.setOnClickListener {
            currentGraphTab = 3
            updateGraphTabsView()
        }

        // Steps the active tab's period back by one, with a lower bound per tab, and reloads. A
        // week at 5 becomes 4, and pressing again keeps it at 4.
        graphDatePrevButton?.setOnClickListener {
            if (currentGraphTab == 1) {
                graphWeekUniqueWeekId -= 1

                // Floor for the week id; months and years stop at 1 instead.
                if (graphWeekUniqueWeekId < 4) graphWeekUniqueWeekId = 4
            }
            if (currentGraphTab == 2) {
                graphMonthUniqueMonthId -= 1

                if (graphMonthUniqueMonthId < 1) graphMonthUniqueMonthId = 1
            }
            if (currentGraphTab == 3) {
                graphYearUniqueYearId -= 1

                if (graphYearUniqueYearId < 1) graphYearUniqueYearId = 1
            }
            updateGraph()
        }

        // Forward steps have no upper bound here; the id grows by one on each press.
        graphDateNextButton?.setOnClickListener {
            if (currentGraphTab == 1) {
                graphWeekUniqueWeekId += 1
            }
            if (currentGraphTab == 2) {
                graphMonthUniqueMonthId += 1
            }
            if (currentGraphTab == 3) {
                graphYearUniqueYearId += 1
            }
            updateGraph()
        }

        // The three graphs are built after the listeners are set but before the first updateGraph
        // call at the end of onCreateView. The !! calls throw if the layout lacks any bar view.
        graphWeek = HistoryGraph(
            listOf(
                graphBarDay1!!,
                graphBarDay2!!,
                graphBarDay3!!,
                graphBarDay4!!,
                graphBarDay5!!,
                graphBarDay6!!,
                graphBarDay7!!
            ),
            maxBarSizeDP = 160
        )
        graphMonth = HistoryGraph(
            listOf(
                graphBarWeek1!!,
                graphBarWeek2!!,
                graphBarWeek3!!,
                graphBarWeek4!!,
                graphBarWeek5!!
            ),
            maxBarSizeDP = 160
        )
        graphYear = HistoryGraph(
            listOf(
                graphBarMonth1!!,
                graphBarMonth2!!,
                graphBarMonth3!!,
                graphBarMonth4!!,
                graphBarMonth5!!,
                graphBarMonth6!!,
                graphBarMonth7!!,
                graphBarMonth8!!,
                graphBarMonth9!!,
                graphBarMonth10!!,
                graphBarMonth11!!,
                graphBarMonth12!!
            ),
            maxBarSizeDP = 160
        )


        // Moves the listed day back one day and reloads; it never goes below 7.
        drinksListDatePrevButton?.setOnClickListener {
            drinksListUniqueDayId -= 1

            if (drinksListUniqueDayId < 7) drinksListUniqueDayId = 7

            updateDrinksList()
        }
        // Moves the listed day forward one day and reloads.
        drinksListDateNextButton?.setOnClickListener {
            drinksListUniqueDayId += 1

            updateDrinksList()
        }



        buttonAchievements?.setOnClickListener {
            openAchievementsPage()
        }



        // Order matters: updateGraphTabsView sets visibility and loads the graph, and updateAll
        // then loads the graph again, the week rings and the drinks list. graph?.setData is
        // null-safe, so calling these before the graphs existed would silently drop the data.
        updateGraphTabsView()
        updateWeekGraphView()
        updateMonthGraphView()
        updateYearGraphView()
        updateAll()


        // On a freshly created view, this is the only step that resets the page state when
        // isCustomPage is true; otherwise it does nothing.
        closeCustomPage()


        return view
    }

    /**
     * Exactly one tab is highlighted: the selected text color, its underline, and its graph
     * container are shown, and the other two are set to GONE.
     */
    private fun updateGraphTabsView() {
        val isWeek = currentGraphTab == 1
        val isMonth = currentGraphTab == 2
        val isYear = currentGraphTab == 3


        graphTabWeekText?.setTextColor(if (isWeek) graphTabTextColorSelected else graphTabTextColor)
        graphTabMonthText?.setTextColor(if (isMonth) graphTabTextColorSelected else graphTabTextColor)
        graphTabYearText?.setTextColor(if (isYear) graphTabTextColorSelected else graphTabTextColor)

        graphTabWeekLine?.visibility = if (isWeek) View.VISIBLE else View.GONE
        graphTabMonthLine?.visibility = if (isMonth) View.VISIBLE else View.GONE
        graphTabYearLine?.visibility = if (isYear) View.VISIBLE else View.GONE

        graphWeekView?.visibility = if (isWeek) View.VISIBLE else View.GONE
        graphMonthView?.visibility = if (isMonth) View.VISIBLE else View.GONE
        graphYearView?.visibility = if (isYear) View.VISIBLE else View.GONE

        // Runs last so that data loads only after the right container is visible.
        updateGraph()
    }

    /**
     * Loads only the active tab's data through two requests: one for the per-bar values and the
     * date label, and one for the period totals that feed updateGraphStats. The two callbacks
     * write separate caches, so their order does not matter.
     */
    private fun updateGraph() {
        // Used only to decide whether a date label needs its year appended.
        val currentDate = DrinksHistory.getActualCurrentDate()

        if (currentGraphTab == 1) {
            DrinksHistory.getDaysDataInWeek(graphWeekUniqueWeekId) {
                // Week label spans the first day of the week and six unique day ids later, which
                // makes seven consecutive days.
                val weekUniqueDayId = ParsedDate.getUniqueFirstDayOfWeek(graphWeekUniqueWeekId)

                val firstDayDate = ParsedDate.fromUniqueDayId(weekUniqueDayId)
                val lastDayDate = ParsedDate.fromUniqueDayId(weekUniqueDayId + 6)

                // Day and month1 are joined unpadded, for example "5.6 - 11.6". A date outside the
                // current year also gets ".year", so a range can carry a year on one side only.
                var text = ""
                text += firstDayDate.date.dayOfMonth
                text += "." + firstDayDate.date.month1
                if (firstDayDate.uniqueYearId != currentDate.uniqueYearId) text += "." + firstDayDate.year
                text += " - "
                text += lastDayDate.date.dayOfMonth
                text += "." + lastDayDate.date.month1
                if (lastDayDate.uniqueYearId != currentDate.uniqueYearId) text += "." + lastDayDate.year


                // A null result keeps graphWeekDaysData null and leads to the fallback branch
                // below.
                graphWeekDaysData = it

                val barsValues = mutableListOf<Double>()
                val barsTexts = mutableListOf<String>()

                if (graphWeekDaysData != null) {
                    for (dayData in graphWeekDaysData ?: listOf()) {
                        val parsedDate = ParsedDate.fromUniqueDayId(dayData.day)

                        var barText = ""
                        // Bar labels are zero-padded, for example day 5 with month1 3 gives
                        // "05.03".
                        barText += String.format("%02d", parsedDate.date.dayOfMonth)
                        barText += "." + String.format("%02d", parsedDate.date.month1)

                        barsValues.add(dayData.completedPercent)
                        barsTexts.add(barText)
                    }
                } else {
                    // With no data, the graph gets zero-valued bars and an empty label list.
                    for (i in 0 until 7) {
                        barsValues.add(0.0)
                    }
                }

                // setData stores the values, and updateWeekGraphView then redraws the bars through
                // updateBarsViews.
                graphWeek?.setData(barsValues, barsTexts)
                graphDateTextView?.setText(text)
                updateWeekGraphView()
            }
            // The totals arrive separately; updateGraphStats runs on each arrival and uses
            // whichever caches are already set.
            DrinksHistory.getDataInWeek(graphWeekUniqueWeekId) {
                graphWeekData = it

                updateGraphStats()
            }
        }
        if (currentGraphTab == 2) {
            DrinksHistory.getWeeksDataInMonth(graphMonthUniqueMonthId) {
                // The graph label is the month in the short pattern "MMM", followed by the year
                // when the month is not in the current year.
                val parsedDate = ParsedDate.fromUniqueMonthId(graphMonthUniqueMonthId)

                var text = ""
                text += parsedDate.localedFormat("MMM")
                if (parsedDate.uniqueYearId != currentDate.uniqueYearId) text += " " + parsedDate.year


                graphMonthWeeksData = it

                val barsValues = mutableListOf<Double>()
                val barsTexts = mutableListOf<String>()

                if (graphMonthWeeksData != null) {
                    for (weekData in graphMonthWeeksData ?: listOf()) {
                        // Each bar covers one week given by its week id and is labelled with the
                        // first and last day of that week.
                        val weekUniqueDayId = ParsedDate.getUniqueFirstDayOfWeek(weekData.week)

                        val firstDayDate = ParsedDate.fromUniqueDayId(weekUniqueDayId)
                        val lastDayDate = ParsedDate.fromUniqueDayId(weekUniqueDayId + 6)

                        // The month is only shown for days outside the displayed month
                        var barText = ""
                        // For example, a week starting in the previous month reads "28.02 - 06",
                        // and a week wholly inside the month reads "06 - 12".
                        barText += String.format("%02d", firstDayDate.date.dayOfMonth)
                        if (firstDayDate.uniqueMonthId != graphMonthUniqueMonthId) barText += "." + String.format("%02d", firstDayDate.date.month1)
                        barText += " - "
                        barText += String.format("%02d", lastDayDate.date.dayOfMonth)
                        if (lastDayDate.uniqueMonthId != graphMonthUniqueMonthId) barText += "." + String.format("%02d", lastDayDate.date.month1)

                        barsValues.add(weekData.completedPercent)
                        barsTexts.add(barText)
                    }
                } else {
                    for (i in 0 until 7) {
                        barsValues.add(0.0)
                    }
                }

                graphMonth?.setData(barsValues, barsTexts)
                graphDateTextView?.setText(text)
                updateMonthGraphView()
            }
            DrinksHistory.getDataInMonth(graphMonthUniqueMonthId) {
                graphMonthData = it

                updateGraphStats()
            }
        }
        if (currentGraphTab == 3) {
            DrinksHistory.getMonthsDataInYear(graphYearUniqueYearId) {
                // The year label is just the year number.
                val parsedDate = ParsedDate.fromUniqueYearId(graphYearUniqueYearId)

                var text = parsedDate.year.toString()


                graphYearMonthsData = it

                val barsValues = mutableListOf<Double>()
                val barsTexts = mutableListOf<String>()

                if (graphYearMonthsData != null) {
                    for ((i, monthData) in (graphYearMonthsData ?: listOf()).withIndex()) {
                        // Month labels come from list position, so the first entry is "01" and the
                        // twelfth is "12", whatever the entries hold.
                        var barText = String.format("%02d", (i + 1))

                        barsValues.add(monthData.completedPercent)
                        barsTexts.add(barText)
                    }
                } else {
                    for (i in 0 until 7) {
                        barsValues.add(0.0)
                    }
                }

                graphYear?.setData(barsValues, barsTexts)
                graphDateTextView?.setText(text)
                updateYearGraphView()
            }
            DrinksHistory.getDataInYear(graphYearUniqueYearId) {
                graphYearData = it

                updateGraphStats()
            }
        }
    }

    private fun updateWeekGraphView() {
        graphWeek?.updateBarsViews()
    }

    private fun updateMonthGraphView() {
        graphMonth?.updateBarsViews()
    }

    private fun updateYearGraphView() {
        graphYear?.updateBarsViews()
    }


    /**
     * Builds three texts for the active tab: total volume, average volume per visited day, and
     * average drinks per visited day. A tab whose cache is still null leaves all values at zero.
     */
    private fun updateGraphStats() {
        var volumeText = ""
        var avgVolumeText = ""
        var avgCount = 0
        var avgValue = 0.0
        var allValue = 0.0

        if (currentGraphTab == 1 && graphWeekData != null) {
            allValue = graphWeekData!!.volumeMl
            // Averages divide by visited days only, and the guard skips division when that count
            // is 0.
            if (graphWeekData!!.visitedDaysCount > 0) {
                avgValue = graphWeekData!!.volumeMl / graphWeekData!!.visitedDaysCount
                // Integer division truncates: 10 drinks over 3 visited days gives 3.
                avgCount = graphWeekData!!.drinksCount / graphWeekData!!.visitedDaysCount
            }
        }
        if (currentGraphTab == 2 && graphMonthData != null) {
            allValue = graphMonthData!!.volumeMl
            if (graphMonthData!!.visitedDaysCount > 0) {
                avgValue = graphMonthData!!.volumeMl / graphMonthData!!.visitedDaysCount
                avgCount = graphMonthData!!.drinksCount / graphMonthData!!.visitedDaysCount
            }
        }
        if (currentGraphTab == 3 && graphYearData != null) {
            allValue = graphYearData!!.volumeMl
            if (graphYearData!!.visitedDaysCount > 0) {
                avgValue = graphYearData!!.volumeMl / graphYearData!!.visitedDaysCount
                avgCount = graphYearData!!.drinksCount / graphYearData!!.visitedDaysCount
            }
        }

        // In millilitres, values under 1000 use the base unit string and larger ones are divided
        // by 1000 with the large unit string, at most one decimal. For example, 750.0 shows as
        // "750" and 1234.0 shows as "1.2" with the large unit.
        if (Measures.getVolumeMeasure() == Measures.ML) {
            if (allValue < 1000) volumeText = DecimalFormat("#.#").format(allValue) + " " + Measures.volumeStr()
            else volumeText = DecimalFormat("#.#").format(allValue / 1000.0) + " " + Measures.volumeStr1000()

            if (avgValue < 1000) avgVolumeText = DecimalFormat("#.#").format(avgValue) + " " + Measures.volumeStr()
            else avgVolumeText = DecimalFormat("#.#").format(avgValue / 1000.0) + " " + Measures.volumeStr1000()
        } else if (Measures.getVolumeMeasure() == Measures.OZ) {
            // In ounces there is no large-unit step; the value is converted with Measures.volume
            // and shown with at most one decimal. Any other measure leaves both texts empty.
            volumeText = DecimalFormat("#.#").format(Measures.volume(allValue)) + " " + Measures.volumeStr()
            avgVolumeText = DecimalFormat("#.#").format(Measures.volume(avgValue)) + " " + Measures.volumeStr()
        }


        stateAllVolumeText?.setText(volumeText)
        stateAvgVolumeText?.setText(avgVolumeText)
        // A zero average shows a plain "0"; any other value is prefixed with "≈".
        stateAvgCountText?.setText(if (avgCount == 0) "0" else "≈$avgCount")
    }


    /**
     * Fills the seven rings for the current week. The callback list must not be longer than the
     * bar list, because entries are matched by index.
     */
    private fun updateCurrentWeekStats() {
        DrinksHistory.getActualCurrentWeekDaysData {
            for ((i, dayData) in it.withIndex()) {
                // completedPercent is scaled by 100 for the ring and the label. For example, 0.75
                // gives progress 75.0 and "75%", and 0.999 gives "99%" because toInt truncates.
                weekStatsDaysBars[i].progress = (dayData.completedPercent * 100.0).toFloat()
                weekStatsDaysTexts[i].setText("${(dayData.completedPercent * 100.0).toInt()}%")
            }
        }
    }


    /**
     * The date label is set only when the data arrives, so the label and the list change together.
     */
    private fun updateDrinksList() {
        DrinksHistory.getDrinksDataInDay(drinksListUniqueDayId) {
            drinksList = it

            // Formats the day in the pattern "d MMMM, yyyy" through localedFormat.
            val dayDate = ParsedDate.fromUniqueDayId(drinksListUniqueDayId).localedFormat("d MMMM, yyyy")

            drinksListDateTextView?.setText(dayDate)

            updateDrinksListView()
        }
    }

    /**
     * Rebuilds the list from scratch on every call; a missing context, such as after detach, skips
     * the rebuild.
     */
    private fun updateDrinksListView() {
        context ?: return

        // Removing the old rows first keeps rows from piling up across reloads.
        drinksListRoot?.removeAllViews()

        if (drinksList != null) {
            // Latest drinks first
            for (i in drinksList!!.size - 1 downTo 0) {
                // Drinks.drinksList is looked up by drinkId, and rows whose id finds no drink are
                // skipped.
                val drink = Drinks.drinksList[drinksList!![i].drinkId]
                val drinkData = drinksList!![i]

                if (drink != null) {
                    // The fragment is passed to each item, which lets the row call back into this
                    // fragment.
                    val itemView = HistoryDrinkItem(requireContext(), drink, drinkData, this)

                    drinksListRoot?.addView(itemView.view)
                }
            }
        }
    }


    /**
     * Does nothing before activityMain is set.
     */
    fun updateTabTitleTextView() {
        val currentActivityMain = activityMain ?: return

        if (customPageTabTitle.isNullOrEmpty()) {
            currentActivityMain.binding.tabTitle.setText(LocaleUtils.getString(currentActivityMain, R.string.history_and_statistics))
        } else {
            currentActivityMain.binding.tabTitle.setText(customPageTabTitle)
        }
    }

    /**
     * Reverses openAchievementsPage: shows the main page, drops the custom view and its title,
     * restores the history title and hides the activity back button.
     */
    fun closeCustomPage() {
        if (isCustomPage) {
            isCustomPage = false
            mainPage?.visibility = View.VISIBLE
            customPage?.visibility = View.GONE
            // Removing the views here means reopening always builds a fresh page.
            customPageContent?.removeAllViews()
            customPageTabTitle = null
            updateTabTitleTextView()
            activityMain!!.setBackButton(false)
        }
    }

    /**
     * Any open custom page is closed first, so customPageContent never holds two pages.
     */
    fun openAchievementsPage() {
        context ?: return

        if (isCustomPage) {
            closeCustomPage()
        }

        isCustomPage = true
        mainPage?.visibility = View.GONE
        customPage?.visibility = View.VISIBLE

        // The page's own title becomes the tab title until the page is closed.
        val pageView = AchievementsPageView(requireContext())
        customPageContent?.addView(pageView)

        customPageTabTitle = pageView.title
        updateTabTitleTextView()

        // Shows the activity back button, which onBackPressed handles by closing the page.
        activityMain!!.setBackButton(true)
    }


    /**
     * Reloads everything that depends on stored history, using the current periods and day; each
     * part updates its own views in its callback.
     */
    fun updateAll() {
        updateGraph()
        updateCurrentWeekStats()
        updateDrinksList()
    }


    /**
     * Leaving the screen always returns it to the main page and hides the back button.
     */
    override fun onPause() {
        super.onPause()

        closeCustomPage()
    }

    /**
     * Data is reloaded on every resume, so drinks logged elsewhere appear. If a custom page is
     * still open, the back button is shown again.
     */
    override fun onResume() {
        super.onResume()

        updateAll()

        if (isCustomPage) {
            activityMain!!.setBackButton(true)
        }
    }


    /**
     * Returns true only when a custom page was open and has been closed, so the activity handles
     * the back press itself otherwise.
     */
    override fun onBackPressed(): Boolean {
        if (isCustomPage) {
            closeCustomPage()
            return true
        }

        return false
    }
}
