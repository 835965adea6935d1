// Stand-in for Google Play services' Task, as the Firebase stand-ins return it: the work is done
// locally before the task is handed out, so it is complete and successful, and listeners run on
// the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<TResult> internal constructor(val result: TResult) {

    /**
     * Never fails, unlike a real Task.
     */
    val isSuccessful = true

    fun addOnCompleteListener(onComplete: (Task<TResult>) -> Unit): Task<TResult> {
        Handler(Looper.getMainLooper()).post { onComplete(this) }
        return this
    }
}
