/*
 * Holds one task reminder's date, time and sound, vibration and continuous flags, keeping a Date
 * view in step with its numeric date code whenever date is assigned.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import java.util.Date

data class TaskNotification (
    var id: Long? = null,
    var taskId: Long? = null,
    var dateCode: Long,
    var time: Long,
    var soundCode: Int = -1,
    var vibrationState: Boolean = false,
    var continuousState: Boolean = false
){
    var date: Date = DateCodeHelper.dateCodeToDate(dateCode)
        set(value) {
            field = value;
            dateCode = DateCodeHelper.dateToDateCode(value);
        }
    var soundState
        get() = soundCode != -1;
        set(state){
            // Turning sound on picks code 0, and off stores -1.
            soundCode = if(state) 0 else -1;
        }

}
