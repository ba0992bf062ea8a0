/*
 * Converts between a Date and a packed Long date code. Encoding reads the fields from a default
 * Calendar. Decoding masks each field and passes the day, a one-based month and the year to
 * Sf.createDate.
 */
package com.evvolin.my_daily_planner.helpers

import com.evvolin.common_library.util.Sf

import java.util.Calendar
import java.util.Date

object DateCodeHelper {
    // Date code layout: day in bits 0-7, zero-based month in bits 8-15, year from bit 16.
    fun dateCodeToDate(dateCode: Long): Date {
        val day = (dateCode and 0xFFL).toInt()
        val month = ((dateCode shr 8) and 0xFFL).toInt() + 1
        val year = ((dateCode shr 16) and 0xFFFFL).toInt()

        return Sf.createDate(day, month, year)
    }

    fun dateToDateCode(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val year = calendar.get(Calendar.YEAR).toLong()
        val month = calendar.get(Calendar.MONTH).toLong()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toLong()

        // For example, 5 March 2024 has month index 2, so the code is 5 + 512 + 132644864 =
        // 132645381.
        return day or (month shl 8) or (year shl 16)
    }

    fun longDateToDateCode(longDate: Long): Long {
        return dateToDateCode(Date(longDate))
    }
}
