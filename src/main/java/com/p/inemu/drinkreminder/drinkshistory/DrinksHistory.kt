/*
 * Keeps a Room-backed history of logged drinks and rolls each one into per-day, per-week,
 * per-month and per-year totals, along with per-day weight entries and typed key/value settings.
 * tryInit must run first: the suspend methods check isInitialized and otherwise return a default,
 * null or nothing, and once that flag is true they dereference the DAO fields with !!. A drink
 * goes through addDrink, then a day link row, then four addVolumeAndCountIn* calls. Each of those
 * calls reads a record with getDataIn*, changes it and writes it back with setDataIn*; removeDrink
 * and editDrink run the same path in reverse. Records for the periods that contain today are
 * cached in the current* fields and guarded by the isCurrent*Actually flags, which the setters and
 * a day change seen by getActualCurrentDate clear. Many methods come in pairs: a suspend version
 * and a callback overload that runs it on Dispatchers.IO and calls back on Dispatchers.Main.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.p.inemu.drinkreminder.DrinkData
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.drinkshistory.database.HistoryDatabase
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDrinksDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDrinkDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryMonthDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryWeekDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryYearDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.WeightDayDataDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataBooleanDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataDoubleDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataFloatDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataIntDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataLongDAO
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataStringDAO
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayDrinksData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryYearData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataBoolean
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataDouble
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataFloat
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataInt
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataLong
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataString
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.soywiz.klock.DateTime

import java.util.ArrayDeque

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton holding shared state; its fields are touched both from callers' threads and from the
 * Dispatchers.IO coroutines that the callback overloads start.
 */
object DrinksHistory {

    /**
     * Null until tryInit builds it and null again after closeDatabase. The DAO fields below are
     * taken from it in tryInit and share that lifetime, so the !! uses of them rely on
     * isInitialized being checked first.
     */
    var db: HistoryDatabase?                = null
    var historyDayDrinksDataDAO: HistoryDayDrinksDataDAO? = null
    var historyDrinkDataDAO: HistoryDrinkDataDAO?   = null
    var historyDayDataDAO: HistoryDayDataDAO?       = null
    var historyWeekDataDAO: HistoryWeekDataDAO?     = null
    var historyMonthDataDAO: HistoryMonthDataDAO?   = null
    var historyYearDataDAO: HistoryYearDataDAO?     = null
    var weightDayDataDAO: WeightDayDataDAO?         = null
    var configDataIntDAO: ConfigDataIntDAO?         = null
    var configDataLongDAO: ConfigDataLongDAO?       = null
    var configDataFloatDAO: ConfigDataFloatDAO?     = null
    var configDataDoubleDAO: ConfigDataDoubleDAO? = null
    var configDataStringDAO: ConfigDataStringDAO? = null
    var configDataBooleanDAO: ConfigDataBooleanDAO? = null

    /**
     * Guard checked at the top of the suspend methods. tryInit sets it last, after every DAO field
     * is assigned, and closeDatabase clears it after nulling them.
     */
    var isInitialized: Boolean = false

    /**
     * Daily target used for days not yet visited, for unsaved default records and for the
     * remaining-days part of the week, month and year targets. This object never assigns it after
     * declaration, so it stays 0.0 until it is set from outside.
     */
    var currentNeedVolume: Double = 0.0

    /**
     * Cached records for the day, week, month and year containing today, plus their child lists.
     * Each one is served only while its matching isCurrent*Actually flag below is true; otherwise
     * it is reloaded.
     */
    var currentDayData: HistoryDayData? = null
    var currentWeekData: HistoryWeekData? = null
    var currentWeekDaysData: List<HistoryDayData>? = null
    var currentMonthData: HistoryMonthData? = null
    var currentMonthWeeksData: List<HistoryWeekData>? = null
    var currentYearData: HistoryYearData? = null
    var currentYearMonthsData: List<HistoryMonthData>? = null

    /**
     * Validity flags for the caches above. A setDataIn* call clears the flag for the written
     * period and for the coarser ones when the written period contains today. getActualCurrentDate
     * clears all of them on a day change, and the getDataIn* loaders set the single-record flags
     * back to true.
     */
    var isCurrentDayDataActually: Boolean = false
    var isCurrentWeekDataActually: Boolean = false
    var isCurrentWeekDaysDataActually: Boolean = false
    var isCurrentMonthDataActually: Boolean = false
    var isCurrentMonthWeeksDataActually: Boolean = false
    var isCurrentYearDataActually: Boolean = false
    var isCurrentYearMonthsDataActually: Boolean = false

    /**
     * The uniqueDayId last seen by getActualCurrentDate, which is the only method that updates it;
     * it starts at 0. addDrink and removeDrink read it to decide whether a drink belongs to today,
     * without refreshing it themselves.
     */
    var currentDateActuallyDay: Long = 0L

    /**
     * Row ids from addDrink, pushed by doDrink, newest at the head; push and pop both work on the
     * head. The deque lives only in memory, so undo history ends with the process.
     */
    var drinkUndoStack: ArrayDeque<Long> = ArrayDeque()

    /**
     * addDrink and removeDrink run these when today's hydrated total crosses the day's
     * needVolumeMl upward (first list) or downward (second list). They run on whatever thread runs
     * that suspend call; nothing here switches them to Main.
     */
    var onTodayNeedVolumeDoneActions: MutableList<() -> Unit> = mutableListOf()
    var onTodayNeedVolumeDoneCancelActions: MutableList<() -> Unit> = mutableListOf()

    /**
     * Earliest and latest uniqueDayId passed to tryToVisitDay, also stored in the Long config
     * table; -1 means not known yet. getWeightInDayOrPrevDay uses them to bound its backward
     * search.
     */
    var firstVisitUniqueDay: Long = -1L
    var lastVisitUniqueDay: Long = -1L

    /**
     * Opens the history database and keeps its DAOs. It returns at once when already initialized,
     * so repeated calls do nothing. It must run before other methods do real work, and again after
     * closeDatabase to reopen.
     */
    fun tryInit(context: Context) {
        if (isInitialized) return

        // Built from the application context, so the database does not keep the caller's Activity
        // or another short-lived Context alive.
        db = Room.databaseBuilder(
            context.applicationContext,
            HistoryDatabase::class.java, "historyDatabase"
        ).build()

        historyDrinkDataDAO = db?.historyDrinkDataDAO()
        historyDayDrinksDataDAO = db?.historyDayDrinksDataDAO()
        historyDayDataDAO = db?.historyDayDataDAO()
        historyWeekDataDAO = db?.historyWeekDataDAO()
        historyMonthDataDAO = db?.historyMonthDataDAO()
        historyYearDataDAO = db?.historyYearDataDAO()
        weightDayDataDAO = db?.weightDayDataDAO()
        configDataIntDAO = db?.configDataIntDAO()
        configDataLongDAO = db?.configDataLongDAO()
        configDataFloatDAO = db?.configDataFloatDAO()
        configDataDoubleDAO = db?.configDataDoubleDAO()
        configDataStringDAO = db?.configDataStringDAO()
        configDataBooleanDAO = db?.configDataBooleanDAO()

        // Cached current* objects may hold data from before a close, so all flags start false and
        // the first reads go to the database.
        isCurrentDayDataActually = false
        isCurrentWeekDataActually = false
        isCurrentWeekDaysDataActually = false
        isCurrentMonthDataActually = false
        isCurrentMonthWeeksDataActually = false
        isCurrentYearDataActually = false
        isCurrentYearMonthsDataActually = false

        isInitialized = true
    }

