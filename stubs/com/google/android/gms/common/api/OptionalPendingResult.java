/*
 * Stand-in for Play services' OptionalPendingResult (play-services-base), which can't be had here:
 * a result that is already there.
 */
package com.google.android.gms.common.api;

public class OptionalPendingResult<R> extends PendingResult<R> {
    public OptionalPendingResult(R result) {
        super(result);
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
