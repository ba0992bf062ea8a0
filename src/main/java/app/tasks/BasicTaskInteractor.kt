/*
 * Connects a TaskCache of EntityEntryRow rows to the RepeatRule domain model by filling in the
 * NotifiableTaskRepository hooks, so the base class can observe, load, insert, update and search
 * rows through this cache. Reads map rows with DataMapper.fromEntityEntryRow. Writes go through
 * toDataTask, which normalizes dates before mapping. The done and archive calls pass straight to
 * the cache.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.TaskCache
import app.domain.common.ElemIdInteractor
import app.domain.common.NotifiableTaskRepository
import app.domain.common.NotificationInteractor
import app.domain.recurring.RepeatRule
import entity.EntityEntryRow
import mapper.DataMapper
import time.TimeConverter
import util.CalendarUtils
import w5.o_2
import java.util.Date

internal class BasicTaskInteractor(
    private val repository: TaskCache,
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: ChangeDispatcher
) : NotifiableTaskRepository<RepeatRule, EntityEntryRow>(
    notificationInteractor, elemIdInteractor,
    mainCacheRepository
) {

    /**
     * The timestamp is cut to the start of its day before the query, so any time on the same day
     * selects the same rows; each row is then mapped by mapRoomToTask and passed to saveTask,
     * which is the base mapToTask.
     */
    fun getTasksList(day: Long): o_2<List<RepeatRule>> =
        repository.listTasksByRoom(TimeConverter.toDayStart(day)).u()
            .p { it.asIterable() }
            .v(::mapRoomToTask)
            .s(::saveTask).C()

    private fun mapRoomToTask(roomTask: EntityEntryRow) = toTask(roomTask)

    private fun saveTask(task: RepeatRule) = mapToTask(task)

    fun markTaskDone(taskId: Long?, position: Int) = repository.markTaskDone(taskId, position)

    fun markTasksDone(startPosition: Long?, endPosition: Int, offset: Int) =
        repository.markTasksDone(startPosition, endPosition, offset)

    fun archiveTasks(folderId: Long?, startPosition: Int, endPosition: Int) =
        repository.archiveTasks(folderId, startPosition, endPosition)

    override fun observeDataTasks(id: Long?) = repository.findTask(id)

    override fun loadAllDataTasks(id: Long?) = repository.getTasks(id)

    override fun toTask(dataLayerTask: EntityEntryRow) = DataMapper.fromEntityEntryRow(dataLayerTask)

    override fun updateDataTask(dataLayerTask: EntityEntryRow) = repository.updateTask(dataLayerTask)

    override fun insertDataTask(task: EntityEntryRow) = repository.insertTask(task)

    /**
     * The given task is changed in place, so the caller's object keeps the normalized dates as
     * well as the returned row.
     */
    override fun toDataTask(task: RepeatRule): EntityEntryRow {
        task.setStartDate(CalendarUtils.normalizeDate(Date(task.getStartDate().time)))
        val endDate = task.getEndDate()
        // An end date is optional; a null one stays null and is not normalized.
        if (endDate != null) {
            task.setEndDate(CalendarUtils.normalizeDate(Date(endDate.time)))
        }
        return DataMapper.toEntityEntryRow(task)
    }

    override fun searchDataTasks(searchText: String) = repository.searchTasks(searchText)
}
