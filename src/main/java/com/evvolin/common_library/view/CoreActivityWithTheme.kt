/*
 * Sets the app theme from ThemeManager in the hook that runs before onCreate, before any views are
 * inflated.
 */
package com.evvolin.common_library.view

import com.evvolin.common_library.themes.ThemeManager

open class CoreActivityWithTheme : CoreActivity() {
  override fun onBeforeOnCreate() {
    super.onBeforeOnCreate()
    setTheme(ThemeManager.getAppThemeStyleRes(this))
  }
}
