/*
 * Memoizes serializer lookups at two levels, first by Java class and then by the wrapped list of
 * type arguments.
 */
package serialization.cache

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Caches serializer results per Java class and type arguments; failures are cached too.
 */
internal class SerializerCache<T : Any>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>,
) : SerializerLookup<T> {

    private val cache = ConcurrentHashMap<Class<*>, SerializerCacheEntry<T>>()

    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>> {
        val entry = cache.getOrPut(key.java) { SerializerCacheEntry() }

        val typesKey = types.map { TypeKey(it) }

        // runCatching stores a thrown exception as a failed Result, so later calls with the same
        // types get that failure back without recomputing.
        return entry.serializers.getOrPut(typesKey) { runCatching { compute(key, types) } }
    }
}
