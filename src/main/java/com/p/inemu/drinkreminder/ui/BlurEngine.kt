package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min

/**
 * Makes a blurred snapshot of a window for a dialog's backdrop.
 */
object BlurEngine {
    /**
     * The snapshot is drawn this many times smaller, which already softens it, then box blurred;
     * scaling it back up to the window fills in the rest.
     */
    private const val DOWNSCALE = 8
    /**
     * Each pass averages 2 * 2 + 1 = 5 pixels.
     */
    private const val RADIUS = 2

    /**
     * Returns null while the window has no size yet, as before its first layout.
     */
    fun getFromWindow(context: Context, window: Window): ImageView? {
        val view = window.decorView
        if (view.width <= 0 || view.height <= 0) return null

        // At least 1 pixel each way, for a window narrower than DOWNSCALE. A 1080 x 1920 window
        // gives a 135 x 240 bitmap.
        val width = max(1, view.width / DOWNSCALE)
        val height = max(1, view.height / DOWNSCALE)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Maps the whole window onto the small bitmap, for example 135 / 1080 = 0.125 across.
        canvas.scale(width.toFloat() / view.width, height.toFloat() / view.height)
        view.draw(canvas)
        boxBlur(bitmap)

        return ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // FIT_XY stretches the small bitmap over the whole window; the stretch smooths it
            // further.
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(bitmap)
        }
    }

    /**
     * Averages every pixel with its neighbours up to RADIUS away, first along rows, then along
     * columns; edges repeat the border pixel.
     */
    private fun boxBlur(bitmap: Bitmap) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val buffer = IntArray(w * h)
        // Rows first: lines of w pixels, 1 apart, each starting w further on.
        blurPass(pixels, buffer, w, h, 1, w)
        // Then columns: lines of h pixels, w apart, each starting 1 further on; the result lands
        // back in pixels.
        blurPass(buffer, pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /**
     * Blurs `lines` lines of `length` pixels each; step is the distance between neighbours in a
     * line and lineStep the distance between line starts.
     */
    private fun blurPass(src: IntArray, dst: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val count = 2 * RADIUS + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -RADIUS..RADIUS) {
                    // The index is clamped to the line, so edge pixels count the border pixel
                    // several times.
                    val c = src[start + min(length - 1, max(0, i + k)) * step]
                    a += (c ushr 24) and 0xff
                    r += (c shr 16) and 0xff
                    g += (c shr 8) and 0xff
                    b += c and 0xff
                }
                // Alpha is averaged like the colours. Integer division drops the remainder; a sum
                // is at most 5 * 255.
                dst[start + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }
}
