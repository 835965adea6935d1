/*
 * Writes and reads day history rows; insert returns the new row id.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData

@Dao
interface HistoryDayDataDAO {

    @Insert
    fun insert(historyDayData: HistoryDayData): Long

    /**
     * The day value is matched against the id column; the return type is non-null, so the row must
     * exist first.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_DAY_HISTORY} WHERE id = :day")
    fun getByDay(day: Long): HistoryDayData

}
