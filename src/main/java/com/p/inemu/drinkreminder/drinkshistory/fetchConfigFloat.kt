/*
 * Reads a float setting through DrinksHistory with the given fallback, then passes it to the
 * callback on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigFloat(key: String, default: Float, crossinline onCompleteCallback: (Float) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigFloat(key, default)

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
