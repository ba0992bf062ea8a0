/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.evvolin.customcalendar.calendar_view

class CustomCalendarMonthView
