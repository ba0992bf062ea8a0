/*
 * Builds two-layer drawables and tints drawables with a source-in filter, which keeps each
 * drawable's alpha shape but replaces its colors with one color.
 */
package app.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build

object DrawableUtils {
    fun createLayerDrawable(drawableBack: Drawable, drawableTop: Drawable): Drawable {
        // The array order sets the layer order: drawableBack is drawn first, underneath
        // drawableTop.
        return LayerDrawable(arrayOf(drawableBack, drawableTop))
    }

    fun tintDrawable(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists only from API 29 (Q). Older devices use the PorterDuff
        // overload with the same SRC_IN mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
