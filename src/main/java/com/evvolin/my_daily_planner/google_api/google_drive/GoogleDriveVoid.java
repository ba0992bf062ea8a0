package com.evvolin.my_daily_planner.google_api.google_drive;

/**
 * saveFile emits one instance to signal a completed save.
 */
public class GoogleDriveVoid {
    // this class don't have any method and variable.
    // it's need because Maybe<T> there can't be null.
    // this means that need to have some value.
}
