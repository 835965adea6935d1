/*
 * Builds the settings tab by inflating its layout, looking up each row's views, and wrapping those
 * views in settings-field helper objects whose change callbacks update related state. Weight
 * changes are stored into the day-by-day history, notification changes reschedule reminders, and
 * unit changes refresh the rows that show amounts. Backup and restore go through the host
 * activity's file chooser dialogs, with a confirmation dialog before a restore. The views can swap
 * a main page for a custom page; isCustomPage tracks which is shown, and pausing, back presses and
 * starting a restore return to the main page. All view and helper fields are filled only in
 * onCreateView, so the other methods assume it has already run.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.DrinkReminder
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData
import com.p.inemu.drinkreminder.notifications.AppNotifications
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.IOnBackPressed
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.activities.ActivityTroubleshooting
import com.p.inemu.drinkreminder.ui.dialog.DialogApplyCancel
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldAvatar
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldInRunDays
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldInSunDays
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldLanguage
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldMeasureVolume
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldMeasureWeight
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNeedVolume
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNotifFrom
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNotifInterval
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNotifTo
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldNotifications
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldSex
import com.p.inemu.drinkreminder.ui.settingsFields.SettingsFieldWeight
import com.p.inemu.ui.LinkTextView
import com.p.inemu.ui.ToggleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the back-press handler for its activity: onBackPressed consumes the press only while the
 * custom page is open.
 */
class FragmentSettings : Fragment(), IOnBackPressed {

    /**
     * Set in onCreateView by casting the host activity; later code dereferences it with !!, so it
     * must not be used before onCreateView.
     */
    var activityMain: ActivityMain? = null
    /**
     * Filled in onCreateView from the private shared preferences file named "main settings".
     */
    var prefs: SharedPreferences? = null

    /**
     * Each row has a container view and a value text view, found by id in onCreateView and passed
     * with !! into the field helpers, so a layout without any of these ids throws there.
     */
    var fieldSexView: View? = null
    var fieldSexValueView: TextView? = null
    var fieldWeightView: View? = null
    var fieldWeightValueView: TextView? = null
    var fieldRunView: View? = null
    var fieldRunValueView: TextView? = null
    var fieldSunView: View? = null
    var fieldSunValueView: TextView? = null
    var fieldNeedVolumeView: View? = null
    var fieldNeedVolumeValueView: TextView? = null
    var fieldLanguageView: View? = null
    var fieldLanguageValueView: TextView? = null
    var fieldAvatarView: View? = null
    var fieldAvatarValueView: TextView? = null
    var fieldAvatarIconView: ImageView? = null
    /**
     * Mirrors SettingsHelper.permanentNotification: it is initialised from the setting and writes
     * every toggle back to it.
     */
    var fieldPermanentNotificationSwitch: ToggleView? = null

    var autostartLinkText: LinkTextView? = null

    var fieldNotificationView: View? = null
    var fieldNotificationSwitch: ToggleView? = null

    var fieldNotifFrom: View? = null
    var fieldNotifFromValue: TextView? = null
    var fieldNotifTo: View? = null
    var fieldNotifToValue: TextView? = null
    var fieldNotifInterval: View? = null
    var fieldNotifIntervalValue: TextView? = null

    var fieldNotifChannel: View? = null
    var fieldNotifFix: View? = null

    var fieldWeightMeasure: View? = null
    var fieldWeightMeasureValue: TextView? = null

    var fieldVolumeMeasure: View? = null
    var fieldVolumeMeasureValue: TextView? = null

    var fieldBackup: View? = null
    var fieldRestore: View? = null

    var fieldPrivacy: View? = null
    var fieldTerms: View? = null

    /**
     * Field helpers built from the row views above; some change callbacks refresh other helpers,
     * for example a weight unit change re-renders the weight row.
     */
    var settingsFieldSex: SettingsFieldSex? = null
    var settingsFieldWeight: SettingsFieldWeight? = null
    var settingsFieldNeedVolume: SettingsFieldNeedVolume? = null
    var settingsFieldRun: SettingsFieldInRunDays? = null
    var settingsFieldSun: SettingsFieldInSunDays? = null

