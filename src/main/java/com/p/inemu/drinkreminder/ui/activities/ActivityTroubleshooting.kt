/*
 * Shows a troubleshooting screen for reminder delivery. It reports three system states: whether
 * the app is exempt from battery optimisation, whether it may schedule exact alarms, and whether
 * it may post notifications. It also prints a numbered list of tips for the device and Android
 * version the user picks. The check states are re-read in onResume. After the whitelist or
 * exact-alarm button is tapped, a background Timer also polls every 500 ms and posts each check to
 * the main thread. That Timer stops once the state passes or the activity is destroyed. The tip
 * text is built from tipsStrings and currentTips, so initTipsStrings must run before the first
 * updateTipsView.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.IgnoreOptimisation
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.ActivityTroubleshootingBinding
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectValue
import com.p.inemu.perms.Perms
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.SystemUi
import java.util.Timer
import java.util.TimerTask

class ActivityTroubleshooting : ActivityEdgeToEdge() {

    companion object {
        /**
         * The bundle goes to startActivity as activity launch options, not as intent extras, so
         * the new screen cannot read it from its intent.
         */
        fun show(context: Context, bundle: Bundle? = null) {
            context.startActivity(Intent(context, ActivityTroubleshooting::class.java), bundle)
        }
    }

    lateinit var binding: ActivityTroubleshootingBinding

    /**
     * These three flags cache the result of the most recent check made by the matching update
     * method.
     */
    var isWhitelist = false
    var isNotifGranted = false
    var isExact = false
    /**
     * A Timer is non-null only while a poll started by a button tap is still running; updating the
     * view cancels it and sets it back to null once the check passes.
     */
    var optUpdateTimer: Timer? = null
    var exaUpdateTimer: Timer? = null

    /**
     * Indexes tipsVariants, and the dropdown handler maps the same index to one of the tip lists
     * below.
     */
    var tipsSelectedVariant = 0
    var tipsVariants = listOf(
        "Android device",
        "Huawei | Android 7",
        "Huawei | Android 8",
        "Huawei | Android 9/10",
        "Samsung | Android 5",
        "Samsung | Android 6",
        "Samsung | Android 7",
        "Samsung | Android 8",
        "Samsung | Android 9/10",
        "Samsung | Android 11",
        "Samsung | Android 12/13",
        "Google | Android 7",
        "Google | Android 10/11",
        "Google | Android 12/13"
    )

    /**
     * This stays empty until initTipsStrings fills it, and any index in a tip list must stay below
     * its size of 43.
     */
    var tipsStrings = listOf<String>()

    // Each list holds indices into tipsStrings; -1 starts a new group and restarts the numbering
    var otherDeviceTips = listOf(0)

    /**
     * For example, this list renders as 1) tip 1, 2) tip 20, 3) tip 21, 4) tip 22, 5) tip 23, then
     * a blank line, then 1) tip 1, 2) tip 28, 3) tip 29.
     */
    var huaweiAndroid_7_Tips = listOf(1,20,21,22,23, -1, 1,28,29)
    var huaweiAndroid_8_Tips = listOf(1,20,21,22,23, -1, 1,30,31)
    var huaweiAndroid_9_10_Tips = listOf(1,24,17,21,22,23, -1, 1,33,41,32,42)

    var samsungAndroid_5_Tips = listOf(1,2,3)
    var samsungAndroid_6_Tips = listOf(1,4,5)
    var samsungAndroid_7_Tips = listOf(1,8,9,10,11,12)
    var samsungAndroid_8_Tips = listOf(1,4,6,7, -1, 1,8,9,10,11,12)
    var samsungAndroid_9_10_Tips = listOf(1,4,6,7, -1, 1,13,14,15,8,17,18,12)
    var samsungAndroid_11_Tips = listOf(1,24,36,37,38, -1, 39,33,34,35)
    var samsungAndroid_12_13_Tips = listOf(1,24,36,37,38, -1, 39,33,40)

    var googleAndroid_7_Tips = listOf(1,33,17,34,35)
    var googleAndroid_10_11_Tips = listOf(1,24,36,37,38, -1, 39,33,34,35)
    var googleAndroid_12_13_Tips = listOf(1,24,36,37,38, -1, 39,33,40)

    /**
     * Starts on the generic list to match tipsSelectedVariant = 0, and updateTipsView reads it
     * again on every resume.
     */
    var currentTips = otherDeviceTips


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Session.addHolder(this)
        Session.inst?.inActivity(this)

        // Runs before initTipsStrings so that the tip texts are resolved under the locale it
        // applies.
        LocaleUtils.setSelectedLocaleOrDefault(this)
        initTipsStrings()

        SystemUi.setNavigationBarLightForeground(window, false)
        SystemUi.setStatusBarLightForeground(window, false)

        binding = ActivityTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonClose.setOnClickListener { finish() }

        // Any earlier poll is cancelled first so that only one Timer polls at a time; repeated
        // taps restart the 500 ms polling instead of stacking it.
        binding.buttonWhitelist.setOnClickListener {
            optUpdateTimer?.cancel()
            optUpdateTimer = Timer()
            // The first run has no delay, so the status refreshes right away, and it then repeats
            // every 500 ms until updateWhitelistView cancels it.
            optUpdateTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the view update is posted to
                    // the main looper; the isDestroyed check skips posts that arrive after the
                    // activity is gone.
                    Handler(Looper.getMainLooper()).post {
                        if (!isDestroyed)
                            updateWhitelistView()
                    }
                }
            }, 0, 500)

            // The polling is started before the dialog opens, so the status can flip to passed
            // while the user is still in the system prompt or after they return.
            IgnoreOptimisation.showIgnoreOptimisationDialog(this)
        }

        // This follows the same restart-and-poll pattern as the whitelist button, but it drives
        // updateExactView.
        binding.buttonExactAlarmClock.setOnClickListener {
            exaUpdateTimer?.cancel()
            exaUpdateTimer = Timer()
            exaUpdateTimer?.schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        if (!isDestroyed)
                            updateExactView()
                    }
                }
            }, 0, 500)

            General.requestExactAlarm(this)
        }

        // This view is refreshed only when the Perms callback runs while the activity still
        // exists; onResume also re-checks it.
        binding.buttonPermission.setOnClickListener {
            Perms.with(this, Manifest.permission.POST_NOTIFICATIONS) {
                if (!isDestroyed) updateNotifGrantView()
            }
        }

        binding.deviceDropdown.setOnClickListener {
            var dialog = DialogSelectValue(this@ActivityTroubleshooting)
            dialog.setWindowToBlur(this@ActivityTroubleshooting, window)
            dialog.setTitle(LocaleUtils.getString(this@ActivityTroubleshooting, R.string.choose_device))

            dialog.setValues(tipsVariants)
            dialog.setValue(tipsSelectedVariant)
            // Only indices 0 to 13 pick a list, matching the 14 entries of tipsVariants; any other
            // selected value keeps the previous currentTips while the label and text are still
            // refreshed.
            dialog.onApplyAction = {
                tipsSelectedVariant = dialog.selected

                binding.deviceDropdownText.setText(tipsVariants[tipsSelectedVariant])

                if (tipsSelectedVariant == 0)
                    currentTips = otherDeviceTips

                else if (tipsSelectedVariant == 1)
                    currentTips = huaweiAndroid_7_Tips
                else if (tipsSelectedVariant == 2)
                    currentTips = huaweiAndroid_8_Tips
                else if (tipsSelectedVariant == 3)
                    currentTips = huaweiAndroid_9_10_Tips

                else if (tipsSelectedVariant == 4)
                    currentTips = samsungAndroid_5_Tips
                else if (tipsSelectedVariant == 5)
                    currentTips = samsungAndroid_6_Tips
                else if (tipsSelectedVariant == 6)
                    currentTips = samsungAndroid_7_Tips
                else if (tipsSelectedVariant == 7)
                    currentTips = samsungAndroid_8_Tips
                else if (tipsSelectedVariant == 8)
                    currentTips = samsungAndroid_9_10_Tips
                else if (tipsSelectedVariant == 9)
                    currentTips = samsungAndroid_11_Tips
                else if (tipsSelectedVariant == 10)
                    currentTips = samsungAndroid_12_13_Tips

                else if (tipsSelectedVariant == 11)
                    currentTips = googleAndroid_7_Tips
                else if (tipsSelectedVariant == 12)
                    currentTips = googleAndroid_10_11_Tips
                else if (tipsSelectedVariant == 13)
                    currentTips = googleAndroid_12_13_Tips

                updateTipsView()
                dialog.tryDismiss()
            }
            dialog.tryShow(this@ActivityTroubleshooting)
        }

        // Sets the dropdown label to the default variant, which is index 0.
        binding.deviceDropdownText.setText(tipsVariants[tipsSelectedVariant])

        binding.applicationSettingsButton.setOnClickListener { General.showAppSettings(this@ActivityTroubleshooting) }
        binding.autostartSettingsButton.setOnClickListener { General.showAutostartSettings(this@ActivityTroubleshooting) }
        binding.notificationsSettingsButton.setOnClickListener { General.showNotificationsSettings(this@ActivityTroubleshooting) }
        binding.optimisationSettingsButton.setOnClickListener { General.showIgnoreOptimisationSettings(this@ActivityTroubleshooting) }

        // updateExactView is not called here because onResume always follows onCreate and calls it
        // there.
        updateWhitelistView()
        updateNotifGrantView()

        updateTipsView()

        // The notification permission only has to be requested at runtime from API 33, so below
        // that level its section is hidden and updateNotifGrantView does nothing.
        if (Build.VERSION.SDK_INT < 33)
            binding.android13NotifGrant.visibility = View.GONE

        // Battery optimisation exemption settings appear with Doze at API 23, so the button is
        // hidden on older versions.
        if (Build.VERSION.SDK_INT < 23)
            binding.optimisationSettingsButton.visibility = View.GONE

        // The exact-alarm permission check exists from API 31; below it the section is hidden and
        // updateExactView treats the permission as held.
        if (Build.VERSION.SDK_INT < 31)
            binding.android12ExactGrant.visibility = View.GONE
    }

    /**
     * Switches the passed and not-passed indicators to match the current whitelist state; it is
     * called from onCreate, onResume and the polling Timer.
     */
    fun updateWhitelistView() {
        isWhitelist = IgnoreOptimisation.checkWhitelist(this)

        if (isWhitelist) {
            binding.notPassed.visibility = View.GONE
            binding.passed.visibility = View.VISIBLE

            // The poll ends only when the state passes; while it is still not passed, the Timer
            // keeps running until onDestroy.
            optUpdateTimer?.cancel()
            optUpdateTimer = null

        } else {
            binding.notPassed.visibility = View.VISIBLE
            binding.passed.visibility = View.GONE
        }
    }

    fun updateExactView() {
        // On API 31 and up the AlarmManager is asked directly; on lower levels the flag is always
        // true, so any running poll stops on its first run.
        isExact = Build.VERSION.SDK_INT < 31 || getSystemService(AlarmManager::class.java).canScheduleExactAlarms()

        if (isExact) {
            binding.exactAlarmClockNotPassed.visibility = View.GONE
            binding.exactAlarmClockPassed.visibility = View.VISIBLE

            exaUpdateTimer?.cancel()
            exaUpdateTimer = null

        } else {
            binding.exactAlarmClockNotPassed.visibility = View.VISIBLE
            binding.exactAlarmClockPassed.visibility = View.GONE
        }
    }

    /**
     * Leaves the flag and the views untouched below API 33, where their section is hidden anyway.
     */
    fun updateNotifGrantView() {
        if (Build.VERSION.SDK_INT >= 33) {
            isNotifGranted =
                Perms.check(this, Manifest.permission.POST_NOTIFICATIONS)

            if (isNotifGranted) {
                binding.notGranted.visibility = View.GONE
                binding.granted.visibility = View.VISIBLE
            } else {
                binding.notGranted.visibility = View.VISIBLE
                binding.granted.visibility = View.GONE
            }
        }
    }

    /**
     * There are 43 entries, and each entry's position must equal the number in its resource name
     * because the tip lists refer to them by position.
     */
    fun initTipsStrings() {
        tipsStrings = listOf(
            LocaleUtils.getString(this, R.string.troubleshooting_tip_0),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_1),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_2),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_3),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_4),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_5),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_6),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_7),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_8),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_9),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_10),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_11),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_12),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_13),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_14),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_15),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_16),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_17),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_18),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_19),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_20),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_21),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_22),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_23),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_24),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_25),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_26),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_27),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_28),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_29),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_30),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_31),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_32),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_33),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_34),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_35),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_36),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_37),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_38),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_39),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_40),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_41),
            LocaleUtils.getString(this, R.string.troubleshooting_tip_42)
        )
    }

    /**
     * A new string is built and replaces the whole text on every call; each tip line ends with a
     * newline, so a -1 separator adds a blank line between groups.
     */
    fun updateTipsView() {
        binding.tipListText.setText(buildString {
            var counter = 1

            for (element in currentTips) {
                if (element == -1) {
                    append('\n')
                    counter = 1
                    continue
                }

                // The counter is post-incremented, so each group starts at 1 and numbers its tips
                // in order.
                append(counter++)
                append(") ")
                append(tipsStrings[element])

                append('\n')
            }
        })
    }

    /**
     * All four views are refreshed here because the user may have changed a setting in a system
     * screen and then returned, and the tips are rebuilt too.
     */
    override fun onResume() {
        super.onResume()
        updateTipsView()
        updateWhitelistView()
        updateNotifGrantView()
        updateExactView()
    }

    /**
     * Cancelling stops the Timer threads, which would otherwise keep firing after the activity is
     * gone; posts that were already queued are dropped by their isDestroyed check.
     */
    override fun onDestroy() {
        super.onDestroy()
        optUpdateTimer?.cancel()
        optUpdateTimer = null
        exaUpdateTimer?.cancel()
        exaUpdateTimer = null
    }
}
