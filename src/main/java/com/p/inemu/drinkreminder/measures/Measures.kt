/*
 * Keeps the chosen weight and volume units in the "main settings" preferences and converts between
 * kg/ml and the chosen unit. weight() and volume() turn kg and ml into display units, while
 * weightKg() and volumeMl() turn user input back. tryToInit must run first: until prefs is set,
 * the setters do nothing and the getters report KG and ML.
 */
package com.p.inemu.drinkreminder.measures

import android.content.Context
import android.content.SharedPreferences

object Measures {
    /**
     * KG/LB and ML/OZ reuse the ints 0 and 1, but each pair is stored under its own preference
     * key, so they never clash.
     */
    const val KG = 0
    const val LB = 1
    const val ML = 0
    const val OZ = 1

    var prefs:SharedPreferences? = null
    fun tryToInit(context: Context) {
        if (prefs == null)
            prefs = context.getSharedPreferences("main settings", Context.MODE_PRIVATE);
    }

    fun setWeightMeasure(measure:Int){
        prefs?.edit()?.putInt("weight measure", measure)?.commit()
    }
    fun getWeightMeasure() = prefs?.getInt("weight measure", KG) ?: KG

    fun getWeightMeasuresStr():List<String> = listOf("kg", "lb")
    fun getVolumeMeasuresStr():List<String> = listOf("ml", "oz")

    fun setVolumeMeasure(measure:Int){
        prefs?.edit()?.putInt("volume measure", measure)?.commit()
    }
    fun getVolumeMeasure() = prefs?.getInt("volume measure", ML) ?: ML

    /**
     * Example: with LB selected, weight(10.0) = 10 / 0.45359237 ≈ 22.05, and weightKg(22.05) gives
     * back about 10.
     */
    fun weight(kg:Double) = if (getWeightMeasure() == LB) kg2lb(kg) else kg
    fun weightKg(weight:Double) = if (getWeightMeasure() == LB) lb2kg(weight) else weight
    fun weightStr() = if (getWeightMeasure() == LB) "lb" else "kg"

    fun volume(ml:Double) = if (getVolumeMeasure() == OZ) ml2oz(ml) else ml
    fun volumeMl(volume:Double) = if (getVolumeMeasure() == OZ) oz2ml(volume) else volume
    fun volumeStr() = if (getVolumeMeasure() == OZ) "oz" else "ml"
    fun volumeStr1000() = if (getVolumeMeasure() == OZ) "oz" else "l"

    private const val lb2kg = 0.45359237
    fun kg2lb(kg:Double) = kg / lb2kg
    fun lb2kg(lb:Double) = lb * lb2kg

    /**
     * oz2ml divides by the same factor, so 1 oz ≈ 29.57 ml.
     */
    private const val ml2oz = 0.03381402265
    fun ml2oz(ml:Double) = ml * ml2oz
    fun oz2ml(ml:Double) = ml / ml2oz

}
