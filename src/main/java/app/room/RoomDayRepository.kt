/*
 * Serves days from ItemRepository, converting each entity with EntityMappers, and hands
 * SegmentList to CachedRepository as its cache. The three page-fetch overrides return a_2.e()
 * without calling the service. getDayById checks the cache before the service and writes each day
 * loaded from the service back into it, so the cache holds that day for later lookups by id.
 */
package app.room

import app.cache.KeyedList
import app.cache.SegmentList
import app.data.ItemRepository
import app.data2.DataLayerDay
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2

class RoomDayRepository(
    private val roomDayService: ItemRepository,
    private val dayCacheRepository: SegmentList
) : CachedRepository<DataLayerDay>() {
    override val cache: KeyedList<DataLayerDay>
        get() = dayCacheRepository

    /**
     * Lists every day the service emits; the lambda given to v converts a single entity through
     * roomDayToDay.
     */
    fun getAllDays(): o_2<List<DataLayerDay>> {
        return roomDayService.observeItems()
            .u()
            .p { items -> items }
            .v { roomDayToDay(it) }
            .C()
    }

    override fun fetchPageRemote(userId: Long?, page: Int): a_2 {
        return a_2.e()
    }

    override fun fetchPageRangeRemote(userId: Long?, startPage: Int, endPage: Int): a_2 {
        return a_2.e()
    }

    override fun fetchPageFromCacheRemote(userId: Long?, page: Int, itemType: Int): a_2 {
        return a_2.e()
    }

    // Reads the cache first; on a miss loads the day from the service and stores it in the cache.
    fun getDayById(dayId: Long): f_2<DataLayerDay> {
       return f_2.l { 
            dayCacheRepository.findById(dayId)
        }.u(
           roomDayService.observeItemById(dayId)
               .n { roomDay -> EntityMappers.toDataLayerDay(roomDay) }
               .n { day ->
                   cache.add(day)
                   day
               }
               )
    }

    /**
     * Saving converts with EntityMappers.toRoomDay and leaves the cache untouched here.
     */
    override fun saveRemote(elem: DataLayerDay): a_2 {
        return roomDayService.saveItem(EntityMappers.toRoomDay(elem))
    }

    override fun getListRemote(userId: Long?): o_2<List<DataLayerDay>> {
        return o_2.n(null)
    }

    override fun updateRemote(elem: DataLayerDay): a_2 {
        return roomDayService.deleteItem(EntityMappers.toRoomDay(elem))
    }

    override fun getItemRemote(itemId: Long?): f_2<DataLayerDay> {
        return roomDayService.observeItem(itemId).n { roomDay -> EntityMappers.toDataLayerDay(roomDay) }
    }

    private fun roomDayToDay(roomDay: app.entity.Item): DataLayerDay {
        return EntityMappers.toDataLayerDay(roomDay)
    }

}
