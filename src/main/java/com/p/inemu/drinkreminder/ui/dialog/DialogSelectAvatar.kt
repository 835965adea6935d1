/*
 * Lets the user pick one of six avatars in an apply/cancel dialog, with every avatar but the first
 * gated behind premium. The init block collects the avatar, check-mark and lock views in matching
 * order, so one list index is one avatar number. Each click goes through setValue, which stores
 * the choice and calls updateView to move the check mark. The dialog listens for premium changes
 * to show or hide the lock icons, and it unregisters in onDismiss.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.premium.Premium
import com.p.inemu.premium.PremiumListener

class DialogSelectAvatar(val context: Context): DialogApplyCancel(context), PremiumListener {

    /**
     * Index into the three view lists. updateView resets it to 0 when it is past the end.
     */
    var avatar: Int = 0
    var avatarViews = mutableListOf<View>()
    var avatarChecks = mutableListOf<View>()
    var avatarLocks = mutableListOf<View>()


    init {
        setTitle(LocaleUtils.getString(context, R.string.avatar))
        val dialogLayout = LayoutInflater.from(context).inflate(
            R.layout.dialog_content_select_avatar, null)

        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar1))
        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar2))
        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar3))
        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar4))
        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar5))
        avatarViews.add(dialogLayout.findViewById<View>(R.id.avatar6))

        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar1check))
        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar2check))
        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar3check))
        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar4check))
        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar5check))
        avatarChecks.add(dialogLayout.findViewById<View>(R.id.avatar6check))

        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar1Locked))
        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar2Locked))
        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar3Locked))
        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar4Locked))
        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar5Locked))
        avatarLocks.add(dialogLayout.findViewById<View>(R.id.avatar6Locked))

        // Registered here and removed in onDismiss. Lock visibility is set only in
        // onPremiumChanged, never in init.
        Premium.addListener(this)
        for ((index, view) in avatarViews.withIndex()) {
            view.setOnClickListener { setValue(index) }
        }

        updateView()
        setContent(dialogLayout)
    }


    fun setValue(value: Int) {
        if (!Premium.isPremium()) {
            // Without premium, only index 0 is accepted. A higher index leaves avatar unchanged
            // and, when the context is an Activity, opens the reward or subscription screen
            // instead.
            if (value < 1) avatar = value
            else if (context is Activity) {
                General.showRewardOrSubScreen(context)
            }
        } else {
            avatar = value
        }

        updateView()
    }

    fun updateView() {
        if (avatar >= avatarViews.size) avatar = 0

        for (checkView in avatarChecks) {
            checkView.visibility = View.GONE
        }
        avatarChecks[avatar].visibility = View.VISIBLE
    }


    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        if (!isPremium) {
            for (lock in avatarLocks) {
                lock.visibility = View.VISIBLE
            }
            // The first avatar stays free, so its lock is hidden again after all the locks were
            // shown.
            avatarLocks[0].visibility = View.GONE
        } else {
            for (lock in avatarLocks) {
                lock.visibility = View.GONE
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        Premium.removeListener(this)
    }
}
