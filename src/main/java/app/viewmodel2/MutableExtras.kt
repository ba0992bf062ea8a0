/*
 * Extras that can be written to, starting as a copy of another instance's entries.
 */
package app.viewmodel2

class MutableExtras(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras
) : CreationExtras() {

    init {
        // Entries are copied into this instance's own map, so later puts do not alter
        // initialExtras.
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? {
        // An absent key gives null.
        return map[key] as? T
    }

    fun <T> put(key: Key<T>, value: T) {
        map[key] = value
    }
}
