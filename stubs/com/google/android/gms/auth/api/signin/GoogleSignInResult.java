/*
 * Stand-in for Play services' GoogleSignInResult (play-services-auth), which can't be had here:
 * the account of a silent sign-in, null when none is signed in.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
