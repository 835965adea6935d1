package com.p.inemu.drinkreminder

/**
 * Every value must match its table name exactly, since the queries use these strings as the table
 * names.
 */
object Constants {
    /**
     * Table names for the DAO queries; each equals a table that HistoryDatabase_Impl creates.
     */
    object Database {
        const val TABLE_DRINK_HISTORY = "HistoryDrinkData"
        const val TABLE_DAY_DRINKS_HISTORY = "HistoryDayDrinksData"
        const val TABLE_DAY_HISTORY = "HistoryDayData"
        const val TABLE_WEEK_HISTORY = "HistoryWeekData"
        const val TABLE_MONTH_HISTORY = "HistoryMonthData"
        const val TABLE_YEAR_HISTORY = "HistoryYearData"
        const val TABLE_WEIGHT_HISTORY = "WeightDayData"
    }
}
