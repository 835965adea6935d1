/*
 * Room entity keeping one summary row per year value in HYEAR_DATA, with the same fields as the
 * week and month rows.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HYEAR_DATA")
class HistoryYearData(
    @PrimaryKey var year: Long,
    var visitedDaysCount: Int,
    var drinksCount: Int,
    var volumeMl: Double,
    var visitedDaysNeedVolumeMl: Double,
    var needVolumeMl: Double,
    var completedPercent: Double
)
