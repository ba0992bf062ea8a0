/*
 * Stand-in for Play services' GoogleApiClient (play-services-base), which can't be had here. Its
 * connection to Play services is always there: connect() reports onConnected on the main thread.
 * clearDefaultAccountAndReconnect signs the local account out (GoogleSignIn) and connects again.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class GoogleApiClient {
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private boolean connected;

    private GoogleApiClient(Context context, ConnectionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        connected = true;
        // Unlike Play services, nothing is connected: onConnected is posted straight to the main
        // thread and is skipped if disconnect ran first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) callbacks.onConnected(null);
        });
    }

    public void disconnect() {
        connected = false;
    }

    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        GoogleSignIn.setSignedInAccount(context, null);
        connect();
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public static final class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * The API and its options are ignored in this stub.
         */
        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }
}