    var settingsFieldLanguage: SettingsFieldLanguage? = null
    var settingsFieldAvatar: SettingsFieldAvatar? = null
    var settingsFieldNotifications: SettingsFieldNotifications? = null

    var settingsFieldNotifFrom: SettingsFieldNotifFrom? = null
    var settingsFieldNotifTo: SettingsFieldNotifTo? = null
    var settingsFieldNotifInterval: SettingsFieldNotifInterval? = null

    var settingsFieldMeasureWeight: SettingsFieldMeasureWeight? = null
    var settingsFieldMeasureVolume: SettingsFieldMeasureVolume? = null

    /**
     * True while the custom page replaces the main page; read by onBackPressed, onResume and
     * closeCustomPage.
     */
    var isCustomPage: Boolean = false
    var mainPage: View? = null
    var customPage: View? = null
    var customPageContent: ViewGroup? = null

    /**
     * Null or empty means the tab title falls back to the localized "settings" string.
     */
    var customPageTabTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activityMain = requireActivity() as ActivityMain

        // Runs before inflation and before any LocaleUtils.getString lookups below.
        LocaleUtils.setSelectedLocaleOrDefault(requireContext())

        val root: View = inflater.inflate(
            R.layout.tab_settings,
            container,
            false
        )

        this.fieldSexView = root.findViewById(R.id.setting_field_sex)
        this.fieldSexValueView = root.findViewById(R.id.setting_field_sex_value)

        this.fieldWeightView = root.findViewById(R.id.setting_field_weight)
        this.fieldWeightValueView = root.findViewById(R.id.setting_field_weight_value)

        this.fieldNeedVolumeView = root.findViewById(R.id.setting_field_need_volume)
        this.fieldNeedVolumeValueView = root.findViewById(R.id.setting_field_need_volume_value)

        this.fieldRunView = root.findViewById(R.id.setting_field_run)
        this.fieldRunValueView = root.findViewById(R.id.setting_field_run_value)

        this.fieldSunView = root.findViewById(R.id.setting_field_sun)
        this.fieldSunValueView = root.findViewById(R.id.setting_field_sun_value)

        this.fieldLanguageView = root.findViewById(R.id.setting_field_language)
        this.fieldLanguageValueView = root.findViewById(R.id.setting_field_language_value)

        this.fieldAvatarView = root.findViewById(R.id.setting_field_avatar)
        this.fieldAvatarValueView = root.findViewById(R.id.setting_field_avatar_value)
        this.fieldAvatarIconView = root.findViewById(R.id.setting_field_avatar_icon)

        this.fieldPermanentNotificationSwitch = root.findViewById(R.id.fieldPermanentNotificationSwitch)

        this.autostartLinkText = root.findViewById(R.id.autostartLinkText)
        // The context check stops the click from reaching requireContext, which would throw once
        // the fragment is detached.
        autostartLinkText?.onLinkClickAction = {
            if (context != null)
                General.showAutostartSettings(requireContext())
        }

        this.fieldNotificationView = root.findViewById(R.id.setting_field_notifications)
        this.fieldNotificationSwitch = root.findViewById(R.id.setting_field_notifications_switch)

        this.fieldNotifFrom = root.findViewById(R.id.setting_field_notif_from)
        this.fieldNotifFromValue = root.findViewById(R.id.setting_field_notif_from_value)

        this.fieldNotifTo = root.findViewById(R.id.setting_field_notif_to)
        this.fieldNotifToValue = root.findViewById(R.id.setting_field_notif_to_value)

        this.fieldNotifInterval = root.findViewById(R.id.setting_field_notif_interval)
        this.fieldNotifIntervalValue = root.findViewById(R.id.setting_field_notif_interval_value)

        this.fieldNotifChannel = root.findViewById(R.id.setting_field_notif_channel)
        this.fieldNotifFix = root.findViewById(R.id.setting_field_notif_fix)

        this.fieldWeightMeasure = root.findViewById(R.id.setting_field_measure_weight)
        this.fieldWeightMeasureValue = root.findViewById(R.id.setting_field_measure_weight_value)

        this.fieldVolumeMeasure = root.findViewById(R.id.setting_field_measure_volume)
        this.fieldVolumeMeasureValue = root.findViewById(R.id.setting_field_measure_volume_value)

        this.fieldBackup = root.findViewById(R.id.setting_field_create_backup)
        this.fieldRestore = root.findViewById(R.id.setting_field_restore_from_backup)

