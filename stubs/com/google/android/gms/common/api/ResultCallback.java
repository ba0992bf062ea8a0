/*
 * Stand-in for Play services' ResultCallback (play-services-base), which can't be had here.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
