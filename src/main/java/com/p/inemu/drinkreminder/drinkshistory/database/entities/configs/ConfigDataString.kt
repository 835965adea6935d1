/*
 * Pairs a string config key with a String value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataString(
    var configKey: String,
    var value: String
) {
    var id: Long = 0L
}
