/*
 * Base for fragments that implement the add-button-block interface, giving them activity access, a
 * nullable listener and a helper that writes the parent id argument.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.ToDoListFragmentWithAddButtonBlockInterface

abstract class ToDoListFragmentWithAddButtonBlock : ToDoListCoreFragment(),
        ToDoListFragmentWithAddButtonBlockInterface {
    companion object {
        const val PARENT_ID_ARG = "PARENT_ID_ARG"

        /**
         * Null and -1000 leave the bundle without PARENT_ID_ARG, so readers fall back to their
         * getLong default.
         */
        fun addParentId(args: Bundle, parentId: Long?) {
            parentId?.let {
                // -1000 marks a missing parent id, which is not stored
                if (it != -1000L) {
                    args.putLong(PARENT_ID_ARG, it)
                }
            }
        }
    }

    /**
     * Throws NullPointerException when the fragment is detached.
     */
    override fun customGetActivity() = activity ?: throw NullPointerException()

    override var listener: ToDoListFragmentWithAddButtonBlockInterface.Listener? = null
}
