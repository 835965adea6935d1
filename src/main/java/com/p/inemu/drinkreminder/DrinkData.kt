/*
 * Plain holder of six mutable properties, with no behavior or validation.
 */
package com.p.inemu.drinkreminder

class DrinkData (
        var drinkId: Int,
        var drinkTitleResId: Int,
        var drinkHydro: Double,
        var isAlcohol: Boolean,
        var isPremium: Boolean,
        var drinkIcon: Int
        )
