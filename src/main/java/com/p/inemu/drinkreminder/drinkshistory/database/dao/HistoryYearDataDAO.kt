package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryYearData

@Dao
interface HistoryYearDataDAO {

    @Insert
    fun insert(historyYearData: HistoryYearData): Long

    /**
     * The year row is matched on its year key; the return type is non-null, so the row has to exist
     * before reading.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_YEAR_HISTORY} WHERE year = :year")
    fun getByYear(year: Long): HistoryYearData

}
