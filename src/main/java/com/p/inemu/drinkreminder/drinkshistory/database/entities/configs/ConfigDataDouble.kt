/*
 * Pairs a string config key with a Double value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataDouble(
    var configKey: String,
    var value: Double
) {
    var id: Long = 0L
}
