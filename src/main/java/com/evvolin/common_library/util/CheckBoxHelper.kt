package com.evvolin.common_library.util

import android.content.res.ColorStateList
import android.widget.CheckBox
import androidx.annotation.ColorInt
import androidx.core.widget.CompoundButtonCompat

object CheckBoxHelper {
  fun updateButtonDrawableTint(checkBox: CheckBox, @ColorInt color: Int) {
    // The button's tint list, which a MaterialCheckBox applies over any tint set on its drawable.
    CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(color))
  }
}
