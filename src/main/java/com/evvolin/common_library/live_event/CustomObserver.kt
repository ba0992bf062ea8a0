/*
 * Wraps an androidx Observer so that the first value delivered can be dropped and all values can
 * be muted, passing everything else on to the subclass through onDataChanged.
 */
package com.evvolin.common_library.live_event

import androidx.lifecycle.Observer

abstract class CustomObserver<T>: Observer<T> {
    var mIgnoreFirst: Boolean
    var mIgnoreAll = false

    constructor(paramIgnoreFirst: Boolean) {
        mIgnoreFirst = paramIgnoreFirst
    }

    constructor(paramIgnoreFirst: Boolean, paramIgnoreAll: Boolean): this(paramIgnoreFirst) {
        mIgnoreAll = paramIgnoreAll
    }

    override fun onChanged(data: T) {
        if (!mIgnoreAll)
        {
            if (!mIgnoreFirst)
            {
                onDataChanged(data)
            }
            else
            {
                // Only the first value reaching this point is skipped. While mIgnoreAll is true
                // this branch is never reached, so a pending first-skip survives until muting is
                // turned off.
                mIgnoreFirst = false
            }
        }
    }

    abstract fun onDataChanged(data: T)
}
