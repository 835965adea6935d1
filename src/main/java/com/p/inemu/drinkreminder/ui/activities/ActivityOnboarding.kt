/*
 * Hosts the Onboarding2 flow and, when it ends, records completion and chooses the next screen.
 * The variant passed to Onboarding2 is the session's rcOnboardSub value, or 1 when the session or
 * value is null. end() sets the onboarding_v2 flag, then opens ActivityFirstConfig unless the
 * older onboarding flag is already true, and ActivityMain otherwise.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.p.inemu.drinkreminder.databinding.ActivityOnboardingBinding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.onboarding.Onboarding2
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.ActivityTransitions

class ActivityOnboarding : ActivityEdgeToEdge() {
    companion object{
        fun show(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, ActivityOnboarding::class.java), options)
        }
    }
    lateinit var binding: ActivityOnboardingBinding
    var onboarding2: Onboarding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this)
        Session.inst?.inActivity(this)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inside apply, the view is added and onEnd is set before start() runs.
        onboarding2 = Onboarding2(Session.inst?.rcOnboardSub?.value ?: 1, this).apply {
            this@ActivityOnboarding.binding.root.addView(this)
            onEnd = {
                this@ActivityOnboarding.end()
            }
            start()
        }
    }

    fun end(){
        getSharedPreferences("onboarding_v2", ContextWrapper.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
        // A missing key reads as false, so on a first run both flows run in turn: this one, then
        // ActivityFirstConfig, which sets the onboarding flag itself.
        if (getSharedPreferences("onboarding", ContextWrapper.MODE_PRIVATE)?.getBoolean("isDone", false) == false) {
            ActivityFirstConfig.show(this, ActivityTransitions.fadeInFadeOut(this))
        } else {
            ActivityMain.show(this, ActivityTransitions.fadeInFadeOut(this))
        }
        // Finishes this activity and those below it with the same affinity, leaving only the
        // screen just opened.
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        Session.removeHolder(this)
        // Releases the Onboarding2 view and drops the reference so it is not used after
        // destruction.
        onboarding2?.release()
        onboarding2 = null
    }
}
