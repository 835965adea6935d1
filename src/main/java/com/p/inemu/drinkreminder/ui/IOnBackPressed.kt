/*
 * Declares a back-press callback returning a Boolean result.
 */
package com.p.inemu.drinkreminder.ui

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
