/*
 * Keyed list of element ids grouped by parentId, with positions fixed at 0, so shifts leave them
 * unchanged.
 */
package app.cache

import app.data2.DataLayerElemId

class TrackList: KeyedList<DataLayerElemId>() {

    override fun getKey(elem: DataLayerElemId) = elem.id
    override fun getGroup(elem: DataLayerElemId) = elem.parentId
    override fun getPosition(elem: DataLayerElemId) = 0
    override fun setPosition(elem: DataLayerElemId, value: Int) {}
}
