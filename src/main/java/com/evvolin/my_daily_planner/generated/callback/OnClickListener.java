/*
 * Adapts a View click into a call on one Listener, tagged with the sourceId fixed at construction,
 * so a single listener can tell apart clicks from several views.
 */
package com.evvolin.my_daily_planner.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
                mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
