/*
 * Builds recurring folder templates together with their full nested subtree, and handles deleting,
 * moving and updating their children. Storage-level work goes to the folder-with-children
 * interactor, while nested task and subtask templates go to their own full-children interactors.
 * The common base class supplies the general loading flow, and this class fills in the hooks and
 * the dispatch on element type. Every event subject is read straight from the folder interactor,
 * so nothing is stored here. Element types that no branch matches throw UndefineElemTypeException
 * while the call is being built, not as an Rx error signal.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

/**
 * Folders come from the folder interactor, and children of task or subtask type go to the two
 * other interactors.
 */
class RecurringFolderTemplateWithFullChildrenInteractor(
    private val folderWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor,
    private val taskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    private val subtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor
    ) : ElemWithFullChildrenCommonInteractor<RecurringFolderTemplateWithFullChildren, RecurringFolderTemplateWithChildren>()
{
    /**
     * Each read returns the folder interactor's subject, so subscribers here and there share the
     * same stream.
     */
    val appendElemEvent: PublishSubject<Elem>
        get() {
            return folderWithChildrenInteractor.appendElemEvent
        }

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() {
            return folderWithChildrenInteractor.moveElemEvent
        }

    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() {
            return folderWithChildrenInteractor.changeParentEvent
        }

    /**
     * Folder children are loaded through this interactor's own getById, which recurses to the same
     * deep value. Task children are loaded by the task interactor. The identity map widens each
     * Maybe to ElemWithFullChildren.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        return  when(elem) {
            is RecurringFolderTemplate -> getById(elem.id, deep).map { it }
            is RecurringTaskTemplate -> taskTemplateWithFullChildrenInteractor.getById(elem.id, deep).map { it }
            else -> throw UndefineElemTypeException()
        }
    }

    val deleteElemEvent: PublishSubject<Elem>
        get() {
            return folderWithChildrenInteractor.deleteElemEvent
        }

    val updateEvent: PublishSubject<Elem>
        get() {
            return folderWithChildrenInteractor.updateEvent
        }

    /**
     * Folders use the base class's loading. For task and subtask templates, the value from
     * loadChildren is dropped and only completion or error is passed on, so callers see a plain
     * Completable.
     */
    override fun loadChildrenCompletable(elem: ElemWithFullChildren, deep: Int): Completable {
        return when(elem){
            is RecurringFolderTemplateWithFullChildren -> super.loadChildrenCompletable(elem, deep)
            is RecurringTaskTemplateWithFullChildren -> taskTemplateWithFullChildrenInteractor.loadChildren(elem, deep)
                .flatMapCompletable { Completable.complete() }
            is RecurringSubtaskTemplateWithFullChildren -> subtaskTemplateWithFullChildrenInteractor.loadChildren(elem, deep)
                .flatMapCompletable { Completable.complete() }
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Only folder and task templates can be updated here. Any other child type, subtasks included,
     * throws.
     */
    override fun updateChild(elem: Elem): Completable {
        return when(elem){
            is RecurringFolderTemplate -> folderWithChildrenInteractor.updateChild(elem)
            is RecurringTaskTemplate -> taskTemplateWithFullChildrenInteractor.updateChild(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Wraps a with-children folder in its full-children form without loading anything.
     */
    override fun createElemWithFullChildren(elem: RecurringFolderTemplateWithChildren): RecurringFolderTemplateWithFullChildren {
        return RecurringFolderTemplateWithFullChildren(elem)
    }

    /**
     * This hook and the two below hand their arguments unchanged to the folder interactor.
     */
    override fun withChildrenInteractorDelete(
        elemWithChildren: ElemWithChildren,
        elem: Elem
    ): Completable {
        return  folderWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    /**
     * A null id is passed through as it is, so how it is handled depends on the folder interactor.
     */
    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringFolderTemplateWithChildren> {
        return  folderWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }
}
