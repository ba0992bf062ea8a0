/*
 * Stand-in for Play services' GoogleSignInClient (play-services-auth), which can't be had here:
 * its sign-in intent opens the stand-in sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
