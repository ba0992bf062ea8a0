/*
 * Fans one event out to many observers by giving each observe call its own SingleLiveEvent, then
 * writing every value to each entry in list order. Entries with no observers left are dropped only
 * while call, setValue or removeObserver walk the list, so stale entries stay until one of those
 * runs.
 */
package com.evvolin.common_library.live_event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.util.LinkedList

class LiveEvent<T> {
    private val mSingleLiveEvents = LinkedList<SingleLiveEvent<T>>()

    fun call() {
        val iterator = mSingleLiveEvents.iterator()

        while (iterator.hasNext())
        {
            val singleLiveEvent = iterator.next()

            if (!singleLiveEvent.hasObservers())
            {
                iterator.remove()
            }
            else
            {
                // call() pushes null as the value, so observers receive null here even when T is
                // non-null.
                singleLiveEvent.value = null
            }
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        val singleLiveEvent = SingleLiveEvent<T>()
        singleLiveEvent.observe(owner, observer)
        mSingleLiveEvents.add(singleLiveEvent)
    }

    fun removeObserver(observer: Observer<T>) {
        val iterator = mSingleLiveEvents.iterator()

        while (iterator.hasNext())
        {
            val singleLiveEvent = iterator.next()
            // The observer is removed from every entry that holds it, not just the first match.
            singleLiveEvent.removeObserver(observer)

            if (!singleLiveEvent.hasObservers())
            {
                iterator.remove()
            }
        }
    }

    fun setValue(value: T) {
        val iterator = mSingleLiveEvents.iterator()

        while (iterator.hasNext())
        {
            val singleLiveEvent = iterator.next()

            if (!singleLiveEvent.hasObservers())
            {
                iterator.remove()
            }
            else
            {
                singleLiveEvent.value = value
            }
        }
    }
}
