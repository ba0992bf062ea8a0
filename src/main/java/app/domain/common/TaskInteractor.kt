/*
 * Plugs Note and DataLayerTask into NotifiableTaskRepository by sending each data hook to
 * RoomTaskRepository and each conversion to DataMapper. The class holds no state of its own, and
 * the notification, id and dispatcher collaborators go straight to the base class.
 */
package app.domain.common

import app.cache.ChangeDispatcher
import app.checklist.Note
import app.data2.DataLayerTask
import app.mapper.DataMapper
import app.room.RoomTaskRepository
import w5.a_2
import w5.f_2
import w5.o_2

class TaskInteractor(
    private val repository: RoomTaskRepository,
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: ChangeDispatcher,
) :
    NotifiableTaskRepository<Note, DataLayerTask>(
        notificationInteractor,
        elemIdInteractor,
        mainCacheRepository,
    ) {
    override fun loadAllDataTasks(parentId: Long?): o_2<List<DataLayerTask>> {
        return repository.getListOrCache(parentId)
    }

    override fun observeDataTasks(parentId: Long?): f_2<DataLayerTask> {
        return repository.getItemOrCache(parentId)
    }

    protected override fun searchDataTasks(searchText: String): o_2<List<DataLayerTask>> {
        return repository.searchTasks(searchText)
    }

    override fun insertDataTask(task: DataLayerTask): a_2 {
        // Insert and update both call saveAndNotify, so the repository makes no distinction
        // between a new task and an existing one.
        return repository.saveAndNotify(task)
    }

    protected override fun updateDataTask(dataLayerTask: DataLayerTask): a_2 {
        return repository.saveAndNotify(dataLayerTask)
    }

    override fun toDataTask(task: Note): DataLayerTask {
        return DataMapper.toDataTask(task)
    }

    override fun toTask(dataLayerTask: DataLayerTask): Note {
        return DataMapper.toNote(dataLayerTask)
    }

    fun deleteTasksForDay(dateCode: Long?, dayOfWeek: Int): a_2 {
        // The arguments pass unchanged to fetchPageAndCache, and that call decides what is deleted
        // or cached.
        return repository.fetchPageAndCache(dateCode, dayOfWeek)
    }

    fun moveTasks(destId: Long?, oldDay: Int, newDay: Int): a_2 {
        // Forwards the destination and both day numbers as given; copyTasks below differs only in
        // calling copyPageRangeAndCache.
        return repository.fetchPageRangeAndCache(destId, oldDay, newDay)
    }

    fun copyTasks(destId: Long?, oldDay: Int, newDay: Int): a_2 {
        return repository.copyPageRangeAndCache(destId, oldDay, newDay)
    }
}
