package com.evvolin.my_daily_planner.presentation.view

/**
 * material's SnackbarManager is one per process, so it outlives a test. While a snackbar that an
 * earlier test left current is being dismissed, a new one waits in line held only by a weak
 * reference, and a garbage collection in that time drops it unseen. A test that looks for its
 * snackbar first lets the manager start anew (its lazily made instance), so the snackbar shows at once.
 */
object Snackbars {
    @JvmStatic
    fun forgetEarlierOnes() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }
}
