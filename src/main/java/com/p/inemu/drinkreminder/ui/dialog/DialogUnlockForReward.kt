/*
 * Offers a 24-hour unlock in exchange for watching a rewarded ad, or sends the user to the
 * subscription screen. The constructor inflates the given layout, wires its buttons, requests an
 * ad and registers the dialog as both state and reward listener. Ad state changes switch between
 * an icon and a progress bar. A reward calls SessionIap.unlockFor24h, shows a toast and dismisses.
 * Dismissal unregisters both listeners and drops the ad.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.p.inemu.ads.AdListener
import com.p.inemu.ads.AdRewardListener
import com.p.inemu.ads.AdRewarded
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.session.SessionIap
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.ui.CustomViewDialog

class DialogUnlockForReward(context: Context, val layout: Int) : CustomViewDialog(), AdListener, AdRewardListener {

    var ad: AdRewarded? = null

    var showAdIcon: View? = null
    var progressBar: View? = null

    init {
        val content = LayoutInflater.from(context).inflate(layout, null) as ViewGroup

        showAdIcon = content.findViewById(R.id.showAdIcon)
        progressBar = content.findViewById(R.id.progressBar)

        content.findViewById<View>(R.id.background).setOnClickListener {
            dismiss()
        }

        // buttonClose, buttonVideo and buttonSubscription are looked up as nullable, so a layout
        // without one of them just gets no listener for it.
        content.findViewById<View?>(R.id.buttonClose)?.setOnClickListener {
            dismiss()
        }

        // A null activity also skips the ad, because null == false evaluates to false.
        content.findViewById<View?>(R.id.buttonVideo)?.setOnClickListener {
            if (activity?.isDestroyed == false)
                ad?.tryShow(requireActivity())
        }

        content.findViewById<View?>(R.id.buttonSubscription)?.setOnClickListener {
            dismiss()
            General.showSubScreen(context)
        }

        // ad is still null at this point, so the dialog always opens with the progress bar
        // visible.
        updateLoadedView()

        ad = Session.inst?.ads?.tryLoadRewarded(context)

        Log.e("Inemu.Ad", "ad: $ad")

        ad?.addListener(this)
        ad?.addRewardListener(this)

        setContent(content)
    }

    fun updateLoadedView() {
        if (ad?.isReady == true) {
            showAdIcon?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        } else {
            showAdIcon?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * The listeners are removed before ad is cleared, so the ad object no longer holds a reference
     * to this dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ad?.removeListener(this)
        ad?.removeRewardListener(this)
        ad = null
    }

    override fun onReward() {
        SessionIap.unlockFor24h()

        if (context != null) {
            Toast.makeText(
                    context,
                    LocaleUtils.getString(requireContext(), R.string.reward_ad_rewarded),
                    Toast.LENGTH_SHORT
            ).show()
        }

        dismiss()
    }

    override fun onStateChanged(isReady: Boolean) {
        super<AdListener>.onStateChanged(isReady)
        updateLoadedView()
    }

    override fun onShowError() {
        super<AdListener>.onShowError()

        if (context != null) {
            Toast.makeText(
                    context,
                    LocaleUtils.getString(requireContext(), R.string.reward_ad_not_ready),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
}
