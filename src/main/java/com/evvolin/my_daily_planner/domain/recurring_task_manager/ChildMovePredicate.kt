/*
 * Translates a move made inside a recurring folder template into the matching move inside a folder
 * created from it, as an Rx filter. The code finds the template's moved child and its new
 * neighbour, then looks both up in the folder by templateId. When the folder keeps the same
 * relative order, the shared event data is overwritten with folder positions.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor

import io.reactivex.functions.Predicate

internal class ChildMovePredicate(private val recurringFolderTemplate: RecurringFolderTemplateWithChildren, private val data: ElemWithChildrenInteractor.MoveElemEventData) : Predicate<RecurringFolderWithChildren> {
    // Maps the template move onto the folder's children and rewrites the positions in data when their order matches
    override fun test(it: RecurringFolderWithChildren): Boolean {
        // The child at newPosition is treated as the moved one, so the template must already show
        // the move.
        val templateMovedElem = recurringFolderTemplate.getChild(data.newPosition)
        // A move up takes the child just after the moved one, e.g. a move from 5 to 2 takes child
        // 3. A move down takes the child just before it.
        val templatePrevElem: Elem = if (data.lastPosition > data.newPosition) {
            recurringFolderTemplate.getChild(data.newPosition + 1)
        } else {
            recurringFolderTemplate.getChild(data.newPosition - 1)
        }
        val movedElem = it.children.find { elem -> elem is RecurringTask && elem.templateId == templateMovedElem.id || elem is RecurringFolder && elem.templateId == templateMovedElem.id }
        val prevElem = it.children.find { elem -> elem is RecurringTask && elem.templateId == templatePrevElem.id || elem is RecurringFolder && elem.templateId == templatePrevElem.id }
        // Comparison binds tighter than ==, so this requires the folder's order of the two
        // elements to match the move's direction. A missing match rejects the folder.
        if (movedElem != null && prevElem != null && movedElem.position > prevElem.position == data.lastPosition > data.newPosition) {
            // The moved element's current spot becomes lastPosition and the neighbour's spot
            // becomes newPosition, in the data object itself.
            data.lastPosition = movedElem.position
            data.newPosition = prevElem.position
            return true
        }
        return false
    }
}
