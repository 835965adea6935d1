/*
 * Declares the Room database for drink history. It holds tables at drink, day, day-drinks, week,
 * month and year level, plus per-day weight records and six config tables, one for each stored
 * value type (String, Int, Boolean, Float, Double, Long). Room supplies the concrete subclass.
 * Callers reach a table only through the abstract accessor that returns its DAO, and that DAO runs
 * its queries against the tables listed here.
 */
package com.p.inemu.drinkreminder.drinkshistory.database

import androidx.room.Database
import androidx.room.RoomDatabase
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

/**
 * Every entity in this list becomes a table. Any change to an entity's columns needs the version
 * raised from 16, because Room checks the stored schema against this number on open and fails on a
 * mismatch unless a migration or destructive fallback is configured.
 */
@Database(
    entities = [
        HistoryDrinkData::class,
        HistoryDayData::class,
        HistoryDayDrinksData::class,
        HistoryWeekData::class,
        HistoryMonthData::class,
        HistoryYearData::class,
        ConfigDataString::class,
        ConfigDataInt::class,
        ConfigDataBoolean::class,
        ConfigDataFloat::class,
        ConfigDataDouble::class,
        ConfigDataLong::class,
        WeightDayData::class
    ],
    version = 16
)
/**
 * Abstract so that Room can supply the implementation; an instance comes from Room's database
 * builder, not from a constructor call.
 */
abstract class HistoryDatabase : RoomDatabase() {

    /**
     * Each accessor returns the DAO for one entity table. These DAO methods are plain blocking
     * calls, not suspend functions, so they must run off the main thread, which Room enforces by
     * default; the suspend save wrappers only post their callbacks back to the main looper.
     */
    abstract fun historyDrinkDataDAO(): HistoryDrinkDataDAO
    abstract fun historyDayDataDAO(): HistoryDayDataDAO
    abstract fun historyDayDrinksDataDAO(): HistoryDayDrinksDataDAO
    abstract fun historyWeekDataDAO(): HistoryWeekDataDAO
    abstract fun historyMonthDataDAO(): HistoryMonthDataDAO
    abstract fun historyYearDataDAO(): HistoryYearDataDAO
    /**
     * The six config accessors are split by stored value type, with one DAO per config entity
     * class.
     */
    abstract fun configDataStringDAO(): ConfigDataStringDAO
    abstract fun configDataIntDAO(): ConfigDataIntDAO
    abstract fun configDataBooleanDAO(): ConfigDataBooleanDAO
    abstract fun configDataFloatDAO(): ConfigDataFloatDAO
    abstract fun configDataDoubleDAO(): ConfigDataDoubleDAO
    abstract fun configDataLongDAO(): ConfigDataLongDAO
    abstract fun weightDayDataDAO(): WeightDayDataDAO

}
