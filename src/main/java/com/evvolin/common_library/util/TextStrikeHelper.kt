package com.evvolin.common_library.util

import android.graphics.Paint
import android.widget.TextView

object TextStrikeHelper {
  fun setStrike(textView: TextView, isStrike: Boolean) {
    if (isStrike) {
      textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
      // Clearing removes only the strike flag and keeps the other paint flags.
      textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
  }
}
