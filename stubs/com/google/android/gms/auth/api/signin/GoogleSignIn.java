/*
 * Stand-in for Play services' Google sign-in (play-services-auth), which can't be had here. It
 * signs in one local account: the sign-in screen (SignInHubActivity) signs it in and returns it at
 * once. The signed-in account is kept in the app's preferences, as the real one keeps it, for the
 * silent sign-in of Auth.GoogleSignInApi.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String LOCAL_ACCOUNT = "user@localhost";
    static final String EXTRA_ACCOUNT = "account";
    private static final String PREFS = "google_sign_in_stand_in";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data.getStringExtra(EXTRA_ACCOUNT);
        return email == null
                ? new Task<>(null, new Exception("sign-in cancelled"))
                : new Task<>(new GoogleSignInAccount(email), null);
    }

    /** The signed-in account, or null. */
    public static GoogleSignInAccount getSignedInAccount(Context context) {
        String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(EXTRA_ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /** Signs the account in, or out with null. */
    public static void setSignedInAccount(Context context, String email) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(EXTRA_ACCOUNT, email).apply();
    }
}
