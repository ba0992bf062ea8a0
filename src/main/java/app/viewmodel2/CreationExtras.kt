/*
 * Holds view-model creation values keyed by typed Key objects. EmptyExtras answers null for every
 * key.
 */
package app.viewmodel2

abstract class CreationExtras {

    /**
     * Internal so that MutableExtras can copy one instance's entries into another.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: Key<T>): T?

    interface Key<T>

    object EmptyExtras : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
