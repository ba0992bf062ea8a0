/*
 * Stand-in for Play services' Api (play-services-base), which can't be had here: the name of an
 * API added to a GoogleApiClient.
 */
package com.google.android.gms.common.api;

public final class Api<O> {
}
