/*
 * Room entity storing one drink record per row in HDRINKS_DATA.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HDRINKS_DATA")
data class HistoryDrinkData(
    var dateTime: Long, var drinkId: Int, var volumeMl: Double,
    var hydroVolumeMl: Double
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore id and inDayId, and a copy gets 0
     * and -1.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var inDayId: Long = -1
}
