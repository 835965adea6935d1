/*
 * Reads a boolean setting through DrinksHistory with the given fallback, then passes it to the
 * callback on the main thread.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigBoolean(key: String, default: Boolean, crossinline onCompleteCallback: (Boolean) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigBoolean(key, default)

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
