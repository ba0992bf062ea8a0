/*
 * Loads the bundled Roboto medium and light fonts from the library's font resources through
 * ResourcesCompat, returning nullable Typeface values for callers to apply.
 */
package com.evvolin.common_library.helpers

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.evvolin.common_library.R

object FontHelper {

    fun getRobotoMedium(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.roboto_medium)
    }


    fun getRobotoLight(context: Context) : Typeface? {
        return ResourcesCompat.getFont(context, R.font.roboto_light)
    }


}