    /**
     * Tears down on Dispatchers.IO, then calls onCompleteAction on Main. The order is: close the
     * database, null the DAOs, reset the flags, and set isInitialized to false last. The current*
     * objects stay but are ignored because their flags are false. tryInit may be called afterwards
     * to reopen.
     */
    fun closeDatabase(onCompleteAction: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            db?.close()
            db = null
            historyDrinkDataDAO = null
            historyDayDrinksDataDAO = null
            historyDayDataDAO = null
            historyWeekDataDAO = null
            historyMonthDataDAO = null
            historyYearDataDAO = null
            weightDayDataDAO = null
            configDataIntDAO = null
            configDataLongDAO = null
            configDataFloatDAO = null
            configDataDoubleDAO = null
            configDataStringDAO = null
            configDataBooleanDAO = null

            isCurrentDayDataActually = false
            isCurrentWeekDataActually = false
            isCurrentWeekDaysDataActually = false
            isCurrentMonthDataActually = false
            isCurrentMonthWeeksDataActually = false
            isCurrentYearDataActually = false
            isCurrentYearMonthsDataActually = false

            isInitialized = false

            withContext(Dispatchers.Main) {
                onCompleteAction()
            }
        }
    }

    /**
     * Builds the no-argument ParsedDate. When its uniqueDayId differs from currentDateActuallyDay,
     * it records the new id and clears every cache flag, because the cached records belong to the
     * previous date. Example: caches filled on day 100 are all dropped on the first call on day
     * 101, so the next getter reloads. The getters call this before reading a flag so they see the
     * day change first.
     */
    fun getActualCurrentDate(): ParsedDate {
        val currentDate = ParsedDate()
        if (currentDate.uniqueDayId != currentDateActuallyDay) {
            currentDateActuallyDay = currentDate.uniqueDayId

            isCurrentDayDataActually = false
            isCurrentWeekDataActually = false
            isCurrentWeekDaysDataActually = false
            isCurrentMonthDataActually = false
            isCurrentMonthWeeksDataActually = false
            isCurrentYearDataActually = false
            isCurrentYearMonthsDataActually = false
        }
        return currentDate
    }

    /**
     * Hands today's day record to the callback. On a cache hit the callback runs at once on the
     * calling thread; otherwise the record is loaded on Dispatchers.IO and the callback runs on
     * Main, so callers cannot rely on either thread. The flag is checked again inside the
     * coroutine because another load may have filled the cache meanwhile. The week, month and year
     * variants below follow this pattern.
     */
    fun getActualCurrentDayData(onCompleteCallback: (HistoryDayData) -> Unit) {

        val currentDate = getActualCurrentDate()

        if (isCurrentDayDataActually && currentDayData != null) {
            onCompleteCallback(currentDayData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val dayData: HistoryDayData
                if (isCurrentDayDataActually && currentDayData != null) {
                    dayData = currentDayData!!
                } else {
                    // getDataInDay also stores the loaded row in currentDayData and sets the flag,
                    // but only when the id is today's and a row exists.
                    dayData = getDataInDay(currentDate.uniqueDayId)
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(dayData)
                }
            }
        }
    }

    /**
     * Same two-path pattern for the week containing today; getDataInWeek computes the loaded
     * record's needVolumeMl and completedPercent.
     */
    fun getActualCurrentWeekData(onCompleteCallback: (HistoryWeekData) -> Unit) {

        val currentDate = getActualCurrentDate()

        if (isCurrentWeekDataActually && currentWeekData != null) {
            onCompleteCallback(currentWeekData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val weekData: HistoryWeekData
                if (isCurrentWeekDataActually && currentWeekData != null) {
                    weekData = currentWeekData!!
                } else {
                    weekData = getDataInWeek(currentDate.uniqueWeekId)
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(weekData)
                }
            }
        }
    }

    /**
     * Delivers the seven day records of today's week in day order, starting from the day that
     * ParsedDate.getUniqueFirstDayOfWeek gives.
     */
    fun getActualCurrentWeekDaysData(onCompleteCallback: (List<HistoryDayData>) -> Unit) {

        val currentDate = getActualCurrentDate()

        // The list counts as stale whenever the week summary does, which ties its validity to the
        // week flag that setDataInDay and setDataInWeek clear.
        if (!isCurrentWeekDataActually) isCurrentWeekDaysDataActually = false

        if (isCurrentWeekDaysDataActually && currentWeekDaysData != null) {
            onCompleteCallback(currentWeekDaysData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val weekDaysData: List<HistoryDayData>
                if (isCurrentWeekDaysDataActually && currentWeekDaysData != null) {
                    weekDaysData = currentWeekDaysData!!
                } else {
                    // getDaysDataInWeek returns null only before tryInit, so this !! throws if
                    // tryInit has not run.
                    weekDaysData = getDaysDataInWeek(currentDate.uniqueWeekId)!!
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(weekDaysData)
                }
            }
        }
    }

    /**
     * Same pattern for today's month. The month target adds currentNeedVolume for the remaining
     * days to the stored targets of visited days; see getDataInMonth.
     */
    fun getActualCurrentMonthData(onCompleteCallback: (HistoryMonthData) -> Unit) {

        val currentDate = getActualCurrentDate()

        if (isCurrentMonthDataActually && currentMonthData != null) {
            onCompleteCallback(currentMonthData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val monthData: HistoryMonthData
                if (isCurrentMonthDataActually && currentMonthData != null) {
                    monthData = currentMonthData!!
                } else {
                    monthData = getDataInMonth(currentDate.uniqueMonthId)
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(monthData)
                }
            }
        }
    }

    /**
     * Delivers five week records, starting at the week that holds the month's first day, through
     * getWeeksDataInMonth.
     */
    fun getActualCurrentMonthWeeksData(onCompleteCallback: (List<HistoryWeekData>) -> Unit) {

        val currentDate = getActualCurrentDate()

        // Stale whenever the month summary is stale, the same link as the week-days list above.
        if (!isCurrentMonthDataActually) isCurrentMonthWeeksDataActually = false

        if (isCurrentMonthWeeksDataActually && currentMonthWeeksData != null) {
            onCompleteCallback(currentMonthWeeksData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val monthWeeksData: List<HistoryWeekData>
                if (isCurrentMonthWeeksDataActually && currentMonthWeeksData != null) {
                    monthWeeksData = currentMonthWeeksData!!
                } else {
                    // !! throws before tryInit, because getWeeksDataInMonth returns null then.
                    monthWeeksData = getWeeksDataInMonth(currentDate.uniqueMonthId)!!
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(monthWeeksData)
                }
            }
        }
    }

    fun getActualCurrentYearData(onCompleteCallback: (HistoryYearData) -> Unit) {

        val currentDate = getActualCurrentDate()

        if (isCurrentYearDataActually && currentYearData != null) {
            onCompleteCallback(currentYearData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val yearData: HistoryYearData
                if (isCurrentYearDataActually && currentYearData != null) {
                    yearData = currentYearData!!
                } else {
                    yearData = getDataInYear(currentDate.uniqueYearId)
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(yearData)
                }
            }
        }
    }

    /**
     * Delivers the twelve month records of today's year in month order, through
     * getMonthsDataInYear.
     */
    fun getActualCurrentYearMonthsData(onCompleteCallback: (List<HistoryMonthData>) -> Unit) {

        val currentDate = getActualCurrentDate()

        // Stale whenever the year summary is stale.
        if (!isCurrentYearDataActually) isCurrentYearMonthsDataActually = false

        if (isCurrentYearMonthsDataActually && currentYearMonthsData != null) {
            onCompleteCallback(currentYearMonthsData!!)
        } else {

            CoroutineScope(Dispatchers.IO).launch {
                val yearMonthsData: List<HistoryMonthData>
                if (isCurrentYearMonthsDataActually && currentYearMonthsData != null) {
                    yearMonthsData = currentYearMonthsData!!
                } else {
                    // !! throws before tryInit, because getMonthsDataInYear returns null then.
                    yearMonthsData = getMonthsDataInYear(currentDate.uniqueYearId)!!
                }

                withContext(Dispatchers.Main) {
                    onCompleteCallback(yearMonthsData)
                }
            }
        }
    }

    /**
     * Like the other callback overloads, this callback is invoked on Main.
     */
    fun tryToVisitDay(onCompleteCallback: (() -> Unit)? = null) {
        // Records a visit for the no-argument ParsedDate on Dispatchers.IO. A null callback is
        // skipped.
        CoroutineScope(Dispatchers.IO).launch {
            tryToVisitDay(ParsedDate())
            onCompleteCallback?.let { withContext(Dispatchers.Main) { it() } }
        }
    }

    /**
     * True when undoDrink has something to pop. It covers only drinks logged through doDrink in
     * this process.
     */
    fun hasUndo(): Boolean {
        return drinkUndoStack.size > 0
    }

    /**
     * Logs a drink of the entry Drinks.drinksList[drinkId], stamped with ParsedDate(), and pushes
     * its row id for undo. It does nothing before tryInit, and nothing is logged or pushed when
     * that lookup yields null.
     */
    suspend fun doDrink(drinkId: Int, volumeMl: Double) {

        if (isInitialized) {
            Drinks.drinksList[drinkId]?.let { drinkData ->

                val currentDate = ParsedDate()
                val currentDrinkHistoryId = addDrink(currentDate, drinkData, volumeMl)

                drinkUndoStack.push(currentDrinkHistoryId)
            }
        }
    }

    /**
     * Removes the most recent drink still on the stack. The size check keeps pop from throwing on
     * an empty deque. If the row is already gone, the id is popped anyway and removeDrink returns
     * without changes.
     */
    suspend fun undoDrink() {

        if (isInitialized && drinkUndoStack.size > 0) {

            val undoId = drinkUndoStack.pop()

            removeDrink(undoId)
        }
    }

    /**
     * Inserts a drink row, links it to its day, fires goal listeners if today's target is crossed,
     * and adds the hydrated volume to all four period totals. It returns the new row id, or -1
     * before tryInit. The date passed in picks the day, week, month and year buckets, so a past
     * date updates past totals.
     */
    suspend fun addDrink(date: ParsedDate, drinkData: DrinkData, volumeMl: Double): Long {

        if (!isInitialized) return -1

        // The hydrated volume is the poured volume times the drink's drinkHydro. For example, 300
        // ml with drinkHydro 0.8 counts as 240 in every total, while the raw 300 is kept in the
        // row alongside it.
        val currentVolume = volumeMl * drinkData.drinkHydro

        val drinkHistoryData = HistoryDrinkData(
            date.ticks,
            drinkData.drinkId,
            volumeMl,
            currentVolume
        )

        // insert returns the new row id. The row is read back so the object carries its
        // database-assigned id, which the link row needs.
        val rId = historyDrinkDataDAO!!.insert(drinkHistoryData)
        val insertDrinkData = getDrink(rId)!!
        // The link row's id is saved into the drink as inDayId, because removeDrinkInDay later
        // deletes the link by that id.
        insertDrinkData.inDayId = addDrinkInDay(date.uniqueDayId, insertDrinkData)
        historyDrinkDataDAO!!.update(insertDrinkData)

        // Goal checks run only for drinks dated today, and before the day total is updated, so
        // oldVolume is the total without this drink. Example: needVolumeMl 2000 and 1900 already
        // drunk; adding 240 gives 2140, an upward crossing, so each done listener runs once.
        if (date.uniqueDayId == currentDateActuallyDay) {

            val currentDayData = getDataInDay(date.uniqueDayId)

            val oldVolume = currentDayData.volumeMl
            val newVolume = currentDayData.volumeMl + currentVolume

            if (oldVolume < currentDayData.needVolumeMl && newVolume >= currentDayData.needVolumeMl) {

                onTodayNeedVolumeDoneActions.forEach {  onTodayNeedVolumeDoneAction ->
                    onTodayNeedVolumeDoneAction()
                }
            }

            if (oldVolume >= currentDayData.needVolumeMl && newVolume < currentDayData.needVolumeMl) {

                onTodayNeedVolumeDoneCancelActions.forEach {  onTodayNeedVolumeDoneCancelAction ->
                    onTodayNeedVolumeDoneCancelAction()
                }
            }
        }

        // Each level is its own read-modify-write through getDataIn* and setDataIn*. When the
        // record is today's cached object, it is changed in place, and the setter's flag reset
        // makes the next read go to the database.
        addVolumeAndCountInDay(date.uniqueDayId, currentVolume)
        addVolumeAndCountInWeek(date.uniqueWeekId, currentVolume)
        addVolumeAndCountInMonth(date.uniqueMonthId, currentVolume)
        addVolumeAndCountInYear(date.uniqueYearId, currentVolume)

        val dd = getDataInDay(date.uniqueDayId)
        val vmd = dd.volumeMl


        return rId
    }

    /**
     * Reverses addDrink for one row. It deletes the day link, fires goal listeners when today's
     * total crosses the target, subtracts the hydrated volume from all four totals, and deletes
     * the drink row last. An unknown id or an uninitialized store returns with no change.
     */
    suspend fun removeDrink(drinkId: Long) {

        if (!isInitialized) return

        val drinkHistoryData = getDrink(drinkId) ?: return

        // The period ids come from the stored dateTime, converted with DateTime.fromUnix and taken
        // in local time, not from the current date.
        val date = ParsedDate(DateTime.fromUnix(drinkHistoryData.dateTime).local)

        removeDrinkInDay(drinkHistoryData)

        if (date.uniqueDayId == currentDateActuallyDay) {
            val currentDayData = getDataInDay(date.uniqueDayId)

            val oldVolume = currentDayData.volumeMl
            // Example: target 2000 and 2100 before removal; removing a drink with 240 hydrated
            // leaves 1860, a downward crossing, so the cancel listeners run.
            val newVolume = currentDayData.volumeMl - drinkHistoryData.hydroVolumeMl

            if (oldVolume < currentDayData.needVolumeMl && newVolume >= currentDayData.needVolumeMl) {

                onTodayNeedVolumeDoneActions.forEach {  onTodayNeedVolumeDoneAction ->
                    onTodayNeedVolumeDoneAction()
                }
            }

            if (oldVolume >= currentDayData.needVolumeMl && newVolume < currentDayData.needVolumeMl) {

                onTodayNeedVolumeDoneCancelActions.forEach {  onTodayNeedVolumeDoneCancelAction ->
                    onTodayNeedVolumeDoneCancelAction()
                }
            }
        }

        removeVolumeAndCountInDay(date.uniqueDayId, drinkHistoryData.hydroVolumeMl)
        removeVolumeAndCountInWeek(date.uniqueWeekId, drinkHistoryData.hydroVolumeMl)
        removeVolumeAndCountInMonth(date.uniqueMonthId, drinkHistoryData.hydroVolumeMl)
        removeVolumeAndCountInYear(date.uniqueYearId, drinkHistoryData.hydroVolumeMl)

        historyDrinkDataDAO!!.delete(drinkHistoryData)
    }

    /**
     * Runs removeDrink on Dispatchers.IO and then calls back on Main, also when the id was not
     * found.
     */
    fun removeDrink(drinkId: Long, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            removeDrink(drinkId)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    /**
     * Changes a drink's type and volume but keeps its time. The old hydrated volume is subtracted
     * from all four totals and the new one added, so drinksCount drops and rises by one and ends
     * unchanged. Example: 200 ml at drinkHydro 1.0 edited to 300 ml at 0.8 moves each total by
     * -200, then +240. Neither listener list runs here. The day link row is left as it is, because
     * the drink's row id does not change.
     */
    suspend fun editDrink(drinkId: Long, newDrinkData: DrinkData, newVolumeMl: Double) {

        if (!isInitialized) return

        val editDrinkData = getDrink(drinkId) ?: return

        // Same period conversion as in removeDrink, from the unchanged dateTime.
        val date = ParsedDate(DateTime.fromUnix(editDrinkData.dateTime).local)

        removeVolumeAndCountInDay(date.uniqueDayId, editDrinkData.hydroVolumeMl)
        removeVolumeAndCountInWeek(date.uniqueWeekId, editDrinkData.hydroVolumeMl)
        removeVolumeAndCountInMonth(date.uniqueMonthId, editDrinkData.hydroVolumeMl)
        removeVolumeAndCountInYear(date.uniqueYearId, editDrinkData.hydroVolumeMl)

        val newHydroVolumeMl = newVolumeMl * newDrinkData.drinkHydro

        editDrinkData.volumeMl = newVolumeMl
        editDrinkData.hydroVolumeMl = newHydroVolumeMl
        editDrinkData.drinkId = newDrinkData.drinkId

        addVolumeAndCountInDay(date.uniqueDayId, editDrinkData.hydroVolumeMl)
        addVolumeAndCountInWeek(date.uniqueWeekId, editDrinkData.hydroVolumeMl)
        addVolumeAndCountInMonth(date.uniqueMonthId, editDrinkData.hydroVolumeMl)
        addVolumeAndCountInYear(date.uniqueYearId, editDrinkData.hydroVolumeMl)

        // The row is written after the totals; the object already carries the new values assigned
        // above.
        historyDrinkDataDAO!!.update(editDrinkData)
    }

    /**
     * Runs editDrink on Dispatchers.IO and calls back on Main, also when the id was not found.
     */
    fun editDrink(drinkId: Long, newDrinkData: DrinkData, newVolumeMl: Double, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            editDrink(drinkId, newDrinkData, newVolumeMl)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    /**
     * Row lookup by id. It returns null before tryInit or when the DAO finds no row, and
     * removeDrink and editDrink then do nothing.
     */
    suspend fun getDrink(drinkHistoryId: Long): HistoryDrinkData? {
        return if (isInitialized) historyDrinkDataDAO!!.getById(drinkHistoryId)
        else null
    }

    /**
     * Returns the same lambda so the caller can keep it and pass that exact object to the remove
     * method. Removal matches by equality of the function object, so a new lambda with the same
     * body does not match. Adding one object twice makes it run twice per crossing, and each
     * remove call takes out one copy.
     */
    fun addOnDayNeedVolumeDoneListener(action: () -> Unit): () -> Unit {
        onTodayNeedVolumeDoneActions.add(action)
        return action
    }

    fun removeOnDayNeedVolumeDoneListener(action: () -> Unit) {
        onTodayNeedVolumeDoneActions.remove(action)
    }

    /**
     * Cancel-side version of the registration above, with the same identity and duplicate rules.
     */
    fun addOnDayNeedVolumeDoneCancelListener(action: () -> Unit): () -> Unit {
        onTodayNeedVolumeDoneCancelActions.add(action)
        return action
    }

    fun removeOnDayNeedVolumeDoneCancelListener(action: () -> Unit) {
        onTodayNeedVolumeDoneCancelActions.remove(action)
    }

    /**
     * Inserts a link between a day and a drink row and returns the link's row id, or -1 before
     * tryInit. addDrink stores that id as inDayId.
     */
    suspend fun addDrinkInDay(uniqueDayId: Long, drinkData: HistoryDrinkData): Long {
        return if (isInitialized) {
            val historyDayDrinksData = HistoryDayDrinksData(
                uniqueDayId,
                drinkData.id
            )
            historyDayDrinksDataDAO!!.insert(historyDayDrinksData)
        }
        else -1
    }

    /**
     * Deletes the day link with the drink's inDayId; the drink table itself is not touched here.
     */
    suspend fun removeDrinkInDay(drinkData: HistoryDrinkData) {

        if (isInitialized) {
            historyDayDrinksDataDAO!!.deleteById(drinkData.inDayId)
        }
    }

    /**
     * Drink row ids linked to a day, in the order the DAO returns them. Null entries and ids below
     * 0 are skipped. An uninitialized store or a day without links gives an empty list, never
     * null.
     */
    suspend fun getDrinksIdsInDay(uniqueDayId: Long): List<Long> {

        val res = mutableListOf<Long>()

        if (isInitialized) {

            val inDayData = historyDayDrinksDataDAO!!.getByDay(uniqueDayId)

            inDayData?.forEach { dayDrinkData ->

                if (dayDrinkData != null && dayDrinkData.drinkHistoryId > -1)
                    res += dayDrinkData.drinkHistoryId
            }
        }

        return res
    }

    /**
     * Turns each linked id into a row with getDrink, one query per drink, and drops ids whose row
     * is missing. It returns null only before tryInit; the callback form turns that into an empty
     * list.
     */
    suspend fun getDrinksDataInDay(uniqueDayId: Long): List<HistoryDrinkData>? {

        if (!isInitialized) return null

        val res = mutableListOf<HistoryDrinkData>()


        getDrinksIdsInDay(uniqueDayId).forEach {

            getDrink(it)?.let { historyDrinkData ->
                res += historyDrinkData
            }
        }

        return res
    }

    fun getDrinksDataInDay(uniqueDayId: Long, onCompleteCallback: (List<HistoryDrinkData>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            val dData = getDrinksDataInDay(uniqueDayId) ?: listOf<HistoryDrinkData>()

            withContext(Dispatchers.Main) {
                onCompleteCallback(dData)
            }
        }
    }

    /**
     * Marks a day as visited and keeps the period totals in line with the day's target. On a first
     * visit, the day gets currentNeedVolume as its target; the week, month and year each gain one
     * visited day plus that target, and today's weight is saved. On a later visit with a changed
     * target, the old target is replaced by the new one in all three totals, and the counts stay.
     * On a later visit with the same target, nothing more is written. The visit bounds are updated
     * first in every case.
     */
    suspend fun tryToVisitDay(date: ParsedDate) {

        if (!isInitialized) return

        // Loaded before any write, so its isVisited and needVolumeMl show the stored state; a day
        // with no row gives getDataInDay's unsaved default.
        val currentDayData = getDataInDay(date.uniqueDayId)

        // The stored value replaces the in-memory one, which serves as the fallback, and it is
        // lowered when this day is earlier. Example: stored 120; visiting day 118 sets and saves
        // 118, while visiting day 125 leaves 120.
        firstVisitUniqueDay = getConfigLong("firstVisitUniqueDay", firstVisitUniqueDay)

        if (firstVisitUniqueDay == -1L || date.uniqueDayId < firstVisitUniqueDay) {

            firstVisitUniqueDay = date.uniqueDayId

            setConfigLong("firstVisitUniqueDay", firstVisitUniqueDay)
        }

        // Same rule in the other direction: the value is raised and saved only when this day is
        // later than the stored last visit, or when none is stored.
        lastVisitUniqueDay = getConfigLong("lastVisitUniqueDay", lastVisitUniqueDay)

        if (lastVisitUniqueDay == -1L || date.uniqueDayId > lastVisitUniqueDay) {

            lastVisitUniqueDay = date.uniqueDayId

            setConfigLong("lastVisitUniqueDay", lastVisitUniqueDay)
        }

        if (!currentDayData.isVisited) {
            currentDayData.isVisited = true
            currentDayData.needVolumeMl = currentNeedVolume
            setDataInDay(currentDayData)

        } else {
            // Если день уже посещен, но изменилась норма воды, то записываем новую норму воды.

            if (currentDayData.needVolumeMl == currentNeedVolume) return
            // Example of the replacement below: old target 2000, new 2200. A week holding 6000 for
            // three visited days becomes 6000 - 2000 + 2200 = 6200, so visitedDaysNeedVolumeMl
            // stays the sum of its visited days' targets.
            val oldDofDayNeedVolume = currentDayData.needVolumeMl
            currentDayData.needVolumeMl = currentNeedVolume
            setDataInDay(currentDayData)

            // Изменяем данные в неделе, месяце и году.

            val weekData = getDataInWeek(date.uniqueWeekId)
            weekData.visitedDaysNeedVolumeMl -= oldDofDayNeedVolume
            weekData.visitedDaysNeedVolumeMl += currentNeedVolume
            setDataInWeek(weekData)

            val monthData = getDataInMonth(date.uniqueMonthId)
            monthData.visitedDaysNeedVolumeMl -= oldDofDayNeedVolume
            monthData.visitedDaysNeedVolumeMl += currentNeedVolume
            setDataInMonth(monthData)

            val yearData = getDataInYear(date.uniqueYearId)
            yearData.visitedDaysNeedVolumeMl -= oldDofDayNeedVolume
            yearData.visitedDaysNeedVolumeMl += currentNeedVolume
            setDataInYear(yearData)

            return
        }

        // Если день еще не посещен, то обновляем недельную, месячную и годовую статистику.

        val weekData = getDataInWeek(date.uniqueWeekId)
        // These counts and sums feed the projected targets in getDataInWeek, getDataInMonth and
        // getDataInYear, where each unvisited day is counted at currentNeedVolume.
        weekData.visitedDaysCount++
        weekData.visitedDaysNeedVolumeMl += currentNeedVolume
        setDataInWeek(weekData)

        val monthData = getDataInMonth(date.uniqueMonthId)
        monthData.visitedDaysCount++
        monthData.visitedDaysNeedVolumeMl += currentNeedVolume
        setDataInMonth(monthData)

        val yearData = getDataInYear(date.uniqueYearId)
        yearData.visitedDaysCount++
        yearData.visitedDaysNeedVolumeMl += currentNeedVolume
        setDataInYear(yearData)

        // The current SettingsHelper.weight value is saved for this day only on its first visit,
        // which gives getWeightInDayOrPrevDay something to find.
        val recentWeight = WeightDayData(date.uniqueDayId, SettingsHelper.weight.value)

        setWeightDataInDay(recentWeight)
    }

    /**
     * Writes a day row through the DAO insert, which these methods also use to overwrite existing
     * days. When the row is today's, every cache flag is cleared, including those of the coarser
     * periods; writes to other days leave the flags alone.
     */
    suspend fun setDataInDay(data: HistoryDayData) {
        if (isInitialized) {
            historyDayDataDAO!!.insert(data)
            val currentDate = getActualCurrentDate()
            if (data.day == currentDate.uniqueDayId) {
                isCurrentDayDataActually = false
                isCurrentWeekDataActually = false
                isCurrentWeekDaysDataActually = false
                isCurrentMonthDataActually = false
                isCurrentMonthWeeksDataActually = false
                isCurrentYearDataActually = false
                isCurrentYearMonthsDataActually = false
            }
        }
    }

    fun setDataInDay(data: HistoryDayData, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setDataInDay(data)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    /**
     * Returns the day record for an id. Today's cached object is returned while its flag holds.
     * Otherwise the row is read and completedPercent is set to volumeMl / needVolumeMl; for
     * example, 1500 of 2000 gives 0.75, a fraction and not a percentage. The row becomes the cache
     * when it is today's. With no row, or before tryInit, a new unsaved record using
     * currentNeedVolume is returned and nothing is cached. A needVolumeMl of 0 makes the Double
     * division give Infinity or NaN.
     */
    suspend fun getDataInDay(uniqueDayId: Long): HistoryDayData {

        if (isInitialized) {

            // getActualCurrentDate is evaluated first in this condition, so a day change has
            // already cleared the flag before the flag is read. Callers get the cached instance
            // itself, and the add and remove helpers change it in place before saving.
            if (uniqueDayId == getActualCurrentDate().uniqueDayId && isCurrentDayDataActually) {
                currentDayData?.let { return it }
            }

            historyDayDataDAO!!.getByDay(uniqueDayId)?.let {

                it.completedPercent = it.volumeMl / it.needVolumeMl

                if (uniqueDayId == getActualCurrentDate().uniqueDayId) {
                    currentDayData = it
                    isCurrentDayDataActually = true
                }

                return it
            }
        }

        return HistoryDayData(uniqueDayId, false, 0, 0.0, currentNeedVolume, 0.0)
    }

    fun getDataInDay(uniqueDayId: Long, onCompleteCallback: (HistoryDayData) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getDataInDay(uniqueDayId)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    /**
     * Read-modify-write of one day: the volume rises by the given hydrated amount and drinksCount
     * by one. A day with no row is created from the default record.
     */
    suspend fun addVolumeAndCountInDay(uniqueDayId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentDayData = getDataInDay(uniqueDayId)
        currentDayData.volumeMl += volumeMl
        currentDayData.drinksCount++
        setDataInDay(currentDayData)
    }

    /**
     * Reverse of addVolumeAndCountInDay; no lower bound is applied to either value.
     */
    suspend fun removeVolumeAndCountInDay(uniqueDayId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentDayData = getDataInDay(uniqueDayId)
        currentDayData.volumeMl -= volumeMl
        currentDayData.drinksCount--
        setDataInDay(currentDayData)
    }

    /**
     * Writes a week row. When it is today's week, it clears the week flag, the coarser flags and
     * the list flags, and leaves the day flag unchanged.
     */
    suspend fun setDataInWeek(data: HistoryWeekData) {
        if (isInitialized) {
            historyWeekDataDAO!!.insert(data)
            val currentDate = getActualCurrentDate()
            if (data.week == currentDate.uniqueWeekId) {
                isCurrentWeekDataActually = false
                isCurrentWeekDaysDataActually = false
                isCurrentMonthDataActually = false
                isCurrentMonthWeeksDataActually = false
                isCurrentYearDataActually = false
                isCurrentYearMonthsDataActually = false
            }
        }
    }

    /**
     * Returns a week record with a projected target: the stored targets of visited days plus
     * currentNeedVolume for each of the 7 - visitedDaysCount other days. Example: 3 visited days
     * totalling 6000 and currentNeedVolume 2000 give 6000 + 2000 × 4 = 14000, and 9000 drunk then
     * gives completedPercent of about 0.64. Caching and the unsaved default work as in
     * getDataInDay, with a default target of seven times currentNeedVolume.
     */
    suspend fun getDataInWeek(uniqueWeekId: Long): HistoryWeekData {

        if (isInitialized) {

            if (uniqueWeekId == getActualCurrentDate().uniqueWeekId && isCurrentWeekDataActually) {
                currentWeekData?.let { return it }
            }

            historyWeekDataDAO!!.getByWeek(uniqueWeekId)?.let {

                it.needVolumeMl = it.visitedDaysNeedVolumeMl + currentNeedVolume * (7 - it.visitedDaysCount)
                it.completedPercent = it.volumeMl / it.needVolumeMl

                if (uniqueWeekId == getActualCurrentDate().uniqueWeekId) {
                    currentWeekData = it
                    isCurrentWeekDataActually = true
                }

                return it
            }
        }

        return HistoryWeekData(uniqueWeekId, 0, 0, 0.0, 0.0, currentNeedVolume * 7, 0.0)
    }

    fun getDataInWeek(uniqueWeekId: Long, onCompleteCallback: (HistoryWeekData) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getDataInWeek(uniqueWeekId)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    /**
     * Week version of addVolumeAndCountInDay.
     */
    suspend fun addVolumeAndCountInWeek(uniqueWeekId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentWeekData = getDataInWeek(uniqueWeekId)
        currentWeekData.volumeMl += volumeMl
        currentWeekData.drinksCount++
        setDataInWeek(currentWeekData)
    }

    suspend fun removeVolumeAndCountInWeek(uniqueWeekId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentWeekData = getDataInWeek(uniqueWeekId)
        currentWeekData.volumeMl -= volumeMl
        currentWeekData.drinksCount--
        setDataInWeek(currentWeekData)
    }

    /**
     * Takes seven consecutive day ids from the week's first day given by
     * ParsedDate.getUniqueFirstDayOfWeek and loads each through getDataInDay, so days without rows
     * come back as unsaved defaults. It returns null only before tryInit.
     */
    suspend fun getDaysDataInWeek(uniqueWeekId: Long): List<HistoryDayData>? {

        if (!isInitialized) return null

        val weekDays = mutableListOf<HistoryDayData>()
        for (i in 0 until 7) {
            val uniqueDay = ParsedDate.getUniqueFirstDayOfWeek(uniqueWeekId) + i
            val dayData = getDataInDay(uniqueDay)

            weekDays.add(dayData)
        }
        return weekDays
    }

    fun getDaysDataInWeek(uniqueWeekId: Long, onCompleteCallback: (List<HistoryDayData>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val dData = getDaysDataInWeek(uniqueWeekId) ?: listOf<HistoryDayData>()
            withContext(Dispatchers.Main) {
                onCompleteCallback(dData)
            }
        }
    }

    /**
     * Writes a month row. When it is today's month, it clears the month and year flags and their
     * list flags, and leaves the day and week flags unchanged.
     */
    suspend fun setDataInMonth(data: HistoryMonthData) {
        if (isInitialized) {
            historyMonthDataDAO!!.insert(data)
            val currentDate = getActualCurrentDate()
            if (data.month == currentDate.uniqueMonthId) {
                isCurrentMonthDataActually = false
                isCurrentMonthWeeksDataActually = false
                isCurrentYearDataActually = false
                isCurrentYearMonthsDataActually = false
            }
        }
    }

    /**
     * Same projection as getDataInWeek, with the month's length from
     * ParsedDate.getDaysCountInMonth. Example: a 30-day month with 10 visited days totalling 20000
     * and currentNeedVolume 2000 gives 20000 + 2000 × 20 = 60000.
     */
    suspend fun getDataInMonth(uniqueMonthId: Long): HistoryMonthData {
        val monthDays = ParsedDate.getDaysCountInMonth(uniqueMonthId)

        if (isInitialized) {

            if (uniqueMonthId == getActualCurrentDate().uniqueMonthId && isCurrentMonthDataActually) {
                currentMonthData?.let { return it }
            }

            historyMonthDataDAO!!.getByMonth(uniqueMonthId)?.let {

                it.needVolumeMl = it.visitedDaysNeedVolumeMl + currentNeedVolume * (monthDays - it.visitedDaysCount)
                it.completedPercent = it.volumeMl / it.needVolumeMl

                if (uniqueMonthId == getActualCurrentDate().uniqueMonthId) {
                    currentMonthData = it
                    isCurrentMonthDataActually = true
                }

                return it
            }
        }

        return HistoryMonthData(uniqueMonthId, 0, 0, 0.0, 0.0, currentNeedVolume * monthDays, 0.0)
    }

    fun getDataInMonth(uniqueMonthId: Long, onCompleteCallback: (HistoryMonthData) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getDataInMonth(uniqueMonthId)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun addVolumeAndCountInMonth(uniqueMonthId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentMonthData = getDataInMonth(uniqueMonthId)
        currentMonthData.volumeMl += volumeMl
        currentMonthData.drinksCount++
        setDataInMonth(currentMonthData)
    }

    suspend fun removeVolumeAndCountInMonth(uniqueMonthId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentMonthData = getDataInMonth(uniqueMonthId)
        currentMonthData.volumeMl -= volumeMl
        currentMonthData.drinksCount--
        setDataInMonth(currentMonthData)
    }

    /**
     * Takes the week id of the month's first day plus 0 to 4 and loads each week through
     * getDataInWeek, without checking whether each week falls inside the month. It returns null
     * only before tryInit.
     */
    suspend fun getWeeksDataInMonth(uniqueMonthId: Long): List<HistoryWeekData>? {

        if (!isInitialized) return null

        val weekDays = mutableListOf<HistoryWeekData>()
        for (i in 0 until 5) {

            val uniqueWeek = ParsedDate.getUniqueWeekFromDay(
                ParsedDate.getUniqueFirstDayOfMonth(uniqueMonthId)) + i

            val weekData = getDataInWeek(uniqueWeek)

            weekDays.add(weekData)
        }
        return weekDays
    }

    fun getWeeksDataInMonth(uniqueMonthId: Long, onCompleteCallback: (List<HistoryWeekData>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val dData = getWeeksDataInMonth(uniqueMonthId) ?: listOf<HistoryWeekData>()
            withContext(Dispatchers.Main) {
                onCompleteCallback(dData)
            }
        }
    }

    /**
     * Writes a year row. When it is today's year, it clears only the year and year-months flags.
     */
    suspend fun setDataInYear(data: HistoryYearData) {
        if (isInitialized) {
            historyYearDataDAO!!.insert(data)
            val currentDate = getActualCurrentDate()
            if (data.year == currentDate.uniqueYearId) {
                isCurrentYearDataActually = false
                isCurrentYearMonthsDataActually = false
            }
        }
    }

    /**
     * Projection over ParsedDate.getDaysCountInYear days. Example: 365 days with 100 visited days
     * totalling 200000 and currentNeedVolume 2000 gives 200000 + 2000 × 265 = 730000.
     */
    suspend fun getDataInYear(uniqueYearId: Long): HistoryYearData {
        val yearDays = ParsedDate.getDaysCountInYear(uniqueYearId)

        if (isInitialized) {

            if (uniqueYearId == getActualCurrentDate().uniqueYearId && isCurrentYearDataActually) {
                currentYearData?.let { return it }
            }

            historyYearDataDAO!!.getByYear(uniqueYearId)?.let {

                it.needVolumeMl = it.visitedDaysNeedVolumeMl + currentNeedVolume * (yearDays - it.visitedDaysCount)
                it.completedPercent = it.volumeMl / it.needVolumeMl

                if (uniqueYearId == getActualCurrentDate().uniqueYearId) {
                    currentYearData = it
                    isCurrentYearDataActually = true
                }

                return it
            }
        }

        return HistoryYearData(uniqueYearId, 0, 0, 0.0, 0.0, currentNeedVolume * yearDays, 0.0)
    }

    fun getDataInYear(uniqueYearId: Long, onCompleteCallback: (HistoryYearData) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getDataInYear(uniqueYearId)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun addVolumeAndCountInYear(uniqueYearId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentYearData = getDataInYear(uniqueYearId)
        currentYearData.volumeMl += volumeMl
        currentYearData.drinksCount++
        setDataInYear(currentYearData)
    }

    suspend fun removeVolumeAndCountInYear(uniqueYearId: Long, volumeMl: Double) {
        if (!isInitialized) return
        val currentYearData = getDataInYear(uniqueYearId)
        currentYearData.volumeMl -= volumeMl
        currentYearData.drinksCount--
        setDataInYear(currentYearData)
    }

    /**
     * Month ids are laid out as 12 × uniqueYearId + index, for index 0 to 11; for example, year id
     * 5 maps to month ids 60 to 71. Each month is loaded through getDataInMonth. It returns null
     * only before tryInit.
     */
    suspend fun getMonthsDataInYear(uniqueYearId: Long): List<HistoryMonthData>? {

        if (!isInitialized) return null

        val yearMonths = mutableListOf<HistoryMonthData>()
        for (i in 0 until 12) {

            val uniqueMonth = 12L * uniqueYearId + i

            val monthDays = getDataInMonth(uniqueMonth)

            yearMonths.add(monthDays)
        }
        return yearMonths
    }

    fun getMonthsDataInYear(uniqueYearId: Long, onCompleteCallback: (List<HistoryMonthData>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val dData = getMonthsDataInYear(uniqueYearId) ?: listOf<HistoryMonthData>()
            withContext(Dispatchers.Main) {
                onCompleteCallback(dData)
            }
        }
    }

    /**
     * Writes one weight entry, keyed by its day, through insert; nothing is written before
     * tryInit.
     */
    suspend fun setWeightDataInDay(data: WeightDayData) {
        if (isInitialized) {
            Log.e("dfg", data.day.toString())
            Log.e("dfg", data.weight.toString())
            weightDayDataDAO!!.insert(data)
        }
    }

    fun setWeightDataInDay(data: WeightDayData, onCompleteCallback: (() -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            setWeightDataInDay(data)
            withContext(Dispatchers.Main) {
                onCompleteCallback?.invoke()
            }
        }
    }

    /**
     * Weight entry for exactly that day, or null before tryInit or when none is stored.
     */
    suspend fun getWeightDataInDay(uniqueDayId: Long): WeightDayData? {

        return if (isInitialized) weightDayDataDAO!!.getByDay(uniqueDayId)
        else null
    }

    /**
     * The callback runs only when an entry exists; if there is none it is never called, so callers
     * should not wait for it.
     */
    fun getWeightDataInDay(uniqueDayId: Long, onCompleteCallback: ((WeightDayData) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            getWeightDataInDay(uniqueDayId)?.let {
                withContext(Dispatchers.Main) {
                    onCompleteCallback?.invoke(it)
                }
            }
        }
    }

    /**
     * Walks back from uniqueDayId by offsets 0 to 9 and returns the first stored weight. Each day
     * is looked up before the bounds are checked, so the search stops one day past
     * firstVisitUniqueDay, or after the first lookup when the start lies after lastVisitUniqueDay.
     * Example: start 100 and first visit 97 tries days 100 down to 96, and then 96 < 97 returns
     * null. While lastVisitUniqueDay is still -1, any non-negative start stops after one lookup.
     */
    suspend fun getWeightInDayOrPrevDay(uniqueDayId: Long): Double? {

        val maxBackDays = 10

        var i = 0

        while (i < maxBackDays) {

            getWeightDataInDay(uniqueDayId - i)?.let {
                return it.weight
            }

            if (uniqueDayId - i < firstVisitUniqueDay) return null
            if (uniqueDayId - i > lastVisitUniqueDay) return null

            i++
        }

        return null
    }

    /**
     * As with the weight callback above, this callback is skipped when nothing is found.
     */
    fun getWeightInDayOrPrevDay(uniqueDayId: Long, onCompleteCallback: (Double) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getWeightInDayOrPrevDay(uniqueDayId)?.let {
                withContext(Dispatchers.Main) {
                    onCompleteCallback(it)
                }
            }
        }
    }

    /**
     * Stored Int for the key, or defaultValue before tryInit or when the key is absent. Each value
     * type has its own DAO and entity, so one key can hold separate Int, Long, Float, Double,
     * String and Boolean values. The config functions below repeat this pattern for each type.
     */
    suspend fun getConfigInt(key: String, defaultValue: Int = 0): Int {
        return if (isInitialized) {
            configDataIntDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    /**
     * The callback forms of the config getters and setters run on Dispatchers.IO and report on
     * Main; before tryInit a getter's callback receives the default.
     */
    fun getConfigInt(key: String, defaultValue: Int = 0, onCompleteCallback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigInt(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    /**
     * Writes one key/value row through the DAO insert; nothing is written before tryInit.
     */
    suspend fun setConfigInt(key: String, value: Int = 0) {
        if (isInitialized) {
            configDataIntDAO!!.insert(ConfigDataInt(key, value))
        }
    }

    fun setConfigInt(key: String, value: Int = 0, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigInt(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    /**
     * tryToVisitDay reads its visit bounds through this getter and passes -1 as the default
     * instead of 0.
     */
    suspend fun getConfigLong(key: String, defaultValue: Long = 0): Long {
        return if (isInitialized) {
            configDataLongDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    fun getConfigLong(key: String, defaultValue: Long = 0, onCompleteCallback: (Long) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigLong(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun setConfigLong(key: String, value: Long = 0L) {
        if (isInitialized) {
            configDataLongDAO!!.insert(ConfigDataLong(key, value))
        }
    }

    fun setConfigLong(key: String, value: Long = 0, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigLong(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    suspend fun getConfigFloat(key: String, defaultValue: Float = 0f): Float {
        return if (isInitialized) {
            configDataFloatDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    fun getConfigFloat(key: String, defaultValue: Float = 0f, onCompleteCallback: (Float) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigFloat(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun setConfigFloat(key: String, value: Float = 0f) {
        if (isInitialized) {
            configDataFloatDAO!!.insert(ConfigDataFloat(key, value))
        }
    }

    fun setConfigFloat(key: String, value: Float = 0f, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigFloat(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    suspend fun getConfigDouble(key: String, defaultValue: Double = 0.0): Double {
        return if (isInitialized) {
            configDataDoubleDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    fun getConfigDouble(key: String, defaultValue: Double = 0.0, onCompleteCallback: (Double) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigDouble(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun setConfigDouble(key: String, value: Double = 0.0) {
        if (isInitialized) {
            configDataDoubleDAO!!.insert(ConfigDataDouble(key, value))
        }
    }

    fun setConfigDouble(key: String, value: Double = 0.0, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigDouble(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    suspend fun getConfigString(key: String, defaultValue: String = ""): String {
        return if (isInitialized) {
            configDataStringDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    fun getConfigString(key: String, defaultValue: String = "", onCompleteCallback: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigString(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun setConfigString(key: String, value: String = "") {
        if (isInitialized) {
            configDataStringDAO!!.insert(ConfigDataString(key, value))
        }
    }

    fun setConfigString(key: String, value: String = "", onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigString(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }

    suspend fun getConfigBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return if (isInitialized) {
            configDataBooleanDAO!!.getByKey(key)?.value ?: defaultValue
        }
        else defaultValue
    }

    fun getConfigBoolean(key: String, defaultValue: Boolean = false, onCompleteCallback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getConfigBoolean(key, defaultValue)
            withContext(Dispatchers.Main) {
                onCompleteCallback(data)
            }
        }
    }

    suspend fun setConfigBoolean(key: String, value: Boolean = false) {
        if (isInitialized) {
            configDataBooleanDAO!!.insert(ConfigDataBoolean(key, value))
        }
    }

    fun setConfigBoolean(key: String, value: Boolean = false, onCompleteCallback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            setConfigBoolean(key, value)
            withContext(Dispatchers.Main) {
                onCompleteCallback()
            }
        }
    }
}
