package app.div.transition

import android.view.View
import androidx.core.view.M_2
import androidx.transition.m_2
import x3.j_2

internal open class PendingTransitions(private val divView: j_2) {

    private val transitions = mutableListOf<m_2>()
    private var listenerAttached = false

    /**
     * Clear transitions on next pre-draw
     */
    private fun registerPreDrawListener() {
        // Only one pre-draw action is registered at a time; the flag is reset when transitions are cleared.
        if (!listenerAttached) {
            M_2.a(
                divView,
                PreDrawClearAction(divView, this)
            )
            listenerAttached = true
        }
    }

    open fun addTransition(transition: m_2) {
        transitions.add(transition)
        registerPreDrawListener()
    }

    open fun clearTransitions() {
        transitions.clear()
        listenerAttached = false
    }

    private class PreDrawClearAction(
        private val view: View,
        private val pendingTransitions: PendingTransitions
    ) : Runnable {
        /**
         * Empties the shared list; later additions register another action.
         */
        override fun run() {
            pendingTransitions.clearTransitions()
        }
    }
}
