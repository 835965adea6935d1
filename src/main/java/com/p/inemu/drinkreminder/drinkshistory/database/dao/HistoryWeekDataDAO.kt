package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData

@Dao
interface HistoryWeekDataDAO {

    @Insert
    fun insert(historyWeekData: HistoryWeekData): Long

    /**
     * The week row is matched on its week key; the return type is non-null, so the row has to exist
     * before reading.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_WEEK_HISTORY} WHERE week = :week")
    fun getByWeek(week: Long): HistoryWeekData

}
