/*
 * Stand-in for Play services' Auth (play-services-auth), which can't be had here: the sign-in API
 * of a GoogleApiClient. Silent sign-in answers at once with the local account if it is signed in
 * (GoogleSignIn), else with no account.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static final class SignInApi {
        public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
            return new OptionalPendingResult<>(new GoogleSignInResult(GoogleSignIn.getSignedInAccount(client.getContext())));
        }
    }
}
