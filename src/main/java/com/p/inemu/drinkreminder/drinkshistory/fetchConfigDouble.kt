/*
 * Reads a double setting through DrinksHistory with the given fallback, then passes it to the
 * callback on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigDouble(key: String, default: Double, crossinline onCompleteCallback: (Double) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigDouble(key, default)

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
