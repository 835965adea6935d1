/*
 * Pairs a string config key with an Int value and a Long id defaulting to 0.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.entities.configs

class ConfigDataInt(
    var configKey:String,
    var value:Int
) {
    var id = 0L
}