        fieldPrivacy = root.findViewById(R.id.setting_field_privacy)
        fieldTerms = root.findViewById(R.id.setting_field_terms)

        //---- custom page:

        mainPage = root.findViewById(R.id.mainPage)
        customPage = root.findViewById(R.id.customPage)
        customPageContent = root.findViewById(R.id.customPageContent)

        // Private preferences file shared by name with any other code opening "main settings".
        prefs = requireActivity().getSharedPreferences("main settings", Context.MODE_PRIVATE)

        // An empty callback means the change has no side effects outside the field itself.
        settingsFieldSex = SettingsFieldSex(this, fieldSexView!!, fieldSexValueView!!, {  })
        // Stores the new weight under today's unique day id. The callback reads
        // settingsFieldWeight with !!, so it must not run before this constructor returns and the
        // field is assigned.
        settingsFieldWeight = SettingsFieldWeight(this, fieldWeightView!!, fieldWeightValueView!!, {
            DrinksHistory.setWeightDataInDay(
                WeightDayData(ParsedDate().uniqueDayId, settingsFieldWeight!!.weightKg),
                null
            )
        })
        settingsFieldNeedVolume = SettingsFieldNeedVolume(this, fieldNeedVolumeView!!, fieldNeedVolumeValueView!!, {  })
        settingsFieldRun = SettingsFieldInRunDays(this, fieldRunView!!, fieldRunValueView!!, {  })
        settingsFieldSun = SettingsFieldInSunDays(this, fieldSunView!!, fieldSunValueView!!, {  })
        settingsFieldLanguage = SettingsFieldLanguage(this, fieldLanguageView!!, fieldLanguageValueView!!, {  })
        settingsFieldAvatar = SettingsFieldAvatar(this, fieldAvatarView!!, fieldAvatarValueView!!, fieldAvatarIconView!!, {  })

        // The initial isChecked is set before the listener is attached, so loading the stored
        // value does not write it back.
        fieldPermanentNotificationSwitch?.apply {
            isChecked = SettingsHelper.permanentNotification.value
            setOnCheckChanged {
                SettingsHelper.permanentNotification.value = it
            }
        }

        // Turning notifications on or off reschedules reminders; the context check skips
        // rescheduling once the fragment is detached.
        settingsFieldNotifications = SettingsFieldNotifications(this, fieldNotificationView!!, fieldNotificationSwitch!!, {
            if (context != null) AppNotifications.reschedule(requireContext())
        })

        // The start time, end time and interval each reschedule reminders in the same way when
        // changed.
        settingsFieldNotifFrom = SettingsFieldNotifFrom(this, fieldNotifFrom!!, fieldNotifFromValue!!, {
            if (context != null) AppNotifications.reschedule(requireContext())
        })
        settingsFieldNotifTo = SettingsFieldNotifTo(this, fieldNotifTo!!, fieldNotifToValue!!, {
            if (context != null) AppNotifications.reschedule(requireContext())
        })
        settingsFieldNotifInterval = SettingsFieldNotifInterval(this, fieldNotifInterval!!, fieldNotifIntervalValue!!, {
            if (context != null) AppNotifications.reschedule(requireContext())
        })

        fieldNotifFix?.setOnClickListener {
            showNotificationsFixPage()
        }

        // A new weight unit only changes how the stored weight is displayed, so the weight row is
        // re-rendered.
        settingsFieldMeasureWeight = SettingsFieldMeasureWeight(this, fieldWeightMeasure!!, fieldWeightMeasureValue!!, {
            settingsFieldWeight?.updateValueView()
        })

        // The daily need, run-day and sun-day rows all show volumes, so all three are re-rendered
        // after a volume unit change.
        settingsFieldMeasureVolume = SettingsFieldMeasureVolume(this, fieldVolumeMeasure!!, fieldVolumeMeasureValue!!, {
            settingsFieldNeedVolume?.updateValueView()
            settingsFieldRun?.updateValueView()
            settingsFieldSun?.updateValueView()
        })

