/*
 * A plain Exception subclass with no message, cause or fields.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover

class CanNotMoveInLocationExeption: Exception()
