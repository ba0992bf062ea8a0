/*
 * Maps DataLayerTask objects onto Element entities stored through ElementRepository, with
 * SessionList as the cache given to CachedRepository. Unlike the other room repositories, all
 * three page-fetch overrides forward their arguments to the service. Reads map each Element
 * through EntityMappers.toDataLayerTask, and both saves and updates go to saveElement.
 */
package app.room

import app.cache.KeyedList
import app.cache.SessionList
import app.data.ElementRepository
import app.data2.DataLayerTask
import app.entity.Element
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2

class RoomTaskRepository(
    private val roomTaskService: ElementRepository,
    private val taskCacheRepository: SessionList
) : CachedRepository<DataLayerTask>() {

    override val cache: KeyedList<DataLayerTask>
        get() = taskCacheRepository

    override fun fetchPageRemote(userId: Long?, page: Int): a_2 {
        return roomTaskService.setElementStatus(userId, page)
    }

    override fun fetchPageRangeRemote(userId: Long?, startPage: Int, endPage: Int): a_2 {
        return roomTaskService.setElementRange(userId, startPage, endPage)
    }

    /**
     * The base signature's page arguments arrive here as start and range and are forwarded
     * unchanged, in that order, to setElementFlags.
     */
    override fun fetchPageFromCacheRemote(userId: Long?, start: Int, range: Int): a_2 {
        return roomTaskService.setElementFlags(userId, start, range)
    }

    override fun getListRemote(userId: Long?): o_2<List<DataLayerTask>> {
        return roomTaskService.observeElements(userId)
            .u()
            .p { elements -> elements }
            .v { roomElement -> EntityMappers.toDataLayerTask(roomElement) }
            .C()
    }

    override fun getItemRemote(itemId: Long?): f_2<DataLayerTask> {
        return roomTaskService.observeElement(itemId).n { EntityMappers.toDataLayerTask(it) }
    }

    override fun saveRemote(elem: DataLayerTask): a_2 {
        val element: Element = EntityMappers.toElement(elem)
        return roomTaskService.saveElement(element)
    }

    /**
     * Identical to saveRemote: an update is written through saveElement with a freshly mapped
     * Element.
     */
    override fun updateRemote(elem: DataLayerTask): a_2 {
        val element: Element = EntityMappers.toElement(elem)
        return roomTaskService.saveElement(element)
    }

    /**
     * searchText is forwarded unchanged; each matching Element is mapped with toDataLayerTask, and
     * the cache is not consulted.
     */
    fun searchTasks(searchText: String): o_2<List<DataLayerTask>> {
        return roomTaskService.searchElements(searchText)
            .u()
            .p { elements -> elements }
            .v { element -> EntityMappers.toDataLayerTask(element) }
            .C()
    }
}
