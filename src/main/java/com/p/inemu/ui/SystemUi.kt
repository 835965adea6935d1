package com.p.inemu.ui

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

object SystemUi {
    /**
     * The content is laid out behind transparent system bars; Inset views add the bars' space
     * back where it is needed.
     */
    fun edgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * A light foreground means light icons, for a dark background behind the bar.
     */
    fun setNavigationBarLightForeground(window: Window, isLightForeground: Boolean) {
        // The flag asks for dark icons when true, hence the negation.
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightNavigationBars = !isLightForeground
    }

    /**
     * Works the same way as the navigation bar, for the status bar icons.
     */
    fun setStatusBarLightForeground(window: Window, isLightForeground: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = !isLightForeground
    }
}
