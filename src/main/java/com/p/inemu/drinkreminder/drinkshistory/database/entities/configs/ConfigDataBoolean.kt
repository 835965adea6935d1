/*
 * Pairs a string config key with a Boolean value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataBoolean(
    var configKey:String,
    var value:Boolean
) {
    var id = 0L
}
