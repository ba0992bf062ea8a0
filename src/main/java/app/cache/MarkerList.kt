/*
 * Holds notifications keyed by their id and grouped by taskId, with positions fixed at 0.
 */
package app.cache

import app.data2.DataLayerNotification

class MarkerList : KeyedList<DataLayerNotification>() {

    /**
     * Replaces the cascade: only the marker with this key and the key in ids are removed, and the
     * listener is never called.
     */
    override fun removeByKey(key: Long?, listener: KeyedList.RemovalListener<DataLayerNotification>?) {
        this.ids.remove(key)
        findByKey(key)?.let { this.items.remove(it) }
    }

    override fun setPosition(elem: DataLayerNotification, value: Int) {}
    override fun getGroup(elem: DataLayerNotification) = elem.taskId
    override fun getKey(elem: DataLayerNotification) = elem.id
    override fun getPosition(elem: DataLayerNotification) = 0
}
