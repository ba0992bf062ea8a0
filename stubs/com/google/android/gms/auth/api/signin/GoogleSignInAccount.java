/*
 * Stand-in for Play services' GoogleSignInAccount (play-services-auth), which can't be had here:
 * the signed-in local account.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
