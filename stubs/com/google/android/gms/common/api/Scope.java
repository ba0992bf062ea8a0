/*
 * Stand-in for Play services' Scope (play-services-base), which can't be had here: an OAuth scope
 * asked for at sign-in (the local account is granted every scope).
 */
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String scopeUri) {
    }
}
