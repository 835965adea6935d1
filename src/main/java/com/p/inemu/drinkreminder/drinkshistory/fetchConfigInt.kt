/*
 * Reads an int setting through DrinksHistory with its fallback and posts the result to the
 * callback on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigInt(key: String, default: Int, crossinline onCompleteCallback: (Int) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigInt(key, default)

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
