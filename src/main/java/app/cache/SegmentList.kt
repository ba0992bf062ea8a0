/*
 * Keyed list of days by id under parentId; positions are fixed at 0, so the shift helpers leave
 * them unchanged.
 */
package app.cache

import app.data2.DataLayerDay

class SegmentList: KeyedList<DataLayerDay>() {

    override fun getKey(elem: DataLayerDay) = elem.id
    override fun getGroup(elem: DataLayerDay) = elem.parentId
    override fun getPosition(elem: DataLayerDay) = 0
    override fun setPosition(elem: DataLayerDay, value: Int) {}

    /**
     * Matches on date, not on id.
     */
    fun findById(masterId: Long) = this.items.find { it.date == masterId }
}
