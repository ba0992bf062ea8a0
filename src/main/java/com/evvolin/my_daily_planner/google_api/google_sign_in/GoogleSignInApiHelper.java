/*
 * Wraps a GoogleApiClient that tries a silent Google sign-in with Drive file access and reports
 * the outcome through Listener. start builds a new client whose connection callback runs
 * checkSignIn, then connects. The resulting account, or its absence, goes to signInSuccessful or
 * signInFail. stop disconnects and drops the client, so the methods that use the client work only
 * between start and stop.
 */
package com.evvolin.my_daily_planner.google_api.google_sign_in;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;

public class GoogleSignInApiHelper {

    public interface Listener {
        void signInFail();
        void signInSuccessful(GoogleSignInAccount account);
    }

    /**
     * Null before start and after stop; checkSignIn and clearDefaultAccountAndReconnect
     * dereference it, so they need a live client.
     */
    private GoogleApiClient googleApiClient=null;

    private void destroyGoogleApiClient(){
        if (googleApiClient!=null){
            googleApiClient=null;
        }
    }

    /**
     * Static so that GoogleSignInActivity can request, in its interactive sign-in options, the
     * same Drive file scope that the silent sign-in here asks for.
     */
    public static Scope getGoogleDriveScope() {
        return new Scope("https://www.googleapis.com/auth/drive.file");
    }

    private GoogleSignInOptions getGoogleSignInOptions(){
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(getGoogleDriveScope())
                .build();
    }

    private void initGoogleApiClient(Context context, final Listener listener) {
        GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        connectionCallbacks= new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // Triggering silent sign-in here means it runs only after connect() has succeeded;
                // a failed connection produces no listener call, since only connection callbacks
                // are registered.
                checkSignIn(listener);
            }
            @Override
            public void onConnectionSuspended(int i) {
                // do nothing
            }
        };

        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(connectionCallbacks)
                .addApi(Auth.GOOGLE_SIGN_IN_API, getGoogleSignInOptions())
                .build();
    }

    public void checkSignIn(final Listener listener){
        // silentSignIn may already hold a cached result or may still be pending; setResultCallback
        // handles both, and a result without an account counts as a failure.
        OptionalPendingResult<GoogleSignInResult> optionalPendingResult=
                Auth.GoogleSignInApi.silentSignIn(googleApiClient);
        optionalPendingResult.setResultCallback(new ResultCallback<GoogleSignInResult>() {
            @Override
            public void onResult(GoogleSignInResult googleSignInResult) {
                GoogleSignInAccount signInAccount=googleSignInResult.getSignInAccount();
                if (signInAccount==null) {
                    listener.signInFail();
                }else {
                    listener.signInSuccessful(signInAccount);
                }
            }
        });
    }

    public void clearDefaultAccountAndReconnect(PendingResult.StatusListener statusListener) {
        googleApiClient.clearDefaultAccountAndReconnect().addStatusListener(statusListener);
    }

    public void start(Context context, final Listener listener){
        initGoogleApiClient(context, listener);
        // connect() is asynchronous, so the listener fires later, through onConnected.
        googleApiClient.connect();
    }

    public void stop(){
        googleApiClient.disconnect();
        destroyGoogleApiClient();
    }
}
