/*
 * Manages drink entries tied to a day: insert returns the new row id, deleteById removes one
 * entry, and getByDay lists a day's entries.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayDrinksData

@Dao
interface HistoryDayDrinksDataDAO {

    @Insert
    fun insert(historyDayDrinksData: HistoryDayDrinksData): Long

    @Query("DELETE FROM ${Constants.Database.TABLE_DAY_DRINKS_HISTORY} WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * Matches on id_day, so a day with no entries yields an empty list rather than null.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_DAY_DRINKS_HISTORY} WHERE id_day = :day")
    fun getByDay(day: Long): List<HistoryDayDrinksData>

}
