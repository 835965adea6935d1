/*
 * Runs the main tab of a drink reminder. It inflates the layout, keeps references to its views and
 * wires taps on the progress ring, the undo button, the drink picker and the sun and run toggles
 * to DrinkReminder and Drinks. Each change asks DrinksHistory for the current day's totals, and
 * the callback moves the old totals into the prev fields and animates from old to new. Those
 * animations drive the volume text, up to three progress laps and the avatar picture and text.
 * Three one-time tip sets are shown through the host activity's tipsScreen, and their flags stop
 * any set from starting twice.
 */
package com.p.inemu.drinkreminder.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.p.inemu.drinkreminder.DrinkReminder
import com.p.inemu.drinkreminder.Drinks
import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.measures.Measures
import com.p.inemu.drinkreminder.session.SessionAds
import com.p.inemu.drinkreminder.settings.AvatarsHelper
import com.p.inemu.drinkreminder.settings.SettingsHelper
import com.p.inemu.drinkreminder.ui.GradientCircleProgressBar
import com.p.inemu.drinkreminder.ui.LocaleUtils
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import com.p.inemu.drinkreminder.ui.dialog.DialogSelectDrink
import com.p.inemu.ui.ToggleView
import java.text.DecimalFormat
import kotlin.math.floor

class FragmentMain : Fragment() {

    var heroImage: ImageView? = null
    var heroText: TextView? = null

    /**
     * drinkProgressBar is the tap target for logging a drink. Taps are ignored unless
     * drinkProgressBarLoading is GONE.
     */
    var drinkProgressBar: View? = null
    var drinkProgressBarLoading: View? = null

    /**
     * Each lap shows one multiple of the daily goal: lap 1 covers progress 0 to 1, lap 2 covers 1
     * to 2 and lap 3 covers 2 to 3.
     */
    var drinkProgressBarLap1: GradientCircleProgressBar? = null
    var drinkProgressBarLap2: GradientCircleProgressBar? = null
    var drinkProgressBarLap3: GradientCircleProgressBar? = null

    var changeDrinkButton: View? = null
    var undoDrinkButton: View? = null

    var sunOff: ImageView? = null
    var sunOn: ImageView? = null
    var runOff: ImageView? = null
    var runOn: ImageView? = null

    var currentVolumeText: TextView? = null
    var needVolumeText: TextView? = null

    var selectedDrinkIcon: ImageView? = null
    var selectedVolumeText: TextView? = null


    var switchSun: ToggleView? = null
    var switchRun: ToggleView? = null
    /**
     * A flag is true once its tip set is done in tipsScreen or has been started here. While a flag
     * stays true, the matching start method returns false and shows nothing.
     */
    var tipSet1Showed = false
    var tipSet2Showed = false
    var tipSet3Showed = false


    /**
     * These stay empty until the end of onCreateView fills them. updateAvatarText picks one by
     * avatar state 1 to 5.
     */
    var avatarText30 = ""
    var avatarText60 = ""
    var avatarText99 = ""
    var avatarText120 = ""
    var avatarTextOver = ""

    /**
     * All three volumes are in millilitres. prevVolume keeps the total from before the latest
     * refresh, so the count-up animation starts from the old value. needVolume is 0 until the
     * first day data arrives.
     */
    private var currentVolume: Double = 0.0
    private var prevVolume: Double = 0.0
    private var needVolume: Double = 0.0

    private var currentVolumeSmooth: Float = 0f

    private var currentValueSmoothAnimator: ValueAnimator? = null

    /**
     * Progress is volume divided by the goal, so 1.0 means the goal is met.
     */
    private var prevProgress: Double = 0.0
    private var currentProgress: Double = 0.0

    private var currentProgressSmooth: Float = 0f

    private var currentProgressSmoothAnimator: ValueAnimator? = null

    var activityMain: ActivityMain? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cast throws if the fragment is hosted by any activity other than ActivityMain.
        activityMain = requireActivity() as ActivityMain

