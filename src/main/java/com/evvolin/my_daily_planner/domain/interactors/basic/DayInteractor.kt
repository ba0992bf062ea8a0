/*
 * Reads, creates, updates and deletes planner days through the day repository, converting between
 * data-layer and domain days. Every read path records its results in loadedDays, and delete prunes
 * matching entries, so the list tracks fetched days by calendar date.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.data.repositories.DayRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date
import java.util.LinkedList

class DayInteractor(
    private val dayRepository: DayRepository,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : ElemInteractor(elemIdInteractor, mainCacheRepository) {

    /**
     * Days returned by the getters, at most one per reset date. It is public and mutable, so
     * outside code can change it too.
     */
    var loadedDays = LinkedList<Day>()

    /**
     * Compares by date with the time reset, so a second Day for the same calendar date is skipped.
     * The caller still gets back the day it passed in.
     */
    private fun addInLoadedDaysList(day: Day): Day {
        if (getLoadedDay(day.date) == null) {
            loadedDays.add(day)
        }
        return day
    }

    private fun getByDate(dateLong: Long): Single<Day> {
        // reset time
        val date = Sf.dateResetTime(dateLong)
        val dateCode = DateCodeHelper.longDateToDateCode(date)
        // Any time of day maps to the same date code. When no row exists, the switchIfEmpty branch
        // inserts a new Day with that code and emits it, so the Single fails only if that insert
        // fails.
        return dayRepository.getByDate(dateCode)
            .map { day -> DataLayerEntityConverter.toDay(day) }
            // If DataLayerDay not found in the database
            .switchIfEmpty(insertWithReturn(Day(dateCode)))
            .toSingle()
    }

    private fun insertWithReturn(day: Day): Maybe<Day> {
        return insert(day).toSingle { day }.toMaybe()
    }

    fun delete(elem: Day): Completable {
        // Removal happens only after deleteElem completes, and it drops every loaded entry on the
        // same reset date.
        return deleteElem(elem)
            .doOnComplete { loadedDays.removeAll { day -> day.date.time == Sf.dateResetTime(elem.date).time } }
    }

    fun getAll(): Single<List<Day>> {
        return dayRepository.getAll()
            .toObservable()
            .flatMapIterable { day -> day }
            .map { day -> DataLayerEntityConverter.toDay(day) }
            .map { day -> addInLoadedDaysList(day) }
            .toList()
    }

    fun getByDate(date: Date) : Single<Day> {
        return getByDate(date.time)
            .map { day -> addInLoadedDaysList(day) }
    }

    fun getById(id: Long?): Maybe<Day> {
        return dayRepository.getById(id)
            .map { day -> DataLayerEntityConverter.toDay(day) }
            .map { day -> addInLoadedDaysList(day) }
    }

    fun getCopyLoadedDays(): LinkedList<Day> {
        val list = LinkedList<Day>()
        loadedDays.forEach { day ->
            list.add(day.copy())
        }
        return list
    }

    fun getLoadedDay(date: Date): Day? {
        val date1 = Sf.dateResetTime(date)
        return loadedDays.find { day -> day.date.time == date1.time }
    }

    fun insert(elem: Day): Completable {
        // Deferring the conversion makes it run only after setId completes, so the data-layer day
        // is built from elem as setId left it.
        return setId(elem)
            .andThen(
                Completable.defer {
                    // 2. Save into database
                    val day = DataLayerEntityConverter.toDataLayerDay(elem)
                    dayRepository.insert(day)
                }
            )
    }

    fun update(elem: Day): Completable {
        return Completable.fromAction {
            // Both calls block on the subscribing thread in order, and an error from either ends
            // the Completable with that error.
            updateParentId(elem).blockingAwait()
            // 2. Save into database
            val day = DataLayerEntityConverter.toDataLayerDay(elem)
            dayRepository.update(day).blockingAwait()
        }
    }
}
