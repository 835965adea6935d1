/*
 * Room entity keeping one summary row per week value in HWEEK_DATA, with the same fields as the
 * month and year rows.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HWEEK_DATA")
class HistoryWeekData(
    @PrimaryKey var week: Long,
    var visitedDaysCount: Int,
    var drinksCount: Int,
    var volumeMl: Double,
    var visitedDaysNeedVolumeMl: Double,
    var needVolumeMl: Double,
    var completedPercent: Double
)
