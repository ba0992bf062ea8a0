package com.yandex.metrica;

import android.util.Log;

/**
 * Stand-in for the AppMetrica analytics service (com.yandex.android:mobmetricalib). The app
 * reports event names; with no API key in the sources the real library can't be activated, so
 * this writes each event to the log and sends nothing anywhere.
 */
public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.i("YandexMetrica", eventName);
    }
}
