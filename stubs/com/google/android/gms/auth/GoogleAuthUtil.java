/*
 * Stand-in for Play services' GoogleAuthUtil (play-services-auth), which can't be had here: the
 * OAuth token that GoogleAccountCredential puts on each Drive request, for the one local account
 * the sign-in stand-in signs in. The Drive stand-in (drive.DriveServer) takes it.
 */
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
    public static String getToken(Context context, String accountName, String scope) {
        return "local-" + accountName;
    }

    public static void clearToken(Context context, String token) {
        // the local token never expires
    }
}
