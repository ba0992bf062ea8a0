/*
 * Pairs each remote write or read with a matching step on a shared KeyedList cache. Subclasses
 * supply the cache and the remote calls. Each public method builds the remote call first and
 * passes the cache step to it inside lambdas, so the cache changes only when those lambdas run,
 * not when the method is called. Reads build both a cache lookup and a remote load, combine them,
 * and store what the remote load returns.
 */
package app.room

import app.cache.KeyedList
import w5.a_2
import w5.f_2
import w5.o_2

abstract class CachedRepository<T : Any> {

    abstract val cache: KeyedList<T>

    abstract fun saveRemote(item: T): a_2

    // Runs the remote call first, then applies the same change to the cache.
    fun saveAndNotify(item: T): a_2 =
        saveRemote(item).c(
            a_2.f {
                a_2.m { saveToCache(item) }
            }
        )

    private fun saveToCache(item: T) {
        cache.appendItem(item)
    }

    abstract fun deleteRemote(item: T): a_2

    private fun deleteFromCache(item: T) {
        // The key comes from the item itself via getKey, so the remove targets whatever key the
        // cache assigns to that item; null is passed as the second argument.
        cache.removeByKey(cache.getKey(item), null)
    }

    fun deleteAndNotify(item: T): a_2 =
        deleteRemote(item).c(
            a_2.f { a_2.m { deleteFromCache(item) } }
        )

    abstract fun fetchPageRemote(parentKey: Long?, position: Int): a_2

    private fun fetchPageIntoCache(parentKey: Long?, position: Int) {
        // Receives exactly the parent key and position given to fetchPageRemote, so the remote
        // change and the cache shift use the same arguments.
        cache.decrementPositionsAbove(parentKey, position)
    }

    fun fetchPageAndCache(parentKey: Long?, position: Int): a_2 =
        fetchPageRemote(parentKey, position).c(
            a_2.f { a_2.m { fetchPageIntoCache(parentKey, position) } }
        )

    abstract fun fetchPageRangeRemote(parentKey: Long?, startPos: Int, endPos: Int): a_2

    private fun fetchPageRangeIntoCache(parentKey: Long?, startPos: Int, endPos: Int) {
        cache.decrementPositionsInRange(parentKey, startPos, endPos)
    }

    fun fetchPageRangeAndCache(parentKey: Long?, startPos: Int, endPos: Int): a_2 =
        fetchPageRangeRemote(parentKey, startPos, endPos).c(
            a_2.f { a_2.m { fetchPageRangeIntoCache(parentKey, startPos, endPos) } }
        )

    abstract fun fetchPageFromCacheRemote(parentKey: Long?, startPos: Int, endPos: Int): a_2

    private fun fetchPageFromCacheInto(parentKey: Long?, startPos: Int, endPos: Int) {
        cache.incrementPositionsInRange(parentKey, startPos, endPos)
    }

    fun fetchPageFromCacheAndCache(parentKey: Long?, startPos: Int, endPos: Int): a_2 =
        fetchPageFromCacheRemote(parentKey, startPos, endPos).c(
            a_2.f { a_2.m { fetchPageFromCacheInto(parentKey, startPos, endPos) } }
        )

    abstract fun getListRemote(key: Long?): o_2<List<T>>

    private fun readCachedList(key: Long?): List<T>? {
        // Null is returned only when hasKey reports no entry for the key; a key whose group is
        // empty still yields a list, so it is served from the cache.
        return if (cache.hasKey(key)) cache.findAllByKey(key) else null
    }

    private fun storeCachedList(key: Long?, value: List<T>): List<T> {
        cache.addGroup(key, value)
        // Returns its input unchanged so it can serve directly as the mapping step on the remote
        // result.
        return value
    }

    // Serves the cached list when present, otherwise loads it remotely and caches it.
    fun getListOrCache(key: Long?): o_2<List<T>> {
        // Only readCachedList is deferred inside a lambda. getListRemote(key) on the next line is
        // called every time this method runs, even when the cache already holds the key.
        val cached = f_2.l<List<T>> { readCachedList(key) }
        val remote = getListRemote(key).o { storeCachedList(key, it) }
        return cached.v(remote)
    }

    abstract fun getItemRemote(key: Long?): f_2<T>

    /**
     * findByKey yielding null is the only way this lookup signals a miss.
     */
    private fun readCachedItem(key: Long?): T? = cache.findByKey(key)

    private fun storeCachedItem(value: T): T {
        cache.add(value)
        return value
    }

    // Serves the cached item when present, otherwise loads it remotely and caches it.
    fun getItemOrCache(key: Long?): f_2<T> {
        val cached = f_2.l<T> { readCachedItem(key) }
        // As with lists, getItemRemote is invoked at call time, and storeCachedItem adds the
        // remotely loaded item to the cache before passing it on.
        val remote = getItemRemote(key).n { storeCachedItem(it) }
        return cached.u(remote)
    }
}
