/*
 * A full-screen overlay that shows onboarding tips one at a time. Each start method picks a set,
 * resets to stage 1, positions its tips and opens the overlay. Taps on root advance the stage
 * through press. After the last stage the overlay hides and the set is recorded as done in the
 * private "tips" preferences. Set 1 shows tip1 then tip2, set 2 shows tip3 then tip4, and set 3
 * shows tip5 alone. The start methods do not check isSetDone, so callers decide whether a set
 * should appear again.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.p.inemu.drinkreminder.R

class TipsScreenView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){

    var isOpened = false

    val root : View

    val tip1View : View
    val tip2View : View
    val tip3View : View
    val tip4View : View
    val tip5View : View

    var prefs : SharedPreferences? = null

    var currentSet = 1
    var currentStage = 1
    var currentStagesCount = 0

    init {
        val view = FrameLayout.inflate(context, R.layout.tips_screen, this)

        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        if (prefs == null) prefs = context.getSharedPreferences("tips", Context.MODE_PRIVATE)

        root = view.findViewById(R.id.root)

        tip1View = view.findViewById(R.id.tip1)
        tip2View = view.findViewById(R.id.tip2)
        // Right-to-left layouts use a separate view for the third tip.
        tip3View = view.findViewById(if (isRtl) R.id.tip3Rtl else R.id.tip3)
        tip4View = view.findViewById(R.id.tip4)
        tip5View = view.findViewById(R.id.tip5)

        root.setOnClickListener {
            press()
        }

        // Starts hidden, so the overlay appears only after a start method is called.
        hide()
    }

    fun startTipsSet1(tip1LocX : Int, tip1LocY : Int, tip2LocX : Int, tip2LocY : Int){
        currentSet = 1
        currentStage = 1

        currentStagesCount = 2

        // Subtracting the pivot places the view's pivot point on the given coordinate; for
        // example, tip1LocX 200 with pivotX 50 gives x 150.
        tip1View.x = tip1LocX - tip1View.pivotX
        tip1View.y = tip1LocY - tip1View.pivotY

        tip2View.x = tip2LocX - tip2View.pivotX
        tip2View.y = tip2LocY - tip2View.pivotY

        show()

        updateView()
    }

    fun startTipsSet2(tip3LocX : Int, tip3LocY : Int, tip4LocX : Int, tip4LocY : Int){
        currentSet = 2
        currentStage = 1

        currentStagesCount = 2

        tip3View.x = tip3LocX - tip3View.pivotX
        tip3View.y = tip3LocY - tip3View.pivotY

        tip4View.x = tip4LocX - tip4View.pivotX
        tip4View.y = tip4LocY - tip4View.pivotY

        show()

        updateView()
    }

    fun startTipsSet3(){
        currentSet = 3
        currentStage = 1

        currentStagesCount = 1

        show()

        updateView()
    }

    /**
     * Hides all five tips, then shows only the one for the current set and stage. It does nothing
     * while closed, so after press hides the overlay the tips keep their last visibility under the
     * hidden root.
     */
    fun updateView(){
        if (!isOpened) return

        tip1View.visibility = View.GONE
        tip2View.visibility = View.GONE
        tip3View.visibility = View.GONE
        tip4View.visibility = View.GONE
        tip5View.visibility = View.GONE

        if (currentSet == 1){
            if (currentStage == 1){
                tip1View.visibility = View.VISIBLE
            }
            if (currentStage == 2){
                tip2View.visibility = View.VISIBLE
            }
        }
        if (currentSet == 2){
            if (currentStage == 1){
                tip3View.visibility = View.VISIBLE
            }
            if (currentStage == 2){
                tip4View.visibility = View.VISIBLE
            }
        }
        if (currentSet == 3){
            if (currentStage == 1){
                tip5View.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With two stages, the first tap moves to stage 2 and the second tap finishes the set; a
     * one-stage set finishes on the first tap.
     */
    fun press(){
        if (currentStage >= currentStagesCount){
            hide()
            doneSet()
        }else{
            currentStage++
        }
        updateView()
    }

    fun show(){
        isOpened = true
        root.visibility = View.VISIBLE
    }

    fun hide(){
        isOpened = false
        root.visibility = View.GONE
    }

    fun doneSet(){
        // The key carries the set number, such as "set 2 is done". prefs is assigned in init, so
        // the non-null assertion holds.
        prefs!!.edit().putBoolean("set $currentSet is done", true).commit()
    }

    fun isSetDone(setIndex : Int): Boolean{
        return prefs!!.getBoolean("set $setIndex is done", false)
    }

}
