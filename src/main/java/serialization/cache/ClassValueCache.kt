/*
 * Memoizes one serializer per Java class and computes it lazily on the first lookup.
 */
package serialization.cache

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Caches one computed serializer per Java class of the key.
 */
internal class ClassValueCache<T : Any>(
    private val compute: (KClass<*>) -> KSerializer<T>,
) : CacheLookup<T> {

    private val cache = ConcurrentHashMap<Class<*>, ComputedValue<T>>()

    override fun get(key: KClass<Any>): KSerializer<T> {
        // Under a race, getOrPut on a ConcurrentHashMap may run compute twice, but every caller
        // receives the single stored entry.
        val computedValue = cache.getOrPut(key.java) { ComputedValue(compute(key)) }
        return computedValue.value
    }
}
