package com.evvolin.common_library.util

import android.graphics.Paint
import android.widget.TextView

object TextStrikeHelper {
  fun setStrike(textView: TextView, isStrike: Boolean) {
    if (isStrike) {
      textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
      // Clearing replaces every paint flag with anti-aliasing alone, not just the strike flag.
      textView.paintFlags = Paint.ANTI_ALIAS_FLAG
    }
  }
}
