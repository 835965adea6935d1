package com.p.inemu.drinkreminder.drinkshistory.database.dao.configs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataBoolean

@Dao
interface ConfigDataBooleanDAO {
    /**
     * On a primary-key conflict the old row is replaced, and the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configDataBoolean: ConfigDataBoolean?): Long

    /**
     * Returns the newest row stored under configKey, or null when there is none.
     */
    @Query("SELECT * FROM C_BOOLEAN WHERE configKey = :configKey ORDER BY _id DESC LIMIT 1")
    fun getByKey(configKey: String?): ConfigDataBoolean?
}
