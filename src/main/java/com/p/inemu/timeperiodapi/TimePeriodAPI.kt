/*
 * Persists each named period as a flag plus start and end epoch seconds in a private
 * SharedPreferences file. firstInitialize must run before any other call, because the other
 * methods dereference prefs with !!. getPeriodTimeLeftSec returns the seconds left in a running
 * period, or starts a fresh period and returns its full length.
 */
package com.p.inemu.timeperiodapi

import android.content.Context
import android.content.SharedPreferences

object TimePeriodAPI {
    var isFirstInitialized = false
    fun firstInitialize(context: Context) {
        if (isFirstInitialized) return
        isFirstInitialized = true
        prefs = context.getSharedPreferences("com.p.inemu.timeperiod", Context.MODE_PRIVATE)
    }

    var prefs : SharedPreferences? = null

    /**
     * For a 3600-second period begun at 1000, a query at 1600 returns 3000, while a query at 4700
     * falls outside the period, restarts it and returns 3600.
     */
    fun getPeriodTimeLeftSec(name: String, periodSec: Long): Long {
        var hasPeriod = hasPeriod(name)
        if(hasPeriod) {
            val startTime = prefs!!.getLong(name+": start",-1L)
            val endTime = prefs!!.getLong(name+": end",-1L)
            if(startTime == -1L || endTime == -1L ) hasPeriod = false
            else {
                val currentTime = System.currentTimeMillis()/1000
                if(!(startTime <= currentTime && currentTime <= endTime)) hasPeriod = false
                else if((endTime - currentTime) <= 0) hasPeriod = false
                else return endTime - currentTime
            }
        }
        if(!hasPeriod){
            beginPeriod(name,periodSec)
        }
        return periodSec
    }

    fun hasPeriod(name: String): Boolean {
        return prefs!!.getBoolean("period $name",false)
    }

    fun beginPeriod(name: String, periodSec: Long){
        val startTime = System.currentTimeMillis()/1000
        prefs!!.edit()
            .putBoolean("period $name",true)
            .putLong(name+": start", startTime)
            .putLong(name+": end",startTime+periodSec)
            .commit()
    }

    fun cancelPeriod(name: String){
        prefs!!.edit().remove("period $name")
            .remove(name+": start")
            .remove(name+": end").commit()
    }
}
