/*
 * Room entity holding one weight value per day, keyed by day in DWEIGHT_DATA.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DWEIGHT_DATA")
class WeightDayData(
    @PrimaryKey var day: Long,
    var weight: Double
)
