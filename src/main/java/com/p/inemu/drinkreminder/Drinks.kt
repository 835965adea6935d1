/*
 * Keeps the drink catalogue and the user's last chosen drink and volume, both read from and
 * written to the "drinks" settings store. The getters check the stored value on each read and
 * write a default back when it is out of range. The setters store whatever they are given, so an
 * invalid value is only corrected at the next get.
 */
package com.p.inemu.drinkreminder

import com.p.inemu.settings.Settings
import com.p.inemu.settings.SettingsStore
import com.p.inemu.settings.SettingsValueDouble
import com.p.inemu.settings.SettingsValueInt

object Drinks {
    val settingsStore: SettingsStore = Settings.get("drinks")
    private val selectedDrinkId: SettingsValueInt = settingsStore.valueInt("selectedDrinkId", 0)
    private val selectedVolume: SettingsValueDouble = settingsStore.valueDouble("selectedVolume", 100.0)

    /**
     * Drink ids run from 0 to 17 in list order, so a valid stored id is also a list index;
     * getSelectedDrink checks the id against the list size.
     */
    var drinksList: MutableList<DrinkData> = mutableListOf(
        DrinkData(0, R.string.drink_0_title, 1.0, false, false, R.drawable.ic_drink_water),
        DrinkData(1, R.string.drink_1_title, 0.88, false, false, R.drawable.ic_drink_milk),
        DrinkData(2, R.string.drink_2_title, 0.99, false, false, R.drawable.ic_drink_coffee),
        DrinkData(3, R.string.drink_3_title, -4.00, true, true, R.drawable.ic_drink_rum),
        DrinkData(4, R.string.drink_4_title, 1.00, false, false, R.drawable.ic_drink_tea),
        DrinkData(5, R.string.drink_5_title, 0.93, false, false, R.drawable.ic_drink_lemonade),
        DrinkData(6, R.string.drink_6_title, 0.89, false, false, R.drawable.ic_drink_juice),
        DrinkData(7, R.string.drink_7_title, -0.45, true, false, R.drawable.ic_drink_beer),
        DrinkData(8, R.string.drink_8_title, -1.1, true, true, R.drawable.ic_drink_wine),
        DrinkData(9, R.string.drink_9_title, 0.89, false, false, R.drawable.ic_drink_soda),
        DrinkData(10, R.string.drink_10_title, -4.5, true, true, R.drawable.ic_drink_whiskey),
        DrinkData(11, R.string.drink_11_title, 0.99, false, false, R.drawable.ic_drink_green_tea),
        DrinkData(12, R.string.drink_12_title, 0.96, false, true, R.drawable.ic_drink_protein),
        DrinkData(13, R.string.drink_13_title, 0.95, false, true, R.drawable.ic_drink_coconut),
        DrinkData(14, R.string.drink_14_title, -3.8, true, true, R.drawable.ic_drink_tequila),
        DrinkData(15, R.string.drink_15_title, 0.88, false, true, R.drawable.ic_drink_frappe),
        DrinkData(16, R.string.drink_16_title, 0.93, false, true, R.drawable.ic_drink_cocoa),
        DrinkData(17, R.string.drink_17_title, -4.0, true, false, R.drawable.ic_drink_vodka)
    )

    fun getSelectedDrink(): Int {
        // A negative id, or one at or past the list end (for example 18 with 18 entries), is
        // replaced by drink 0 and written back.
        if (selectedDrinkId.value < 0 || selectedDrinkId.value >= drinksList.size) {
            selectedDrinkId.value = 0
        }
        return selectedDrinkId.value
    }

    fun setSelectedDrink(id: Int) {
        selectedDrinkId.value = id
    }

    fun getSelectedVolume(): Double {
        // A volume below 0 or above 3000 falls back to 100.0, while 3000 itself is kept.
        if (selectedVolume.value < 0 || selectedVolume.value > 3000) {
            selectedVolume.value = 100.0
        }
        return selectedVolume.value
    }

    /**
     * There is no range check here, because getSelectedVolume corrects bad values later.
     */
    fun setSelectedVolume(value: Double) {
        selectedVolume.value = value
    }
}
