/*
 * Stores recurring task templates, typed as Folder in the domain and as
 * DataLayerRecurringTaskTemplate in ScheduleCache. It uses NotifiableTaskRepository for the shared
 * flow and DataMapper to convert between the two. RecurringTaskInteractor calls findById on this
 * class when it resolves an event's folder by parentId2.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.ScheduleCache
import app.domain.common.ElemIdInteractor
import app.domain.common.NotificationInteractor
import app.domain.common.NotifiableTaskRepository
import app.domain.recurring.Folder
import app.mapper.DataMapper
import app.data.DataLayerRecurringTaskTemplate
import w5.a_2
import w5.f_2
import w5.o_2

class RecurringTaskTemplateInteractor(
        private val repository: ScheduleCache,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
) : NotifiableTaskRepository<Folder, DataLayerRecurringTaskTemplate>(notificationInteractor, elemIdInteractor, mainCacheRepository) {

    override fun insertTaskRecord(task: DataLayerRecurringTaskTemplate): a_2 {
        return repository.insert(task)
    }

    override fun updateTaskRecord(dataLayerTask: DataLayerRecurringTaskTemplate): a_2 {
        return repository.update(dataLayerTask)
    }

    /**
     * No method here stamps lastModificationTime before mapping, so the record is built from the
     * Folder exactly as given.
     */
    override fun toDataLayerTask(task: Folder): DataLayerRecurringTaskTemplate {
        return DataMapper.toDataTaskTemplate(task)
    }

    /**
     * The three removal methods pass their arguments to ScheduleCache unchanged, bypassing
     * DataMapper.
     */
    fun removeTaskTemplateById(l: Long?, updateTimestamp: Int): a_2 {
        return repository.deleteById(l, updateTimestamp)
    }

    fun removeTaskTemplateRange(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return repository.deleteRange(l, t, updateTimestamp)
    }

    fun removeTaskTemplateBatch(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return repository.deleteBatch(l, t, updateTimestamp)
    }

    override fun toTaskModel(dataLayerTask: DataLayerRecurringTaskTemplate): Folder {
        return DataMapper.toDomainTaskTemplate(dataLayerTask)
    }

    override fun loadAllDataTasks(l: Long?): o_2<List<DataLayerRecurringTaskTemplate>> {
        return repository.loadAll(l)
    }

    override fun observeDataTasks(l: Long?): f_2<DataLayerRecurringTaskTemplate> {
        return repository.findById(l)
    }

    override fun searchDataTasks(searchText: String): o_2<List<DataLayerRecurringTaskTemplate>> {
        return repository.search(searchText)
    }
}
