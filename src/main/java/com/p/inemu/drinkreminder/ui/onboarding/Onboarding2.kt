/*
 * Runs a paged onboarding flow whose colour theme is picked by a number. The caller sets onEnd,
 * then calls start(), which puts four pages into a Pager and moves each page's continue button to
 * the next page. As the pager moves, onToPagePre handles the index right after the last fixed
 * page. There it may add a paywall page, based on a remote chance value, or end the flow. end()
 * calls onEnd once and then releases the pager, the paywall and the callback.
 */
package com.p.inemu.drinkreminder.ui.onboarding

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.Onboarding2Binding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.onboarding.pages2.Page0
import com.p.inemu.drinkreminder.ui.onboarding.pages2.Page1
import com.p.inemu.drinkreminder.ui.onboarding.pages2.Page2
import com.p.inemu.drinkreminder.ui.onboarding.pages2.Page3
import com.p.inemu.drinkreminder.ui.onboarding.pages2.PagePaywall
import com.p.inemu.ui.abstractViews.pager.Pager
import com.p.inemu.ui.abstractViews.pager.PagerListener
import com.p.inemu.ui.abstractViews.pager.PagerPage
import com.p.inemu.ui.abstractViews.pager.SmoothPagerAnimator

import java.util.Random

class Onboarding2: FrameLayout, PagerListener {
    /**
     * Called at most once per flow, because end() clears it before release.
     */
    var onEnd: (()->Unit)? = null

    lateinit var binding: Onboarding2Binding

    var pager: Pager? = null

    /**
     * Created lazily by tryCreateSubsPage and added after the four fixed pages.
     */
    var subsPage: PagerPage? = null
    /**
     * Index 4 is the slot just after Page0..Page3.
     */
    val subsPagePosition = 4

    constructor(subTheme: Int, context: Context): super(context) { init(subTheme) }
    constructor(subTheme: Int, context: Context, attributeSet: AttributeSet): super(context, attributeSet) { init(subTheme) }

    fun init (subTheme: Int) {
        // Values 2 to 5 pick their own style. Any other value, such as 0, 1 or 9, falls back to
        // OnbSubTheme1.
        val theme = when (subTheme) {
            2 -> R.style.OnbSubTheme2
            3 -> R.style.OnbSubTheme3
            4 -> R.style.OnbSubTheme4
            5 -> R.style.OnbSubTheme5
            else -> R.style.OnbSubTheme1
        }
        (context as? Activity)?.setTheme(theme)

        binding = Onboarding2Binding.inflate(LayoutInflater.from(context), this, true)

        // Jumps to index pagesCount, one past the last page. With four pages this is 4, which goes
        // down the paywall path in onToPagePre. Once the paywall is added it is 5, which ends the
        // flow.
        binding.buttonClose.setOnClickListener { pager?.toPage(pager?.pagesCount!!) }
    }

    fun start () {
        // init pages
        var pages = ArrayList<OnboardingPage>()
        pages.add(Page0(context))
        pages.add(Page1(context))
        pages.add(Page2(context))
        pages.add(Page3(context))

        pager = Pager()
        val pagerAnimator = SmoothPagerAnimator()
        pagerAnimator.isTranslationXY = false
        pagerAnimator.hideForce = 0.5f
        pagerAnimator.hideDurationMs = 200
        pagerAnimator.showDurationMs = 700
        pagerAnimator.showDelayMs = 150
        pagerAnimator.inputBlockDurationMs = 600
        pager!!.animator = pagerAnimator
        // Each page must be both a View and a PagerPage for these casts to work.
        for (page in pages) {
            page.onContinue = {
                Log.e("Page", "onContinue")
                pager?.nextPage()
            }
            binding.pages.addView(page as View)
            pager?.addPage(page as PagerPage)
        }
        pager?.addListener(this)

        // The pager is prepared only after every page and the listener have been added.
        pager?.prepare()
        pager?.toPage(0)
    }

    /**
     * Runs before the pager switches page. At index 4 it ends the flow if no paywall could be
     * created. At index 5 the user has moved past the paywall without buying.
     */
    override fun onToPagePre(page: Int) {
        Log.e("Pager", "onToPagePre page: " + page)
        if (pager == null) return
        if (page == subsPagePosition) { // Trying to create page with subscription
            tryCreateSubsPage()
            if (subsPage == null) end()
        } else if (page == subsPagePosition+1) { // Unsuccessful subscription
            end()
        }
    }

    override fun onToPage(page: Int) {
        super.onToPage(page)
        // The close button is hidden only on the first page.
        if (page == 0) {
            binding.buttonClose.visibility = GONE
        } else {
            binding.buttonClose.visibility = VISIBLE
        }
    }

    fun end() {
        onEnd?.invoke()
        onEnd = null
        release()
    }

    /**
     * Both guards make repeat calls do nothing. For example, a chance of 30 shows the paywall when
     * nextInt(100) returns 0 to 29. A chance of 100 or more always shows it, and 0 or a missing
     * value never does.
     */
    fun tryCreateSubsPage() {
        if (subsPage != null) return
        if (pager == null) return
        val chance = Session.inst?.iap?.rcShowSubInOnboardingChance?.value ?: 0
        if (chance >= 100 || (chance > 0 && chance > Random().nextInt(100))) {
            subsPage = PagePaywall(context)
            (subsPage as? PagePaywall)?.onPurchased = {
                Log.e("PagePaywall", "onPurchased")
                if (pager?.currentPage == subsPagePosition) end()
            }
            binding.pages.addView(subsPage as View)
            pager?.addPage(subsPage!!)
        }
    }

    /**
     * Also called from end(). The null checks make a second call harmless.
     */
    fun release() {
        pager?.release()
        pager = null

        subsPage?.release()
        subsPage = null

        onEnd = null
    }
}
