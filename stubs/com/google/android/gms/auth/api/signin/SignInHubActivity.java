/*
 * Stand-in for Play services' sign-in screen (play-services-auth), which can't be had here: it
 * signs in the one local account and returns it to the caller at once.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.setSignedInAccount(this, GoogleSignIn.LOCAL_ACCOUNT);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignIn.LOCAL_ACCOUNT));
        finish();
    }
}
