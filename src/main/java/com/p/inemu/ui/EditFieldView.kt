/*
 * An EditText that works as a plain-text, integer or decimal input, choosing its keyboard input
 * type from three flags set in code or XML attributes. A TextWatcher compares each new text with
 * prevText and, on a real change, parses it. The last text that parsed is kept in validInt and
 * validDecimal, and onValueChangedAction fires only when that parsed value changes. Losing focus
 * calls onEditDoneAction, and any editor action clears focus and hides the soft keyboard, so the
 * action key also ends the edit. The setValue methods write text that flows back through the same
 * watcher.
 */
package com.p.inemu.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class EditFieldView: EditText {
    /**
     * Each of the three flag setters calls updateFlags, so the input type follows any change;
     * isInt wins over isDecimal when both are set.
     */
    var isInt = false
        set(value) { field = value
            updateFlags() }

    var isDecimal = false
        set(value) { field = value
            updateFlags() }

    var isSigned = false
        set(value) { field = value
            updateFlags() }

    var onEditDoneAction: (() -> Unit)? = null
    var onValueChangedAction: (() -> Unit)? = null

    /**
     * Last successfully parsed values, both starting at 0 and kept in step; text that fails to
     * parse, such as a lone "-" in a signed field, leaves them unchanged.
     */
    private var validInt = 0
    private var validDecimal = 0.0

    var prevText = text.toString()

    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {

        // losing focus finishes the edit
        setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                onEditDoneAction?.invoke()
            }
        }

        // Returns true for every action id, consuming it; clearing focus reaches the focus
        // listener above, which calls onEditDoneAction.
        setOnEditorActionListener { labelView, actionId, event ->
            clearFocus()
            val inputService =
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            inputService.hideSoftInputFromWindow(labelView.windowToken, 0)
            true
        }

        // text change trigger
        addTextChangedListener(object: TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Only a real difference counts, so setting the same text again does not run
                // onTextChanged.
                if(s.toString() != prevText) onTextChanged()
                prevText = s.toString()
            }
        })

        // set up input properties
        removeUnderline()

        // Assigning the flags goes through their setters, so updateFlags runs once per flag here.
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.EditFieldView)
        isInt = attrs.getBoolean(R.styleable.EditFieldView_isInt, isInt)
        isDecimal = attrs.getBoolean(R.styleable.EditFieldView_isDecimal, isDecimal)
        isSigned = attrs.getBoolean(R.styleable.EditFieldView_isSigned, isSigned)
        attrs.recycle()

        // Re-read after the attributes are applied, so the next watcher call compares against the
        // current text.
        prevText = text.toString()
    }

    /**
     * For example, isDecimal with isSigned gives TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL or
     * TYPE_NUMBER_FLAG_SIGNED.
     */
    fun updateFlags() {
        // set up input properties
        val flags: Int
        if(isInt) {
            flags =
                if(isSigned) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                else InputType.TYPE_CLASS_NUMBER
        }
        else if(isDecimal) {
            flags =
                if(isSigned) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        else {
            flags = InputType.TYPE_CLASS_TEXT
        }

        inputType = flags
    }

    /**
     * A transparent background color replaces the default background drawable, which is what draws
     * the underline.
     */
    fun removeUnderline() {
        setPadding(0, 0, 0, 0)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setValueInt(value: Int) {
        if(!hasFocus()) {
            // not focused: replace the text directly, otherwise append so the cursor ends up at the end
            setText(value.toString())
        }
        else {
            // Clearing then appending leaves the cursor after the new text. Both steps pass
            // through the watcher: in number modes the empty text fails to parse and changes
            // nothing, while in text mode each step that changes the text fires
            // onValueChangedAction.
            setText("")
            append(value.toString())
        }
    }

    fun setValueDecimal(value: Double) {
        if(!hasFocus()) {
            // not focused: replace the text directly, otherwise append so the cursor ends up at the end
            setText(value.toString())
        }
        else {
            setText("")
            append(value.toString())
        }
    }

    fun setValue(value: String) {
        if(!hasFocus()) {
            // not focused: replace the text directly, otherwise append so the cursor ends up at the end
            setText(value)
        }
        else {
            setText("")
            append(value)
        }
    }

    /**
     * Returns the last parsed value, which can lag the visible text when that text does not parse.
     */
    fun getValueInt() = validInt

    fun getValueDecimal() = validDecimal

    fun getValue() = text.toString()

    private fun onTextChanged() {
        // Since validInt starts at 0, typing "0" as the first value does not fire. In decimal mode
        // "3.7" gives validDecimal 3.7 and validInt 3, because toInt truncates toward zero; in int
        // mode "3.7" fails toIntOrNull and nothing changes.
        if(isInt) {
            val validTextInt = text?.toString()?.toIntOrNull()
            if(validTextInt != null && validTextInt != validInt) {
                validInt = validTextInt
                validDecimal = validInt.toDouble()
                onValueChangedAction?.invoke()
            }
        }
        else if(isDecimal) {
            val validTextDecimal = text?.toString()?.toDoubleOrNull()
            if(validTextDecimal != null && validTextDecimal != validDecimal) {
                validDecimal = validTextDecimal
                validInt = validDecimal.toInt()
                onValueChangedAction?.invoke()
            }
        }
        else {
            // In text mode every distinct text change fires, without parsing.
            onValueChangedAction?.invoke()
        }
    }
}
