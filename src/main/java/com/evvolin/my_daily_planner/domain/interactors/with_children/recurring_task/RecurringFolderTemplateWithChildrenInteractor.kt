/*
 * Adapts the generic parent-with-children interactor to recurring folder templates, whose children
 * may be nested folder templates or recurring task templates. Each single-child operation picks
 * one of two delegate interactors by the child's runtime type. Listing and position updates run
 * against both delegates, always folders first. Position updates chain the two delegates with
 * Completable.defer, so the task-template update is only built once the folder update completes.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

/**
 * The two delegate interactors are used for children; the repository manager and id interactor go
 * only to the base class.
 */
class RecurringFolderTemplateWithChildrenInteractor(private val folderInteractor: RecurringFolderTemplateInteractor,
                                                    private val recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor,
                                                    repositoryManager: RepositoryManager,
                                                    elemIdInteractor: ElemIdInteractor)
    : ElemWithChildrenInteractor<RecurringFolderTemplateWithChildren, RecurringFolderTemplate>(repositoryManager, elemIdInteractor){

    /**
     * Loads the parent element itself through the folder interactor.
     */
    override fun interactorGetElemById(id: Long?): Maybe<RecurringFolderTemplate> {
        return folderInteractor.getById(id)
    }

    override fun createElemWithChildren(elem: RecurringFolderTemplate): ElemWithChildren {
        return RecurringFolderTemplateWithChildren(elem)
    }

    /**
     * Builds one combined child list: folder templates are added first, then task templates, so
     * with 2 folders and 3 tasks the result holds 5 elements with the folders at indices 0 and 1.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> {
        val list = LinkedList<Elem>()
        // Both queries use the parent's id; the Boolean from each addAll is discarded and the
        // final map emits the filled list.
        return folderInteractor.getAllElems(parent.id)
                .map { list.addAll(it) }
                .flatMap { recurringTaskTemplateInteractor.getAllElems(parent.id) }
                .map { list.addAll(it) }
                .map { list }
    }

    /**
     * Shifts positions among folder and task siblings with the same arguments, so both kinds share
     * a single position range under the parent.
     */
    override fun updatePositionsAfterMoveToTop(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
        return folderInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
                .andThen(Completable.defer { recurringTaskTemplateInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition) })
    }

    override fun updatePositionsAfterMoveToBottom(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
        return folderInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
                .andThen(Completable.defer { recurringTaskTemplateInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition) })
    }

    /**
     * Exposes the folder interactor's subject, so subscribers receive exactly what that interactor
     * emits.
     */
    val updateEvent: PublishSubject<Elem> get() = folderInteractor.updateEvent

    /**
     * For any type other than the two template kinds, the exception is thrown when this method is
     * called rather than emitted through the returned Completable; updateChild and deleteChild
     * behave the same way.
     */
    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolderTemplate -> folderInteractor.insert(elem)
            is RecurringTaskTemplate -> recurringTaskTemplateInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolderTemplate -> folderInteractor.update(elem)
            is RecurringTaskTemplate -> recurringTaskTemplateInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolderTemplate -> folderInteractor.delete(elem)
            is RecurringTaskTemplate -> recurringTaskTemplateInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * After a removal, both sibling kinds close the gap at the deleted position, folders first and
     * then task templates.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return folderInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
                .andThen(Completable.defer { recurringTaskTemplateInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })
    }
}
