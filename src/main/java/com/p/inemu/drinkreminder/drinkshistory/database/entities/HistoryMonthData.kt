/*
 * Room entity keeping one summary row per month value in HMONTH_DATA, with the same fields as the
 * week and year rows.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HMONTH_DATA")
class HistoryMonthData(
    @PrimaryKey var month: Long,
    var visitedDaysCount: Int,
    var drinksCount: Int,
    var volumeMl: Double,
    var visitedDaysNeedVolumeMl: Double,
    var needVolumeMl: Double,
    var completedPercent: Double
)
