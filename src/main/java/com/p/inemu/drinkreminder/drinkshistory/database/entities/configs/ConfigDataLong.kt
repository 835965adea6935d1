/*
 * Pairs a string config key with a Long value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataLong(
    var configKey:String,
    var value:Long
) {
    var id = 0L
}
