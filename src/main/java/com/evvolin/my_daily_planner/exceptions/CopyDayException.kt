/*
 * An exception with a fixed Russian message saying the day cannot be copied.
 */
package com.evvolin.my_daily_planner.exceptions

class CopyDayException: Exception("Нельзя копировать день")
