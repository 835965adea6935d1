/*
 * Reads a long setting through DrinksHistory with its fallback and posts the result to the
 * callback on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigLong(key: String, default: Long, crossinline onCompleteCallback: (Long) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigLong(key, default)

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
