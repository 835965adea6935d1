package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData

@Dao
interface HistoryMonthDataDAO {

    @Insert
    fun insert(historyMonthData: HistoryMonthData): Long

    /**
     * The month row is matched on its month column; the return type is non-null, so the row has to exist
     * before reading.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_MONTH_HISTORY} WHERE month = :month")
    fun getByMonth(month: Long): HistoryMonthData

}
