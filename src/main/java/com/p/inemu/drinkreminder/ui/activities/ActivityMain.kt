/*
 * Hosts the app's main screen: a ViewPager2 of four tabs linked to a TabLayout, a side drawer
 * menu, a weight reminder overlay and a bottom prompt to recalculate the daily volume. onCreate
 * wires everything in order: session and rate setup, then the locale, then layout inflation, then
 * listeners on the weight, sex and permanent-notification settings, which onDestroy removes again.
 * Tab pages are reached through the static MainTabsAdapter.inst instead of a local reference. The
 * rate prompt is gated on inForeground, which the AppLifecycle callbacks keep up to date.
 */
package com.p.inemu.drinkreminder.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.p.inemu.drinkreminder.DrinkReminder
import com.p.inemu.drinkreminder.FileChooserDialogs
import com.p.inemu.drinkreminder.General
import com.p.inemu.drinkreminder.ParsedDate
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.databinding.ActivityMainBinding
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.notifications.AppNotifications
import com.p.inemu.drinkreminder.session.Session
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import com.p.inemu.drinkreminder.ui.views.RecalculateDialogView
import com.p.inemu.settings.SettingsValueListener
import com.p.inemu.ui.ActivityEdgeToEdge
import com.p.inemu.ui.AppLifecycle
import com.p.inemu.ui.AppLifecycleListener
import com.p.inemu.ui.SystemUi

import java.util.Timer

class ActivityMain() : ActivityEdgeToEdge(), NavigationView.OnNavigationItemSelectedListener, AppLifecycleListener {

    companion object {
        /**
         * Shared day value that checkWeightNotificationScreen compares, through uniqueDayId, with
         * the stored next-reminder day.
         */
        var currentDate: ParsedDate = ParsedDate()

        /**
         * The optional bundle is passed as the options argument of startActivity, not as intent
         * extras.
         */
        fun show(context: Context, bundle: Bundle? = null) {
            context.startActivity(Intent(context, ActivityMain::class.java), bundle)
        }
    }

    lateinit var binding: ActivityMainBinding
    var prefs: SharedPreferences? = null

    var mainTabsAdapter: MainTabsAdapter? = null
    var fileChooserDialogs: FileChooserDialogs? = null

    var isRateFirstShow: Boolean = true
    var isRateCanShow: Boolean = false
    var rateDelayCurrentSec: Int = 0
    var rateDelayTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("ActivityMain", "onCreate")
        super.onCreate(savedInstanceState)
        // The session holder is registered before the Session.inst calls below, and onDestroy
        // removes it again after super.onDestroy.
        Session.addHolder(this)

        Session.inst?.inActivity(this)
        Session.inst?.rate?.begin(this)
        // The locale is applied before the binding is inflated below.
        LocaleUtils.setSelectedLocaleOrDefault(this)
        fileChooserDialogs = FileChooserDialogs(this)

