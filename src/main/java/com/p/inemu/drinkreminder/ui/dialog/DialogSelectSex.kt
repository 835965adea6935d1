/*
 * Lets the user pick male or female by tapping one of two buttons. The choice is stored in
 * currentSex, and each tap refreshes which view of each on/off pair is shown. The constructor
 * inflates the content, wires the clicks, syncs the views and then passes the content to the base
 * dialog.
 */
package com.p.inemu.drinkreminder.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.p.inemu.drinkreminder.R
import com.p.inemu.drinkreminder.ui.LocaleUtils

class DialogSelectSex(context: Context) : DialogApplyCancel(context) {
    // true means male, false means female
    var currentSex: Boolean = false

    /**
     * Each option has a tappable container plus an On and an Off view, and updateView keeps
     * exactly one view of each pair visible.
     */
    var buttonMale: View
    var buttonMaleOn: View
    var buttonMaleOff: View
    var buttonFemale: View
    var buttonFemaleOn: View
    var buttonFemaleOff: View

    init {
        setTitle(LocaleUtils.getString(context, R.string.sex))

        val content = LayoutInflater.from(context).inflate(
                R.layout.dialog_content_select_sex, null
        )

        buttonFemale = content.findViewById(R.id.buttonFemale)
        buttonFemaleOff = content.findViewById(R.id.buttonFemaleOff)
        buttonFemaleOn = content.findViewById(R.id.buttonFemaleOn)

        buttonMale = content.findViewById(R.id.buttonMale)
        buttonMaleOff = content.findViewById(R.id.buttonMaleOff)
        buttonMaleOn = content.findViewById(R.id.buttonMaleOn)

        buttonMale.setOnClickListener {
            setValue(true)
        }

        buttonFemale.setOnClickListener {
            setValue(false)
        }

        // currentSex starts false here, so the female option first appears selected until setValue
        // is called.
        updateView()

        setContent(content)
    }

    /**
     * Both buttons call this, so a tap writes currentSex at once and redraws the views.
     */
    fun setValue(value: Boolean) {
        currentSex = value
        updateView()
    }

    /**
     * true shows male On and female Off; false shows the reverse.
     */
    fun updateView() {
        if (currentSex) {
            buttonFemaleOn.visibility = View.GONE
            buttonFemaleOff.visibility = View.VISIBLE

            buttonMaleOn.visibility = View.VISIBLE
            buttonMaleOff.visibility = View.GONE
        } else {
            buttonFemaleOn.visibility = View.VISIBLE
            buttonFemaleOff.visibility = View.GONE

            buttonMaleOn.visibility = View.GONE
            buttonMaleOff.visibility = View.VISIBLE
        }
    }

}
