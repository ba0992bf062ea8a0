package com.evvolin.adlibrary;

import android.content.Context;

import com.evvolin.common_library.settings.AppSettings;
import com.evvolin.common_library.util.Sf;

import java.util.Date;

/**
 * Frequency rules for interstitial ads, kept through the AppSettings storage helpers.
 */
public class AdSettings extends AppSettings {
    // Дата и время последнего показа рекламы
    public static final String INTERSTITIAL_AD_LAST_SHOW_TIME = "INTERSTITIAL_AD_LAST_SHOW_TIME";

    private static Date getInterstitialAdLastShowTime(Context context){
        // With no stored value, 0 ms is used, so the interval is measured from the epoch and the
        // first show is allowed.
        long ms = Companion.getLong(context, INTERSTITIAL_AD_LAST_SHOW_TIME, 0L);
        return new Date(ms);
    }

    public static void interstitialAdShowed(Context context) {
        Date now = new Date();
        Companion.setLong(context, INTERSTITIAL_AD_LAST_SHOW_TIME, now.getTime());
    }

    /**
     * Проверка нужно ли показать окно с рекламой?
     * @return Если true, то нужно показать, иначе false.
     */
    public static boolean needShowInterstitialAd(Context context) {
        Date now = new Date();
        Date theFirstTimeDate = Companion.getFirstRunAppDateTime(context);

        // Если прошел всего 1 час, то рекламу не выводим.
        Date theFirstHourPlusDate = Sf.INSTANCE.datePlusHour(theFirstTimeDate, 1);
        // No ad is shown during the first hour after the first run.
        if (theFirstHourPlusDate.getTime() > now.getTime())
            return false;

        Date interstitialAdLastShowTime = getInterstitialAdLastShowTime(context);

        // Время, которое прошло с момента установки приложения.
        int diffWeek = Math.abs(Sf.INSTANCE.different(theFirstTimeDate, now)) / 7;

        // В 1-ю неделю, реклама выводятся каждый 60 минут, во 2-ю неделю - каждые 30 минут, в 3-ю неделю - каждые 20 минут.
        // А начиная с 4-ой недели - каждые 10 минут.
        int plusMinutes = 0;
        if (diffWeek == 0)
            plusMinutes = 60;
        else if (diffWeek == 1)
            plusMinutes = 30;
        else if (diffWeek == 2)
            plusMinutes = 20;
        else
            plusMinutes = 10;

        Date lastTimePlusDate = Sf.INSTANCE.datePlusMinutes(interstitialAdLastShowTime, plusMinutes);

        // Equality counts as the interval having passed.
        if (lastTimePlusDate.getTime() <= now.getTime())
            return true;
        else
            return false;
    }
}
