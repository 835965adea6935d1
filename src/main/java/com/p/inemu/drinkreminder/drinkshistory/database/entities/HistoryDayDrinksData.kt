/*
 * Room entity linking a day value to a drink history id.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HDAY_DRINKS_DATA")
class HistoryDayDrinksData(var day: Long, var drinkHistoryId: Long) {
    /**
     * Left at zero so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
