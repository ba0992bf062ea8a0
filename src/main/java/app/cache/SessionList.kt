/*
 * Keyed list of tasks by id, grouped by parentId and ordered through their writable position
 * field.
 */
package app.cache

import app.data2.DataLayerTask

class SessionList : KeyedList<DataLayerTask>() {

    override fun getKey(elem: DataLayerTask) = elem.id
    override fun getGroup(elem: DataLayerTask) = elem.parentId
    override fun getPosition(elem: DataLayerTask) = elem.position
    override fun setPosition(elem: DataLayerTask, value: Int) {elem.position = value}
}
