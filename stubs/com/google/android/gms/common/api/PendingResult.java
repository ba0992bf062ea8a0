/*
 * Stand-in for Play services' PendingResult (play-services-base), which can't be had here: the
 * stand-in calls are done at once, so listeners are called at once.
 */
package com.google.android.gms.common.api;

public class PendingResult<R> {
    protected final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void addStatusListener(StatusListener listener) {
        listener.onComplete(Status.RESULT_SUCCESS);
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
