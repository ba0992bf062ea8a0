/*
 * An Exception subclass with no message, cause or members of its own.
 */
package com.evvolin.my_daily_planner.exceptions

class UndefineElemTypeException: Exception()
