/*
 * Layers two drawables into one and tints a drawable with a solid color, picking the color-filter
 * API by platform version.
 */
package com.evvolin.common_library.helpers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build

object MyDrawableCompat {

    fun mergeDrawable(
        drawableBack: Drawable,
        drawableTop: Drawable
    ): Drawable {
        // LayerDrawable draws its layers in array order, so drawableTop is painted over
        // drawableBack.
        return LayerDrawable(arrayOf(drawableBack, drawableTop))
    }



    fun setColorFilter(
        drawable: Drawable,
        color: Int
    ) {

        // SRC_IN keeps the drawable's alpha shape and fills it with the color;
        // BlendModeColorFilter exists only from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(
                color,
                BlendMode.SRC_IN
            )
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }


    }
}
