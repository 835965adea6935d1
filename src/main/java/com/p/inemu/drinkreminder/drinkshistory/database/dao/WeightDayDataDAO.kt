/*
 * Stores weight records and looks them up by their day column.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData

@Dao
interface WeightDayDataDAO {

    @Insert
    fun insert(weightDayData: WeightDayData): Long

    /**
     * Unlike the other day lookups, this returns null when no weight row exists for that day.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_WEIGHT_HISTORY} WHERE day = :day")
    fun getByDay(day: Long): WeightDayData?

}
