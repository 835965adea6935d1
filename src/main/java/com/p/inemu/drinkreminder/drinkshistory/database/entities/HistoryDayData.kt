/*
 * Room entity keeping one summary row per day value in HDAY_DATA, since day is the primary key.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HDAY_DATA")
class HistoryDayData(
    @PrimaryKey var day: Long,
    var isVisited: Boolean,
    var drinksCount: Int,
    var volumeMl: Double,
    var needVolumeMl: Double,
    var completedPercent: Double
)