        LocaleUtils.setSelectedLocaleOrDefault(requireContext())

        val root = inflater.inflate(R.layout.tab_main, container, false)
        heroImage = root.findViewById(R.id.heroImage)
        heroText = root.findViewById(R.id.heroText)

        drinkProgressBar = root.findViewById(R.id.drinkProgressBar)
        drinkProgressBarLoading = root.findViewById(R.id.drinkProgressBarLoading)

        drinkProgressBarLap1 = root.findViewById(R.id.drinkProgressBarLap1)
        drinkProgressBarLap2 = root.findViewById(R.id.drinkProgressBarLap2)
        drinkProgressBarLap3 = root.findViewById(R.id.drinkProgressBarLap3)

        sunOff = root.findViewById(R.id.sunOff)
        sunOn = root.findViewById(R.id.sunOn)
        runOff = root.findViewById(R.id.runOff)
        runOn = root.findViewById(R.id.runOn)

        currentVolumeText = root.findViewById(R.id.currentVolumeText)
        needVolumeText = root.findViewById(R.id.needVolumeText)

        undoDrinkButton = root.findViewById(R.id.undoDrinkButton)
        changeDrinkButton = root.findViewById(R.id.changeDrinkButton)

        selectedDrinkIcon = root.findViewById(R.id.selectedDrinkIcon)
        selectedVolumeText = root.findViewById(R.id.selectedVolumeText)

        switchSun = root.findViewById(R.id.switchSun)
        switchRun = root.findViewById(R.id.switchRun)

        // This is posted so it runs after the root has been laid out. Otherwise
        // getLocationOnScreen, width and height in startTipSet1 would not yet report the real
        // positions.
        root.post{
            startTipSet1()
        }

        undoDrinkButton?.visibility = View.INVISIBLE
        // The tap is posted again and re-checks that the fragment is attached and not loading. The
        // actual drink logging is handed to SessionAds.tryToShowRepeatable as its callback.
        drinkProgressBar?.setOnClickListener {
            drinkProgressBar?.post {
                if (activity != null && drinkProgressBarLoading!!.visibility == View.GONE && activity != null) {
                    SessionAds.tryToShowRepeatable(requireActivity()) {
                        pressProgressBar()
                    }
                }
            }
        }

        // After an undo the totals are refreshed, and the button is hidden once DrinksHistory has
        // nothing left to undo.
        undoDrinkButton?.setOnClickListener {
            DrinkReminder.undoDrink {
                updateCurrentDayData()
                if (!DrinksHistory.hasUndo()) {
                    undoDrinkButton?.visibility = View.INVISIBLE
                }
            }
        }

        // The dialog opens preselected with the stored drink and volume. On apply it stores the
        // new choice, refreshes the label and closes itself.
        changeDrinkButton?.setOnClickListener {
            val drinkDialog = DialogSelectDrink(requireActivity())
            drinkDialog.setWindowToBlur(requireActivity(), requireActivity().window)

            val curDrink: Int = Drinks.getSelectedDrink()
            val curVolume: Double = Drinks.getSelectedVolume()
            drinkDialog.selectDrink(curDrink)
            drinkDialog.selectVolumeMl(curVolume)

            drinkDialog.onApplyAction = {
                Drinks.setSelectedDrink(drinkDialog.selectedDrinkId)
                Drinks.setSelectedVolume(drinkDialog.selectedVolumeMl)

                updateSelectedDrink()
                drinkDialog.tryDismiss()
            }

            drinkDialog.tryShow(requireActivity())
        }

        // The flag is stored first, then the day is re-visited and refreshed in the callback. The
        // context check avoids requireContext throwing while the fragment is detached.
        switchSun?.setOnCheckChanged { checked: Boolean ->
            DrinkReminder.setSun(checked)
            if (context != null){
                DrinkReminder.tryToVisitDay(requireContext()){
                    updateCurrentDayData()
                }
            }
        }