        // prefs is only opened when still null; checkWeightNotificationScreen relies on it with
        // !!, so this must run before that call.
        if(prefs == null) {
            prefs = getSharedPreferences("main", Context.MODE_PRIVATE)
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SystemUi.setNavigationBarLightForeground(window, false)
        SystemUi.setStatusBarLightForeground(window, true)

        binding.buttonCrown.setOnClickListener {
            General.showRewardOrSubScreen(this)
        }

        // A change to either weight or sex raises the recalculate prompt;
        // showRecalculateDailyVolumeDialog ignores a second change while the prompt is open.
        SettingsHelper.weight.addListener(settingsForDailyVolumeListener)
        SettingsHelper.sex.addListener(settingsForDailyVolumeListener)

        binding.buttonBack.setOnClickListener { onBackPressed() }

        // Create adapter
        mainTabsAdapter = MainTabsAdapter(this)

        // Create tabs
        binding.mainPager.adapter = mainTabsAdapter

        // Each tab takes its icon from tabIcons at the same index as its page, so that array must
        // have an entry for every adapter position.
        TabLayoutMediator(binding.mainTabLayout, binding.mainPager) { tab, position ->
            tab.setIcon(mainTabsAdapter!!.tabIcons[position])
        }.attach()
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?){}
            override fun onTabUnselected(tab: TabLayout.Tab?){}
            // Tapping the tab already selected returns the history (1) or settings (3) tab to its
            // root page; other tabs ignore a reselect.
            override fun onTabReselected(tab: TabLayout.Tab?){
                if(tab != null) {
                    if(tab.position == 1) {
                        MainTabsAdapter.inst?.historyTab?.closeCustomPage()
                    }
                    if(tab.position == 3) {
                        MainTabsAdapter.inst?.settingsTab?.closeCustomPage()
                    }
                }
            }
        })
        binding.mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int){
                super.onPageSelected(position)
                Log.e("onPageSelected","position $position")
                when (position) {
                    1 -> {
                        // Each update is posted to the pager so it runs on a later pass of the
                        // main thread, after the page switch, instead of inside this callback.
                        binding.mainPager.post {
                            MainTabsAdapter.inst?.historyTab?.closeCustomPage()
                            MainTabsAdapter.inst?.historyTab?.updateTabTitleTextView()
                        }
                    }

                    2 -> {
                        binding.mainPager.post {
                            MainTabsAdapter.inst?.weightTab?.updateTabTitleTextView()
                        }
                    }

                    3 -> {
                        binding.mainPager.post {
                            MainTabsAdapter.inst?.settingsTab?.closeCustomPage()
                            MainTabsAdapter.inst?.settingsTab?.updateTabTitleTextView()
                        }
                    }

                    0 -> {
                        binding.mainPager.post {
                            MainTabsAdapter.inst?.mainTab?.updateTabTitleTextView()
                        }
                    }
                }
                // Runs on every page change, whichever tab was chosen.
                DrinkReminder.tryToVisitDay(this@ActivityMain)
            }
        })

        // Update notifications
        AppNotifications.reschedule(applicationContext)

        // Both buttons fade the overlay out; the main button first switches to tab 2 so the weight
        // tab is showing underneath.
        binding.weightNotificationScreenClose.setOnClickListener { hideWeightNotificationScreen() }
        binding.weightNotificationScreenButton.setOnClickListener {
            binding.mainPager.currentItem = 2
            hideWeightNotificationScreen()
        }
        checkWeightNotificationScreen()

        // When the rate timer ends while the app is in the background, nothing is shown here;
        // onResume calls tryShowRate again later.
        Session.inst?.rate?.onRateTimeDone = {
            if(inForeground) {
                Session.inst?.rate?.tryShowRate(this)
            }
        }

        // Only a change to true starts the repeatable ad; a change to false does nothing here.
        Session.inst?.ads?.isRepeatableAd?.onValueChanged{state ->
            if(state) {
                Session.inst?.ads?.beginRepeatable(applicationContext)
            }
        }

        SettingsHelper.permanentNotification.addListener(settingsPermanentNotificationListener)

        // Menu

        binding.sideMenu.binding.menuHistory.setOnClickListener {
            // The page switch comes first, and closeCustomPage is posted so the history tab leaves
            // any subpage and shows its root.
            binding.mainPager.currentItem = 1
            binding.mainPager.post {
                MainTabsAdapter.inst?.historyTab?.closeCustomPage()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.sideMenu.binding.menuAchievements.setOnClickListener {
            // Same route as the history entry, but the posted call opens the achievements page
            // within the history tab.
            binding.mainPager.currentItem = 1
            binding.mainPager.post {
                MainTabsAdapter.inst?.historyTab?.openAchievementsPage()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.sideMenu.binding.menuSettings.setOnClickListener {
            binding.mainPager.currentItem = 3
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.sideMenu.binding.menuNoads.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(applicationContext, ActivityUnlockForReward::class.java))
        }

        binding.sideMenu.binding.menuRate.setOnClickListener {
            Session.inst?.rate?.showRateImmediate(this)
        }
        binding.sideMenu.binding.menuShare.setOnClickListener {
            // Any exception while building or launching the share chooser is ignored, so a failed
            // share leaves the screen as it was.
            try {
                val shareText = "\n" + getString(R.string.push_1) +
                        "\n" + "\n" + "https://play.google.com/store/apps/details?id=drink.water.tracker.reminder.daily.intake" + "\n" + "\n"
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
            } catch(e: Exception) {}
        }

        binding.buttonSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.sideMenuBg.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        AppLifecycle.addListener(this)
    }

    /**
     * Starts true and turns false only after the first onResume, so it reads true until the
     * activity has been resumed.
     */
    var isPaused: Boolean = true
    override fun onResume(){
        super.onResume()
        // The session update and rate check repeat on every resume, not only on the first.
        Session.inst?.onUpdateInContext(this)
        isPaused = false

        Session.inst?.rate?.tryShowRate(this)
    }
    override fun onPause(){
        super.onPause()
        isPaused = true
    }
    override fun onStop(){
        super.onStop()
    }

    /**
     * Written only by the AppLifecycle callbacks below and read by onRateTimeDone; the drawer is
     * closed on both transitions.
     */
    var inForeground: Boolean = true
    override fun onAppForegrounded() {
        inForeground = true
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }
    override fun onAppBackgrounded() {
        inForeground = false
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * The open drawer takes the back press first; otherwise the history tab (1) or settings tab
     * (3) may consume it, and only if neither does does the default handling run.
     */
    override fun onBackPressed() {
        if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if(binding.mainPager.currentItem == 1) {
                Log.e("", MainTabsAdapter.inst?.historyTab.toString())
                if(MainTabsAdapter.inst?.historyTab?.onBackPressed() == true) {
                    return
                }
            }
            if(binding.mainPager.currentItem == 3) {
                if(MainTabsAdapter.inst?.settingsTab?.onBackPressed() == true) {
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    var settingsForDailyVolumeListener: SettingsValueListener = object: SettingsValueListener {
        override fun onChanged(value: Any) {
            showRecalculateDailyVolumeDialog()
        }
    }

    var settingsPermanentNotificationListener: SettingsValueListener = object: SettingsValueListener {
        override fun onChanged(value: Any) {
            AppNotifications.reschedule(this@ActivityMain)
        }
    }

    /**
     * Shows the overlay at most once per interval. Defaults are enabled and an interval of 1 day.
     * On the first run the stored day is 0, so nothing shows and today plus the interval is saved.
     * Example: today is day 500, so 501 is saved; on day 501 or later the overlay shows and 502 is
     * saved. commit writes the value at once.
     */
    fun checkWeightNotificationScreen() {
        val _prefs = prefs!!

        if(!_prefs.getBoolean("weight notification", true)) return
        val showInterval = _prefs.getInt("weight notification interval days", 1)
        val nextDay = _prefs.getLong("weight notification next day", 0)
        if(nextDay == 0L) {
            _prefs.edit().putLong("weight notification next day", (currentDate.uniqueDayId + showInterval)).commit()
        } else {
            if(currentDate.uniqueDayId >= nextDay) {
                showWeightNotificationScreen()
                _prefs.edit().putLong("weight notification next day", (currentDate.uniqueDayId + showInterval)).commit()
            }
        }
    }

    fun showWeightNotificationScreen() {
        // toInt drops the fraction of the converted weight, so 70.8 is shown as "70" followed by
        // the unit string.
        val weight = "" + Measures.weight(SettingsHelper.weight.value).toInt() + " " + Measures.weightStr()
        binding.weightNotificationScreenText.text = weight
        binding.weightNotificationScreen.visibility = View.VISIBLE
    }

    /**
     * Fades to alpha 0 over 300 ms and sets GONE only when the animation ends.
     */
    fun hideWeightNotificationScreen() {
        binding.weightNotificationScreen.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { binding.weightNotificationScreen.visibility = View.GONE }
            .start()
    }

    /*
        Hide keyboard
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN events are checked; a press outside the focused EditText's on-screen
        // rectangle clears focus and hides the keyboard. The event is then always passed on, so
        // the tapped view still receives it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        // Each listener added in onCreate is removed here, so the settings no longer call into
        // this activity after it is destroyed.
        SettingsHelper.weight.removeListener(settingsForDailyVolumeListener)
        SettingsHelper.sex.removeListener(settingsForDailyVolumeListener)
        SettingsHelper.permanentNotification.removeListener(settingsPermanentNotificationListener)
        // The adapter is cleaned up and dropped before super.onDestroy.
        mainTabsAdapter?.onDestroy()
        mainTabsAdapter = null
        super.onDestroy()
        Session.removeHolder(this)

        AppLifecycle.removeListener(this)
    }

    /**
     * Swaps which button sits in the top bar: true shows back (wired to onBackPressed), false
     * shows the side-menu button.
     */
    fun setBackButton(state: Boolean) {
        if(state) {
            binding.buttonSideMenu.visibility = View.GONE
            binding.buttonBack.visibility = View.VISIBLE
        } else {
            binding.buttonSideMenu.visibility = View.VISIBLE
            binding.buttonBack.visibility = View.GONE
        }
    }

    var isRecalculateDialogViewShowing: Boolean = false
    var recalculateDialogView: RecalculateDialogView? = null
    fun showRecalculateDailyVolumeDialog(){
        // The flag keeps a single prompt in the container; it is reset only in onClosed.
        if(!isRecalculateDialogViewShowing){
            isRecalculateDialogViewShowing = true
            recalculateDialogView = RecalculateDialogView(this)
            binding.bottomNotifContainer.addView(recalculateDialogView)

            // Recomputes the target from the current settings: weight times 25 plus 300 for the
            // female value, times 28 plus 300 otherwise. Example: weight 60 gives 60*25+300 = 1800
            // for female and 60*28+300 = 1980 otherwise. The result is written to needVolume.
            recalculateDialogView?.onYes = {
                recalculateDialogView?.close()

                Toast.makeText(this, getString(R.string.done), Toast.LENGTH_SHORT).show()
                val needVolum = if (SettingsHelper.sex.value == SettingsHelper.sexFemale) {
                    (SettingsHelper.weight.value * 25) + 300
                } else {
                    (SettingsHelper.weight.value * 28) + 300
                }
                SettingsHelper.needVolume.value = needVolum

            }

            // Declining only closes the prompt; needVolume keeps its old value.
            recalculateDialogView?.onNo = {
                recalculateDialogView?.close()
            }

            // Removing the view, clearing the reference and resetting the flag together let a
            // later weight or sex change open a new prompt.
            recalculateDialogView?.onClosed = {
                binding.bottomNotifContainer.removeView(recalculateDialogView)
                recalculateDialogView = null
                isRecalculateDialogViewShowing = false
            }
        }
    }

}
