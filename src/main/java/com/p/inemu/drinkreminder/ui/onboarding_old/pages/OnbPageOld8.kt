/*
 * Onboarding page with no controls: once shown it calls onNext after 3000 ms on the main thread,
 * and hiding the page removes the pending call, so it advances only while it is shown.
 */
package com.p.inemu.drinkreminder.ui.onboarding_old.pages

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import java.util.Timer

@SuppressLint("ViewConstructor")
class OnbPageOld8(context: Context) : OnboardingPage_old(context) {

    // One handler so that removeCallbacks can cancel what was posted earlier
    private val handler = Handler(Looper.getMainLooper())

    init {
        inflate(context, R.layout.first_config_page_8, this)
    }

    override fun onPageShowDone() {
        super.onPageShowDone()
        // Removing first keeps a repeated show from queueing two advances.
        handler.removeCallbacks(nextRunnable)
        handler.postDelayed(nextRunnable, 3000)
    }

    override fun onPageHide() {
        super.onPageHide()
        handler.removeCallbacks(nextRunnable)
    }

    var timer: Timer? = null

    /**
     * The same Runnable instance is posted and removed, which removeCallbacks needs in order to
     * match it; it is used only after construction, so being declared below init does no harm.
     */
    val nextRunnable = Runnable {
        onNext?.invoke()
    }
}
