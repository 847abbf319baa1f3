/*
 * Converts colours between hue/saturation/brightness and packed ARGB integers. HSBtoRGB computes
 * the channels itself from a hue given as a fraction of a turn. RGBtoHSB delegates to Android's
 * Color.RGBToHSV, whose hue comes back in degrees (0 to 360), so its output must be scaled before
 * it goes back into HSBtoRGB.
 */
package com.jz.jxzparents.utils

import android.graphics.Color
import kotlin.math.floor

object ColorUtil {

    fun HSBtoRGB(
        hue: Float,
        saturation: Float,
        /* 0~1 */
        brightness: Float
    ): Int {
        var r = 0
        var g = 0
        var b = 0
        // Zero saturation gives grey: every channel takes the brightness, e.g. brightness 0.5
        // gives 128 each.
        if (saturation == 0.0f) {
            b = (brightness * 255.0f + 0.5f).toInt()
            g = b
            r = g
        } else {
            // Only the fractional part of hue counts, so -0.25 acts as 0.75. Times 6 it picks a
            // sector, e.g. hue 0.5 gives sector 3, and full saturation and brightness give p 0 and
            // q 1, which is cyan (0, 255, 255).
            var h = (hue - floor(hue)) * 6.0f
            val f = h - floor(h)
            val p = brightness * (1.0f - saturation)
            val q = brightness * (1.0f - saturation * f)
            val t = brightness * (1.0f - saturation * (1.0f - f))
            when (h.toInt()) {
                0 -> {
                    r = (brightness * 255.0f + 0.5f).toInt()
                    g = (t * 255.0f + 0.5f).toInt()
                    b = (p * 255.0f + 0.5f).toInt()
                }
                1 -> {
                    r = (q * 255.0f + 0.5f).toInt()
                    g = (brightness * 255.0f + 0.5f).toInt()
                    b = (p * 255.0f + 0.5f).toInt()
                }
                2 -> {
                    r = (p * 255.0f + 0.5f).toInt()
                    g = (brightness * 255.0f + 0.5f).toInt()
                    b = (t * 255.0f + 0.5f).toInt()
                }
                3 -> {
                    r = (p * 255.0f + 0.5f).toInt()
                    g = (q * 255.0f + 0.5f).toInt()
                    b = (brightness * 255.0f + 0.5f).toInt()
                }
                4 -> {
                    r = (t * 255.0f + 0.5f).toInt()
                    g = (p * 255.0f + 0.5f).toInt()
                    b = (brightness * 255.0f + 0.5f).toInt()
                }
                5 -> {
                    r = (brightness * 255.0f + 0.5f).toInt()
                    g = (p * 255.0f + 0.5f).toInt()
                    b = (q * 255.0f + 0.5f).toInt()
                }
            }
        }
        // -0x1000000 is 0xFF000000 as a signed Int, so the colour is opaque. Channels are not
        // clamped, so they stay within 0..255 only while saturation and brightness are within
        // 0..1.
        return -0x1000000 or (r shl 16) or (g shl 8) or (b shl 0)
    }

    fun RGBtoHSB(rgb: Int): FloatArray {
        val r = Color.red(rgb)
        val g = Color.green(rgb)
        val b = Color.blue(rgb)
        val hsv = FloatArray(3)
        Color.RGBToHSV(r, g, b, hsv)
        return hsv
    }

}
