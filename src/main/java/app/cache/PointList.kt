/*
 * Keyed list of folders, keyed by id and grouped under parentId, with a writable position so the
 * sibling shift helpers renumber them.
 */
package app.cache

import app.data2.DataLayerFolder

class PointList: KeyedList<DataLayerFolder>() {

    override fun getKey(elem: DataLayerFolder) = elem.id
    override fun getGroup(elem: DataLayerFolder) = elem.parentId
    override fun getPosition(elem: DataLayerFolder) = elem.position
    override fun setPosition(elem: DataLayerFolder, value: Int) {elem.position = value}
}
