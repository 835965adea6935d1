/*
 * Reads a string setting through DrinksHistory and posts it to a main-thread callback; a null
 * default is looked up as an empty string.
 */
package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper

suspend inline fun fetchConfigString(key: String, default: String?, crossinline onCompleteCallback: (String?) -> Unit) {
    val valueToReturn = DrinksHistory.getConfigString(key, default ?: "")

    Handler(Looper.getMainLooper()).post { onCompleteCallback(valueToReturn) }
}
