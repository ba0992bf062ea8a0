/*
 * Drives Google Mobile Ads for one activity: an anchored adaptive banner placed in a caller's
 * FrameLayout, and an interstitial whose showing is rationed by AdSettings. Call initAdManager
 * first. Call initBanner before loadBanner or any banner pause, resume or visibility method, and
 * initInterstitialAd before loadInterstitialAd or showInterstitialAd, because those methods use
 * mBanner and mInterstitialAd without checks. The Listener adds test devices to each request and
 * is told when a banner has loaded. The load callback sets mBannerLoaded, which resumeBanner reads
 * so that a banner that never loaded is not resumed.
 */
package com.evvolin.adlibrary;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdMobHelper {
    protected Activity activity;
    protected FrameLayout adViewContainer = null;
    protected AdView mBanner = null;
    protected InterstitialAd mInterstitialAd;
    /**
     * Set true by the banner's onAdLoaded callback; until then resumeBanner does nothing.
     */
    protected boolean mBannerLoaded = false;
    /**
     * Must be non-null: loadBanner, loadInterstitialAd and the banner load callback call it
     * without a check.
     */
    protected Listener listener;

    /**
     * Every hook has an empty default, so an implementer overrides only the ones it needs.
     */
    public interface Listener {
        default void addTestDevicesToInterstitialAd(AdRequest.Builder builder) {}
        default void addTestDevicesToBannerAd(AdRequest.Builder builder) {}
        default void onBannerLoaded() {}
    }

    public AdMobHelper(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns ad size. Size is anchored adaptive.
     * @return Put into ad view.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units, truncated by the cast; for example 1080 px
        // at density 2.75 gives 392.7, so a 392 dp wide banner is requested.
        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depends on the orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void destroyBanner() {
        mBanner.destroy();
    }

    public void goneBanner() {
        // The check makes repeated calls harmless, so the banner is paused only on the first hide.
        if (mBanner.getVisibility() != View.GONE) {
            pauseBanner();
            mBanner.setVisibility(View.GONE);
        }
    }

    public void initAdManager() {
        MobileAds.initialize(activity);
        MobileAds.setAppVolume(0f);
    }

    public void initBanner(FrameLayout adViewContainer, String adUnitId) {
        this.adViewContainer = adViewContainer;
        mBanner = new AdView(activity);
        mBanner.setAdUnitId(adUnitId);
        this.adViewContainer.addView(mBanner);
    }

    /**
     *  Инициализация InterstitialAd окна.
     * @param adUnitId - Id для рекламного блока.
     */
    public void initInterstitialAd(String adUnitId) {
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(adUnitId);
    }

    public void loadBanner()
    {
        // The listener is attached before loadAd so the load result is reported to it.
        mBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mBannerLoaded = true;
                listener.onBannerLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed banner is hidden, and mBannerLoaded stays false, so resumeBanner will
                // not resume it.
                mBanner.setVisibility(View.GONE);
            }
        });

        // Создаем запрос на показ объявления
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        listener.addTestDevicesToBannerAd(adRequestBuilder);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view. It'll automatically set the height correctly!
        mBanner.setAdSize(adSize);
        // The size is set before loadAd and is recomputed from the current screen width on every
        // load.
        mBanner.loadAd(adRequestBuilder.build());
    }

    /**
     * Загрузка межстраничного объявления
     */
    public void loadInterstitialAd() {
        // Создаем запрос на показ объявления
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        listener.addTestDevicesToInterstitialAd(adRequestBuilder);
        mInterstitialAd.loadAd(adRequestBuilder.build());
    }

    public void pauseBanner() {
       mBanner.pause();
    }

    public void resumeBanner() {
        if (mBannerLoaded)
            mBanner.resume();
    }

    /**
     * Вывод сообщения с рекламой, если она полностью загружена.
     */
    public void showInterstitialAd() {
        // The && checks isLoaded first, so AdSettings is consulted only when an ad is ready; it
        // refuses during the first hour after the first run, then requires 60, 30, 20 or 10
        // minutes since the last show in weeks one, two, three and later.
        if (mInterstitialAd.isLoaded() && AdSettings.needShowInterstitialAd(activity)) {
            mInterstitialAd.show();
            // The stored show time starts the next waiting interval in needShowInterstitialAd.
            AdSettings.interstitialAdShowed(activity);

            // Starts the next load at once, so a later call can find an ad ready.
            loadInterstitialAd();
        }
    }

    public void visibleBanner() {
        // Acts only when the banner was hidden, undoing the pause that goneBanner applied.
        if (mBanner.getVisibility() != View.VISIBLE) {
            mBanner.setVisibility(View.VISIBLE);
            resumeBanner();
        }
    }
}
