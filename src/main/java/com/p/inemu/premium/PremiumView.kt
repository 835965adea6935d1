package com.p.inemu.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/* Управление видимостью View в зависимости от статуса премиума.
* По умолчанию скрывает View, если премиума нет. Можно инвертировать через isInvert в xml
 */
class PremiumView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet), PremiumListener {
    private var isInvert = false

    init {
        // Registers before the attributes are read; no removal happens in this class, so the
        // listener keeps this view.
        Premium.addListener(this)
        with(context.obtainStyledAttributes(attributeSet, R.styleable.PremiumView)) {
            isInvert = getBoolean(R.styleable.PremiumView_isInvert, isInvert)
            recycle()
        }
        updateView()
    }

    override fun onPremiumChanged(isPremium: Boolean, isPremiumForTime: Boolean) {
        updateView()
    }

    fun updateView() {
        val hideWhenPremium = isInvert
        // Without isInvert the view is gone when not premium; with isInvert it is gone when
        // premium.
        visibility = if (if (hideWhenPremium) Premium.isPremium() else !Premium.isPremium()) GONE else VISIBLE
    }
}
