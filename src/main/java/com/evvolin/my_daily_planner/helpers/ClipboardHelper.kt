/*
 * Keeps a buffer of cloned element trees for copy and paste, and pastes them under a parent inside
 * one repository transaction. copy replaces the buffer, canPasteToParent checks every buffered
 * element against a target, and paste inserts each element and then its children recursively. Each
 * inserted copy gets a new id and is re-read before its children are attached.
 */
package com.evvolin.my_daily_planner.helpers

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

import io.reactivex.Completable

import java.util.LinkedList

class ClipboardHelper(
    val elemHelper: ElemHelper,
    val taskNotificationHelper: TaskNotificationHelper
) {
    /**
     * paste reads this buffer without clearing it, so the same content can be pasted more than
     * once.
     */
    val buffer = LinkedList<ElemWithFullChildren>()

    /**
     * This returns false as soon as any buffered element cannot be a child of parent, and an empty
     * buffer yields true.
     */
    fun canPasteToParent(parent: Elem): Boolean {
        buffer.forEach {
            if (!ElemHelper.canBeParent(parent, it.elem)) {
                return false
            }
        }

        return true
    }

    fun copy(elem: ElemWithFullChildren) {
        copy(LinkedList<ElemWithFullChildren>().also { it.add(elem) })
    }

    fun copy(elems: LinkedList<ElemWithFullChildren>) {
        // The buffer is replaced rather than appended to, so it holds only the latest copy.
        buffer.clear()

        elems.forEach { elem ->
            buffer.add(elem.getClone())
        }
    }

    /**
     * Nothing runs until the Completable is subscribed. The transaction begins on subscribe and is
     * marked successful only on completion. It is ended in doFinally on both success and error, so
     * an error in any nested insert leaves it unmarked.
     */
    fun paste(parent: ElemWithChildren): Completable {
        val transactionManager = elemHelper.dayWithChildrenInteractor.repositoryManager
        val parentClone = parent.getClone()
        return Completable.fromCallable {
            pasteBlockingGet(parentClone, buffer)
        }
            .doOnSubscribe { transactionManager.beginTransaction() }
            .doOnComplete { transactionManager.endTransactionWithSuccessful() }
            .doOnError { it.printStackTrace() }
            .doFinally { transactionManager.endTransaction() }
    }

    private fun pasteBlockingGet(parent: ElemWithChildren, elems: LinkedList<ElemWithFullChildren>) {
        // The parent is not validated here.
        elems.forEach { elem ->
            val baseElem = elem.elem.getClone()

            val oldParentId = baseElem.parentId
            // These fields are cleared so that appendWithoutTransaction sets fresh ones.
            // oldParentId is kept for the notification update below.
            baseElem.id = null
            baseElem.parentId = null

            //insert and set new id to baseElem
            elemHelper.getElemWithChildrenInteractor(parent)
                .appendWithoutTransaction(parent, baseElem).blockingAwait()

            // Only these three task types have their notification date recomputed against the old
            // parent id.
            if (baseElem is Task || baseElem is RecurringTask || baseElem is RecurringSubtask) {
                taskNotificationHelper.updateNotificationDateAfterChangeParent(baseElem as CommonTask, oldParentId).blockingAwait()
            }

            //insert children (basic and deep)
            val baseElemWithChildren = elemHelper.getElemWithChildrenInteractor(baseElem)
                .getById(baseElem.id).blockingGet()

            // The recursion appends children under the newly inserted copy and stops at elements
            // with no children.
            pasteBlockingGet(baseElemWithChildren, elem.children)
        }
    }

}
