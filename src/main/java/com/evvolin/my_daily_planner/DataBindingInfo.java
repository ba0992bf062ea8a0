/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evvolin.my_daily_planner;

public class DataBindingInfo {}
