package com.evvolin.common_library.util

import android.widget.CheckBox
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.CompoundButtonCompat

object CheckBoxHelper {
  fun updateButtonDrawableTint(checkBox: CheckBox, @ColorInt color: Int) {
    val buttonDrawable = CompoundButtonCompat.getButtonDrawable(checkBox)
    // The !! throws if the check box has no button drawable; assigning it back makes the view show
    // the tinted one.
    DrawableCompat.setTint(buttonDrawable!!, color)
    checkBox.buttonDrawable = buttonDrawable
  }
}
