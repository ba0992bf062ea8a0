package com.evvolin.clipboard_notes.domain.util

import androidx.lifecycle.Observer

/**
 * Custom Observer class for handle refresh LiveData
 */
abstract class CustomObserver<T> @JvmOverloads constructor(ignoreFirst: Boolean, ignoreAll: Boolean = false): Observer<T> {

    // If need ignore first refresh LiveData
    var mIgnoreFirst: Boolean = false
    // If need ignore all refresh LiveData
    var mIgnoreAll: Boolean = false

    /**
     * Init ignore first and ignore all refresh
     */
    init {
        mIgnoreFirst = ignoreFirst
        mIgnoreAll = ignoreAll
    }

    /**
     * If refresh LiveData changed it override and call abstract method onDataChanged
     */
    override fun onChanged(value: T?) {
        // While mIgnoreAll is true every value is dropped and the ignore-first flag is not used
        // up, so the skip still applies to the first value after ignoring stops.
        if (!mIgnoreAll) {
            if (!mIgnoreFirst) {
                onDataChanged(value)
            } else {
                // Only one value is skipped; once the flag is cleared, every later value reaches
                // onDataChanged.
                mIgnoreFirst = false
            }
        }
    }

    /**
     * Abstract method called when data changed
     */
    abstract fun onDataChanged(value: T?)

}