        fieldBackup?.setOnClickListener {
            // The suggested file name is "DrinkReminder-" plus the timestamp from getTime() plus
            // ".db"; the chosen uri is passed to the database backup.
            activityMain!!.fileChooserDialogs?.showSaveFileDialog("DrinkReminder-" + getTime() + ".db") { uri ->
                DrinkReminder.backupDatabaseToFileUri(activityMain!!, uri)
            }
        }

        // Opens a file picker, then asks for confirmation before overwriting the database; the
        // dialog is dismissed from the restore's completion callback.
        fieldRestore?.setOnClickListener {
            if (activity == null) return@setOnClickListener

            activityMain!!.fileChooserDialogs?.showOpenFileDialog { uri ->
                val dialog = DialogApplyCancel(requireActivity())
                dialog.setWindowToBlur(requireActivity(), requireActivity().window)
                dialog.setTitle(
                    LocaleUtils.getString(requireContext(), R.string.restore_dialog_title))
                dialog.setCancelText(LocaleUtils.getString(requireContext(), R.string.no))
                dialog.setApplyText(LocaleUtils.getString(requireContext(), R.string.yes))
                dialog.onApplyAction = {
                    DrinkReminder.restoreDatabaseFromFileUri(activityMain!!, uri) {
                        dialog.tryDismiss()
                    }
                }
                dialog.tryShow(requireActivity())
            }

            // Runs right after the picker is requested, not after a file is chosen, so the custom
            // page is closed while the picker is open.
            closeCustomPage()
        }

        fieldPrivacy?.setOnClickListener {
            General.showPrivacyPolicy(requireContext())
        }

        fieldTerms?.setOnClickListener {
            General.showTermsOfService(requireContext())
        }

        return root
    }

    /**
     * Skipped when the fragment is detached or its activity is already destroyed, since
     * requireActivity would throw or the launch would target a dead activity.
     */
    fun showNotificationsFixPage() {
        if (activity != null && !requireActivity().isDestroyed) {
            ActivityTroubleshooting.show(requireActivity())
        }
    }

    /**
     * Closing here means the fragment always comes back on its main page.
     */
    override fun onPause() {
        super.onPause()

        closeCustomPage()
    }

    /**
     * Only the need-volume helper is released here; the other helpers and view references are left
     * set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        settingsFieldNeedVolume?.release()
    }

    /**
     * Re-reads the weight and redraws its row, so a weight changed while this tab was paused is
     * shown. The back button is re-enabled if a custom page is still marked open.
     */
    override fun onResume() {
        super.onResume()

        if (settingsFieldWeight != null) {
            settingsFieldWeight!!.updateValue()
            settingsFieldWeight!!.updateValueView()
        }

        if (isCustomPage)
            activityMain!!.setBackButton(true)
    }

    /**
     * Returns true when the press was consumed by closing the custom page, and false to let the
     * activity handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isCustomPage) {
            closeCustomPage()
            return true
        }

        return false
    }

    /**
     * Builds the backup file timestamp. On API 28 and lower the time parts are joined with
     * underscores, later with colons, so 14:05:09 becomes "14_05_09" or "14:05:09" after the
     * yyyy-MM-dd date.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTime(): String {
        val c = Calendar.getInstance().time
        val df = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
            SimpleDateFormat("yyyy-MM-dd-HH_mm_ss", Locale.getDefault())
        else
            SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault())

        return df.format(c)
    }

    /**
     * Does nothing until activityMain is set. It shows the custom page title when that is
     * non-empty, and otherwise the localized settings title.
     */
    fun updateTabTitleTextView() {
        if (activityMain != null) {
            if (customPageTabTitle == null || customPageTabTitle!!.isEmpty())
                activityMain!!.binding.tabTitle.text = LocaleUtils.getString(activityMain!!, R.string.settings)
            else
                activityMain!!.binding.tabTitle.text = customPageTabTitle
        }
    }

    /**
     * Does nothing unless a custom page is open. The title is cleared before
     * updateTabTitleTextView so that the tab title falls back to "settings", and the injected
     * content views are removed so the next custom page starts empty.
     */
    fun closeCustomPage() {
        if (isCustomPage) {
            isCustomPage = false
            mainPage?.visibility = View.VISIBLE
            customPage?.visibility = View.GONE
            customPageContent?.removeAllViews()
            customPageTabTitle = null
            updateTabTitleTextView()
            activityMain!!.setBackButton(false)
        }
    }
}
