/*
 * Walks the user through a fixed list of six setup pages stacked in one container, then hands off
 * to ActivityMain. Each page's onNext asks toPage for the next index. toPage fades the current
 * page out, toggles the shared rounded background and, 300 ms later, fades the new page in, with
 * canToPage blocking moves in between. end() waits on the one-shot ad's callback before marking
 * onboarding done and leaving. Session registration made in onCreate is undone in onDestroy, along
 * with the pages and the ad.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.p.inemu.ads.AdOneShow
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.ActivityFirstConfigBinding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.onboarding_old.OnboardingPage_old
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld10
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld5
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld6
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld7
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld8
import com.p.inemu.drinkreminder.ui.onboarding_old.pages.OnbPageOld9
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.ActivityTransitions
import com.p.inemu.ui.SystemUi

class ActivityFirstConfig : ActivityEdgeToEdge() {
    companion object {
        fun show(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, ActivityFirstConfig::class.java), options)
        }
    }

    lateinit var binding: ActivityFirstConfigBinding
    /**
     * Records whether roundedBG is shown, so toPage animates it only when that state changes.
     */
    var isRoundedBG = false
    var pages = mutableListOf<OnboardingPage_old>()
    /**
     * Cleared when toPage starts and set again only after the new page is shown, so taps during
     * the 300 ms switch are dropped. Once the flow reaches end() it stays false.
     */
    var canToPage = true
    /**
     * Index of the visible page. It is -1 before the first toPage call, so nothing is closed then.
     */
    var currentPage = -1
    var ad: AdOneShow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.addHolder(this)
        Session.inst?.inActivity(this)

        LocaleUtils.setSelectedLocaleOrDefault(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        SystemUi.setNavigationBarLightForeground(window, false)
        SystemUi.setStatusBarLightForeground(window, false)

        binding = ActivityFirstConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts hidden with isRoundedBG false, so toPage(0) fades it in.
        binding.roundedBG.visibility = View.GONE

        pages.add(OnbPageOld5(this).apply {
            onNext = {
                toPage(1)
            }
        })
        pages.add(OnbPageOld6(this).apply {
            onNext = {
                toPage(2)
            }
        })
        pages.add(OnbPageOld7(this).apply {
            onNext = {
                toPage(3)
            }
        })
        pages.add(OnbPageOld8(this).apply {
            onNext = {
                toPage(4)
            }
        })
        pages.add(OnbPageOld9(this).apply {
            onNext = {
                toPage(5)
            }
        })
        pages.add(OnbPageOld10(this).apply {
            onNext = {
                end()
            }
        })

        // Every page starts GONE in the one container; animShowView makes only the current one
        // visible.
        pages.forEach {
            it.visibility = View.GONE
            binding.pages.addView(it)
        }

        toPage(0)
        // Loading starts here; end() later only calls tryShow on this instance.
        ad = AdOneShow(this, getString(R.string.repeatable_unit), true).apply { tryLoad() }
    }

    /**
     * Hides the soft keyboard before switching so it does not stay over the next page. A call made
     * while a transition is pending returns early through canToPage.
     */
    fun toPage(page: Int) {
        if (isDestroyed) return
        Log.e("ActivityFirstConfig", "toPage() page: $page")
        if (!canToPage) return
        canToPage = false
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }

        if (currentPage >= 0) {
            animClosePage(currentPage)
        }

        currentPage = page
        // Pages 0 to 4 sit on the rounded background. Any other index, such as 5, fades it out.
        if (page in 0..4) {
            if (!isRoundedBG) {
                animShowView(binding.roundedBG)
                isRoundedBG = true
            }
        } else {
            if (isRoundedBG) {
                animHideView(binding.roundedBG)
                isRoundedBG = false
            }
        }

        // Show the next page once the previous one has faded out, or finish on the last one
        binding.root.postDelayed({
            // With six pages the last index is 5, so toPage(5) calls end() here rather than
            // showing that page, and canToPage is left false.
            if (currentPage >= pages.size - 1) {
                end()
                return@postDelayed
            }
            animShowPage(currentPage)
            canToPage = true
        }, 300)
    }

    fun animClosePage(page: Int) {
        // The check only covers a list emptied by onDestroy; page itself is not range-checked.
        if (isDestroyed || pages.size <= 0) return
        pages[page].onPageHide()
        animHideView(pages[page])
    }

    fun animShowPage(page: Int) {
        if (isDestroyed || pages.size <= 0) return
        pages[page].onPageShow()
        animShowView(pages[page]) {
            pages[page].onPageShowDone()
        }
    }

    /**
     * Slides the view 40 px left while fading and shrinking it over 300 ms, the same delay toPage
     * waits before showing the next page. The view ends GONE, so it no longer takes layout or
     * touches.
     */
    fun animHideView(view: View, endAction: (() -> Unit)? = null) {
        if (isDestroyed) return
        view.animate()
            .alpha(0f)
            .translationX(-40f)
            .scaleX(0.99f)
            .scaleY(0.99f)
            .setDuration(300)
            .withEndAction {
                view.visibility = View.GONE
                endAction?.invoke()
            }
    }

    fun animShowView(view: View, endAction: (() -> Unit)? = null) {
        if (isDestroyed) return
        // Resets the start state, because a view hidden earlier is left at alpha 0 and
        // translationX -40. Entering from +40 makes pages appear to move leftward.
        view.alpha = 0f
        view.translationX = 40f
        view.scaleX = 1.01f
        view.scaleY = 1.01f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .translationX(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(800)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                endAction?.invoke()
            }
    }

    fun end() {
        if (isDestroyed) return
        // All the finishing work runs inside the tryShow callback. If ad is null after onDestroy,
        // the safe call skips it entirely.
        ad?.tryShow(this) {
            if (isDestroyed) return@tryShow
            Log.e("ActivityFirstConfig", "end")
            // commit() writes synchronously, so the flag ActivityOnboarding checks is stored
            // before ActivityMain starts.
            getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit()
            canToPage = false
            // Disables page clicks so no further onNext can fire while the activity finishes.
            pages.forEach {
                it.isCanClicks = false
            }
            Log.e("ActivityFirstConfig", "ad tryShow")
            Log.e("ActivityFirstConfig", "ActivityMain.show")
            ActivityMain.show(this, ActivityTransitions.fadeInFadeOut(this))
            // Finishes this activity and those below it in the task with the same affinity.
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
        Session.inst?.onUpdateInContext(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Session.removeHolder(this)
        // Destroys each page and empties the list, which the size checks in animClosePage and
        // animShowPage test for.
        pages.forEach {
            it.destroy()
        }
        pages.clear()
        ad?.destroy()
        ad = null
    }
}
