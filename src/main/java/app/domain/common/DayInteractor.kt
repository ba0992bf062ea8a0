/*
 * Keeps an in-memory list of Day objects that grows as days are loaded from RoomDayRepository and
 * mapped by DataMapper. Every load path passes through addDayIfAbsent, which uses findDay so at
 * most one entry is added per start-of-day date. Lookups by time are cut to the start of the day
 * and turned into a date code, and saves go through the base class's prepareElem or
 * saveElemLocally before the repository write.
 */
package app.domain.common

import app.cache.ChangeDispatcher
import app.calendar.CalendarUtils
import app.checklist.Day
import app.mapper.DataMapper
import app.room.RoomDayRepository
import app.time.TimeConverter
import java.util.Date
import java.util.LinkedList
import w5.a_2
import w5.f_2
import w5.o_2

class DayInteractor(
    private val dayRepository: RoomDayRepository,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: ChangeDispatcher,
) : DayInteractorBase(elemIdInteractor, mainCacheRepository) {
    /**
     * Every load path fills this list, and getDays returns it as-is, so callers see and can change
     * the same list.
     */
    private var days: LinkedList<Day> = LinkedList<Day>()

    private fun addDayIfAbsent(src: Day): Day {
        if (findDay(src.date) == null) days.add(src)
        // Returns src even when an entry for that date already exists, so the caller gets the new
        // object while the list keeps the older one.
        return src
    }

    private fun getDayMaybe(src: Day): f_2<Day> {
        return saveDay(src).w { src }.t()
    }

    fun getDays(): LinkedList<Day> {
        return days
    }

    fun loadDayForDate(date: Date): o_2<Day?> {
        return loadDayByTime(date.time).o() { d -> addDayIfAbsent(d) }
    }

    fun loadDayById(id: Long?): f_2<Day?> {
        return dayRepository.getItemOrCache(id)
            .n(DataMapper::toDay)
            .n() { d -> addDayIfAbsent(d) }
    }

    fun loadAllDays(): o_2<List<Day>> {
        return dayRepository.getAllDays()
            .u()
            .p { it }
            .v(DataMapper::toDay)
            .v() { d -> addDayIfAbsent(d) }
            .C()
    }

    fun copyDays(): LinkedList<Day?> {
        val list = LinkedList<Day?>()
        for (day in days) list.add(day.copy())
        return list
    }

    // Falls back to creating and saving an empty day when none is stored for that date.
    private fun loadDayByTime(millis: Long): o_2<Day> {
        // Cutting to the start of the day first makes every time within one day, such as 09:00 and
        // 23:59, give the same date code.
        val day = CalendarUtils.startOfDayMillis(millis)
        val dateCode = TimeConverter.toDateCode(day)

        return dayRepository.getDayById(dateCode)
            .n(DataMapper::toDay)
            .u(getDayMaybe(Day(dateCode)))
            .x()
    }

    fun saveDay(elem: Day): a_2 {
        return prepareElem(elem).c(a_2.f {
            dayRepository.saveAndNotify(DataMapper.toDataDay(elem))
        })
    }

    fun saveDayAsync(elem: Day): a_2 {
        return a_2.l {
            // The local save runs before the repository write, inside the same block.
            saveElemLocally(elem)
            dayRepository.saveAndNotify(DataMapper.toDataDay(elem)).d()
        }
    }

    fun findDay(date: Date): Day? {
        val startOfDay = CalendarUtils.startOfDay(date)
        val listDays = days
        for (day in listDays) {
            // Matches only when the stored date is exactly that day's start, so an entry kept with
            // a later time of day is never found.
            if (day.date.time == startOfDay.time) return day
        }
        return null
    }
}
