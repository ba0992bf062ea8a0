/*
 * Plugs TaskRepository and DataLayerEntityConverter into the abstract hooks of
 * CommonTaskInteractor for plain Task entities. Each override forwards straight to one repository
 * or converter call with no logic of its own. Any ordering, cache or notification handling
 * therefore comes from the base class.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.entities.DataLayerTask
import com.evvolin.my_daily_planner.data.repositories.TaskRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.Task

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Only the repository is kept as a property here. The notification interactor, ElemIdInteractor
 * and cache go straight to the base constructor.
 */
class TaskInteractor(val repository: TaskRepository,
                     notificationInteractor: NotificationInteractor,
                     elemIdInteractor: ElemIdInteractor,
                     mainCacheRepository: MainCacheRepository) :
        CommonTaskInteractor<Task, DataLayerTask>(notificationInteractor, elemIdInteractor,
                mainCacheRepository)
{
    override fun dataLayerTaskToTask(dataLayerTask: DataLayerTask): Task =
            DataLayerEntityConverter.toTask(dataLayerTask)

    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerTask>> =
            repository.getAll(parentId)

    override fun repositoryGetById(id: Long?): Maybe<DataLayerTask> =
            repository.getById(id)

    override fun repositoryInsert(task: DataLayerTask): Completable =
            repository.insert(task)

    override fun repositorySearch(searchText: String): Single<List<DataLayerTask>> =
            repository.search(searchText)

    override fun repositoryUpdate(dataLayerTask: DataLayerTask): Completable =
            repository.update(dataLayerTask)

    override fun taskToDataLayerTask(task: Task): DataLayerTask =
            DataLayerEntityConverter.toDataLayerTask(task)

    /**
     * Renumbering of siblings under a parent happens in the repository. A null parentId is passed
     * through unchanged.
     */
    override fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            repository.updatePositionsAfterDelete(parentId, deletedPosition)

    /**
     * lastPosition and newPosition are forwarded in the same order they arrive in.
     */
    override fun updatePositionsAfterMoveToBottom(parentId: Long?,
                                                  lastPosition: Int, newPosition: Int): Completable =
            repository.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)

    /**
     * Mirrors the move-to-bottom hook, with the arguments passed through in the same order.
     */
    override fun updatePositionsAfterMoveToTop(parentId: Long?,
                                               lastPosition: Int, newPosition: Int): Completable =
            repository.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
}