        switchRun?.setOnCheckChanged { checked: Boolean ->
            DrinkReminder.setRun(checked)
            if (context != null){
                DrinkReminder.tryToVisitDay(requireContext()){
                    updateCurrentDayData()
                }
            }
        }


        // Flags are read from tipsScreen so that sets already done in earlier sessions are not
        // repeated.
        tipSet1Showed = activityMain!!.binding.tipsScreen.isSetDone(1)
        tipSet2Showed = activityMain!!.binding.tipsScreen.isSetDone(2)
        tipSet3Showed = activityMain!!.binding.tipsScreen.isSetDone(3)

        updateCurrentDayData()
        updateSelectedDrink()

        avatarText30 = LocaleUtils.getString(requireContext(), R.string.hero_text_1)
        avatarText60 = LocaleUtils.getString(requireContext(), R.string.hero_text_2)
        avatarText99 = LocaleUtils.getString(requireContext(), R.string.hero_text_3)
        avatarText120 = LocaleUtils.getString(requireContext(), R.string.hero_text_4)
        avatarTextOver = LocaleUtils.getString(requireContext(), R.string.hero_text_5)

        return root

    }

    /**
     * Logs the selected drink and volume, and in the callback refreshes the totals and shows the
     * undo button. The first tap while set 2 is pending posts that set to the main looper. Later
     * taps start set 3 (at most once) when the selected drink is marked isAlcohol.
     */
    fun pressProgressBar(){
        DrinkReminder.doDrink(Drinks.getSelectedDrink(), Drinks.getSelectedVolume()) {
            updateCurrentDayData()
            undoDrinkButton?.visibility = View.VISIBLE
        }
        if (!tipSet2Showed) {
            Handler(Looper.getMainLooper()).post {
                startTipSet2()
            }
        }
        else if((Drinks.drinksList[Drinks.getSelectedDrink()])?.isAlcohol == true){
            startTipSet3()
        }
    }

    private fun updateSelectedDrink() {
        val drinkData = Drinks.drinksList[Drinks.getSelectedDrink()]
        if (drinkData != null) {
            selectedDrinkIcon?.setImageResource(drinkData.drinkIcon)
        }

        // "#.##" keeps up to two decimals and drops trailing zeros, so 8.4535 shows as "8.45" and
        // 250.0 as "250", followed by a space and the unit string.
        selectedVolumeText?.text = DecimalFormat("#.##").format(Measures.volume(Drinks.getSelectedVolume())) + ' ' + Measures.volumeStr()

    }

    /**
     * Syncs both toggles and shows exactly one icon of each on/off pair to match the stored flags.
     */
    fun updateSunRunViews(){
        switchSun?.isChecked = DrinkReminder.isSun()
        switchRun?.isChecked = DrinkReminder.isRun()

        if (DrinkReminder.isSun()) {
            sunOff?.visibility = View.GONE
            sunOn?.visibility = View.VISIBLE
        } else {
            sunOff?.visibility = View.VISIBLE
            sunOn?.visibility = View.GONE
        }

        if (DrinkReminder.isRun()) {
            runOff?.visibility = View.GONE
            runOn?.visibility = View.VISIBLE
        } else {
            runOff?.visibility = View.VISIBLE
            runOn?.visibility = View.GONE
        }
    }

    private fun updateAvatarView() {
        // Example: 1500 of 2000 ml gives 0.75, which is state 3. With a goal of 0 the ratio is
        // Infinity or NaN, no comparison matches and state 5 is chosen.
        val fullness: Double = currentVolume / needVolume
        val state = when {
            fullness <= 0.30 -> 1
            fullness <= 0.60 -> 2
            fullness <= 0.99 -> 3
            fullness <= 1.20 -> 4
            else -> 5
        }
        updateAvatarImage(state)
        updateAvatarText(state)
    }

    private fun updateAvatarImage(state: Int) {
        // The picture depends on both the avatar chosen in settings and the fullness state.
        heroImage?.setImageResource(AvatarsHelper.getAvatarResId(SettingsHelper.avatar, state))
    }

    private fun updateAvatarText(state: Int) {
        when (state) {
            1 -> heroText?.text = avatarText30
            2 -> heroText?.text = avatarText60
            3 -> heroText?.text = avatarText99
            4 -> heroText?.text = avatarText120
            5 -> heroText?.text = avatarTextOver
        }
    }

    /**
     * The views are synced at once from the stored flags, then again when the day data arrives.
     * The current volume must be copied into prevVolume before it is overwritten, or the animation
     * would start from the new value.
     */
    fun updateCurrentDayData() {
        updateSunRunViews()
        DrinksHistory.getActualCurrentDayData {
            updateSunRunViews()
            prevVolume = currentVolume
            currentVolume = it.volumeMl
            needVolume = it.needVolumeMl
            updateProgress()
            updateAvatarView()
        }
    }

    /**
     * Both animators are cancelled before being replaced so a running one stops writing to the
     * views. The new one starts at prevVolume, not at the smooth value, so an interrupted
     * animation jumps. Example: 1000 to 1250 ml counts the text up over 400 ms.
     */
    private fun updateProgress() {
        updateProgressViews()

        currentValueSmoothAnimator?.cancel()
        currentValueSmoothAnimator = ValueAnimator.ofFloat(prevVolume.toFloat(), currentVolume.toFloat())
        currentValueSmoothAnimator?.duration = 400
        currentValueSmoothAnimator?.interpolator = LinearOutSlowInInterpolator()
        currentValueSmoothAnimator?.addUpdateListener {
            currentVolumeSmooth = it.animatedValue as Float
            updateVolumeSmoothViews()
        }
        currentValueSmoothAnimator?.start()

        prevProgress = currentProgress
        // With a goal of 0 this ratio becomes Infinity or NaN.
        currentProgress = currentVolume / needVolume

        currentProgressSmoothAnimator?.cancel()
        currentProgressSmoothAnimator = ValueAnimator.ofFloat(prevProgress.toFloat(), currentProgress.toFloat())
        currentProgressSmoothAnimator?.duration = 400
        currentProgressSmoothAnimator?.interpolator = LinearOutSlowInInterpolator()
        currentProgressSmoothAnimator?.addUpdateListener {
            currentProgressSmooth = it.animatedValue as Float
            updateProgressSmoothViews()
        }
        currentProgressSmoothAnimator?.start()
    }

    private fun updateVolumeSmoothViews(){
        // The value is converted to the display unit and floored, so 249.7 shows as "249".
        currentVolumeText?.text = floor(Measures.volume(currentVolumeSmooth.toDouble())).toInt().toString()
    }

    // Progress beyond 100% continues on the second and third laps
    private fun updateProgressSmoothViews(){
        // Example: 1.4 keeps lap 1 full, shows lap 2 at 0.4 and hides lap 3. Negative values clamp
        // lap 1 to 0. Above 3.0 or NaN no branch matches, so the laps keep their last state.
        if (currentProgressSmooth <= 1.0) {
            if (currentProgressSmooth < 0.0) {
                drinkProgressBarLap1?.setRelativeProgress(0.0f)
            } else {
                drinkProgressBarLap1?.setRelativeProgress(currentProgressSmooth)
            }
            drinkProgressBarLap2?.visibility = View.GONE
            drinkProgressBarLap3?.visibility = View.GONE
        } else if (currentProgressSmooth <= 2.0) {
            drinkProgressBarLap1?.setRelativeProgress(1.0f)
            drinkProgressBarLap2?.visibility = View.VISIBLE
            drinkProgressBarLap2?.setRelativeProgress((currentProgressSmooth - 1.0).toFloat())
            drinkProgressBarLap3?.visibility = View.GONE
        } else if (currentProgressSmooth <= 3.0) {
            drinkProgressBarLap1?.setRelativeProgress(1.0f)
            drinkProgressBarLap2?.visibility = View.VISIBLE
            drinkProgressBarLap2?.setRelativeProgress(1.0f)
            drinkProgressBarLap3?.visibility = View.VISIBLE
            drinkProgressBarLap3?.setRelativeProgress((currentProgressSmooth - 2.0).toFloat())
        }
    }

    private fun updateProgressViews(){
        // The floored goal plus its unit replaces the "#" placeholder in the need_volume_out_of
        // string.
        val needVolumeText = "${floor(Measures.volume(needVolume)).toInt()} ${Measures.volumeStr()}"
        if (context != null){
            this.needVolumeText?.text = LocaleUtils.getString(requireContext(), R.string.need_volume_out_of).replace("#", needVolumeText)
        }
    }

    /**
     * Writes the app name into the host activity's tab title.
     */
    fun updateTabTitleTextView(){
        if (activityMain != null) {
            activityMain!!.binding.tabTitle.text = LocaleUtils.getString(activityMain!!, R.string.app_name)
        }
    }

    /**
     * updateAvatarView first runs on the values cached from the last refresh. updateCurrentDayData
     * then fetches fresh totals and animates from them.
     */
    override fun onResume() {
        super.onResume()
        updateAvatarView()
        updateSelectedDrink()
        updateCurrentDayData()
        updateProgressViews()
    }

    /**
     * Passes the on-screen centres of the change-drink button and lap 1 to tipsScreen. The flag is
     * set before any view is read, so a throw here still blocks a retry.
     */
    fun startTipSet1(): Boolean {
        if (tipSet1Showed) return false

        tipSet1Showed = true

        val changeDrinkLocation = intArrayOf(0, 0)
        changeDrinkButton!!.getLocationOnScreen(changeDrinkLocation)
        changeDrinkLocation[0] += changeDrinkButton!!.width / 2
        changeDrinkLocation[1] += changeDrinkButton!!.height / 2

        val progressBarLocation = intArrayOf(0, 0)
        drinkProgressBarLap1!!.getLocationOnScreen(progressBarLocation)
        progressBarLocation[0] += drinkProgressBarLap1!!.width / 2
        progressBarLocation[1] += drinkProgressBarLap1!!.height / 2

        activityMain!!.binding.tipsScreen.startTipsSet1(changeDrinkLocation[0], changeDrinkLocation[1], progressBarLocation[0], progressBarLocation[1])

        return true
    }

    fun startTipSet2(): Boolean {
        if (tipSet2Showed) return false

        tipSet2Showed = true

        val calendarLocation = intArrayOf(0, 0)
        // The tab at index 1 of mainTabLayout is used as the anchor. Its centre is its screen
        // position plus half its size.
        val calendarTab = activityMain!!.binding.mainTabLayout.getTabAt(1)!!.view
        calendarTab.getLocationOnScreen(calendarLocation)
        calendarLocation[0] += calendarTab.width / 2
        calendarLocation[1] += calendarTab.height / 2

        val undoLocation = intArrayOf(0, 0)
        // The undo button is INVISIBLE rather than GONE when hidden, so it keeps its size and
        // position and can be measured before it is shown.
        undoDrinkButton!!.getLocationOnScreen(undoLocation)
        undoLocation[0] += undoDrinkButton!!.width / 2
        undoLocation[1] += undoDrinkButton!!.height / 2

        activityMain!!.binding.tipsScreen.startTipsSet2(calendarLocation[0], calendarLocation[1], undoLocation[0], undoLocation[1])

        return true
    }

    /**
     * Set 3 needs no anchor positions, only the once-only guard.
     */
    fun startTipSet3(): Boolean {
        if (tipSet3Showed) return false

        tipSet3Showed = true

        activityMain!!.binding.tipsScreen.startTipsSet3()
        return true
    }


}
