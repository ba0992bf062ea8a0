/*
 * Stand-in for Play services' GoogleAuthException (play-services-auth), which can't be had here:
 * GoogleAccountCredential catches it; the stand-in token never throws it.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
}
