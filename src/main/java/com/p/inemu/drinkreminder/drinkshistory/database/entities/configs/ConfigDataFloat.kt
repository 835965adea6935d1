/*
 * Pairs a string config key with a Float value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataFloat(
    var configKey: String,
    var value: Float
) {
    var id: Long = 0L
}
