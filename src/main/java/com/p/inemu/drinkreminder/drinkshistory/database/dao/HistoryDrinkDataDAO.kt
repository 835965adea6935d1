/*
 * Gives create, read, update and delete access to individual drink records; insert returns the new
 * row id.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.p.inemu.drinkreminder.Constants
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData

@Dao
interface HistoryDrinkDataDAO {

    @Insert
    fun insert(historyDrinkData: HistoryDrinkData): Long

    /**
     * Update and delete match rows by the entity's primary key; if no row matches, nothing
     * changes.
     */
    @Update
    fun update(historyDrinkData: HistoryDrinkData)

    @Delete
    fun delete(historyDrinkData: HistoryDrinkData)

    @Query("SELECT * FROM ${Constants.Database.TABLE_DRINK_HISTORY}")
    fun getAll(): List<HistoryDrinkData>

    /**
     * The return type is non-null, so a row with this id must exist before reading.
     */
    @Query("SELECT * FROM ${Constants.Database.TABLE_DRINK_HISTORY} WHERE id = :id")
    fun getById(id: Long): HistoryDrinkData

}
