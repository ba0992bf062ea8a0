/*
 * Stand-in for Play services' Status (play-services-base), which can't be had here: the outcome of
 * a call; the stand-in calls always succeed.
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status();
}
