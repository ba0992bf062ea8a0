/*
 * Fills the settings screen's LiveData once in the constructor: last Drive save time, language,
 * first day of week, time format label, app version and the pro version block. Each update method
 * reads the current value from its helper, so the screen can call the public ones again after a
 * setting changes. observeToEvents keeps the last save time current as Drive saves happen.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evvolin.common_library.language.LanguageManager;
import com.evvolin.common_library.themes.ThemeManager;
import com.evvolin.common_library.util.FirstDayOfWeekHelper;
import com.evvolin.common_library.util.TimeFormatHelper;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbSaverManager;
import com.evvolin.my_daily_planner.presentation.AppHelper;
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings;
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;

public class SettingsViewModel extends ToDoListCoreViewModel {
    public MutableLiveData<String> mLastSaveDateAndTime = new MutableLiveData<String>();
    public MutableLiveData<String> mAppLang = new MutableLiveData<String>();
    public MutableLiveData<String> mFirstDayOfWeek = new MutableLiveData<String>();
    public MutableLiveData<String> mTimeFormat = new MutableLiveData<String>();
    public MutableLiveData<String> mAppVersion = new MutableLiveData<String>();

    public MutableLiveData<Boolean> mProVersionStateBlockVisibility = new MutableLiveData<Boolean>();
    public MutableLiveData<String> mProVersionDescription = new MutableLiveData<String>();

    public SettingsViewModel(Application application) {
        super(application);
        updateLastSaveDateAndTime();
        updateAppLang();
        updateAppFirstDayOfWeek();
        updateTimeForamt();
        updateAppVersion();
        initProVersionState();
    }

    /**
     * Without the pro version the block is hidden and nothing else is set, so
     * mProVersionDescription is left without a value.
     */
    private void initProVersionState() {
        if (!BillingSettings.getProVersionState(getApplication())) {
            mProVersionStateBlockVisibility.setValue(false);
            return;
        }


        String proVerType = BillingSettings.getProVersionType(getApplication());
        // equals is called on the stored type, so that value must be non-null whenever the pro
        // version flag is set.
        boolean isLoggedVersion = proVerType.equals(CustomBillingHelper.PRO_VERSION_FOREVER_ID);
        // The pro version block is always hidden, whatever the pro version type is
        if (isLoggedVersion || true) {
            mProVersionStateBlockVisibility.setValue(false);
        }
        else {
            mProVersionStateBlockVisibility.setValue(true);

            String proVersionDescr = "*";
            if (proVerType.equals(CustomBillingHelper.PRO_VERSION_FOR_1_MONTH_ID))
                proVersionDescr = getApplication().getString(R.string.subscription_for_1_month);
            else if (proVerType.equals(CustomBillingHelper.PRO_VERSION_FOR_3_MONTHS_ID))
                proVersionDescr = getApplication().getString(R.string.subscription_for_3_months);
            else if (proVerType.equals(CustomBillingHelper.PRO_VERSION_FOR_6_MONTHS_ID))
                proVersionDescr = getApplication().getString(R.string.subscription_for_6_months);
            else if (proVerType.equals(CustomBillingHelper.PRO_VERSION_FOR_1_YEAR_ID))
                proVersionDescr = getApplication().getString(R.string.subscription_for_1_year);

            // Drops the last character of the chosen text; with the '*' fallback this leaves an
            // empty string.
            String prefix = proVersionDescr.substring(0, proVersionDescr.length() - 1);
            mProVersionDescription.setValue(prefix);
        }
    }

    /**
     * Private here, unlike BackupViewModel's version, so only the constructor and the Drive save
     * observer refresh this label.
     */
    private void updateLastSaveDateAndTime() {
        String lastSaveDateAndTime = GoogleDriveDbManager.getAppDbDataLastSaveStrTime(getApplication());
        mLastSaveDateAndTime.setValue(lastSaveDateAndTime);
    }

    public void updateAppLang() {
        String currentAppLangName = LanguageManager.INSTANCE.getCurrentLangName(getApplication());
        mAppLang.setValue(currentAppLangName);
    }

    public void updateAppFirstDayOfWeek() {
        String currentFstDayOfWeekName = FirstDayOfWeekHelper.INSTANCE.getFirstDayOfWeekName(getApplication());
        mFirstDayOfWeek.setValue(currentFstDayOfWeekName);
    }

    public void updateTimeForamt() {
        // Picks the label from TimeFormatHelper's current 24-hour flag, so calling it again after
        // a format change refreshes the screen.
        if (TimeFormatHelper.INSTANCE.is24Hour()) mTimeFormat.setValue(getApplication().getString(R.string.hour_24_format));
        else mTimeFormat.setValue(getApplication().getString(R.string.hour_12_format));
    }

    public void updateAppVersion() {
        mAppVersion.setValue(AppHelper.getAppVersion(getApplication()));
    }

    /**
     * Read on each call instead of being held in LiveData, so it returns whatever ThemeManager
     * reports at call time.
     */
    public String getCurrentTheme(){
        return ThemeManager.Companion.getAppThemeName(getApplication());
    }

    /**
     * Every Drive save event re-reads the last save time, for as long as viewForObservableEvent
     * allows the observation.
     */
    public void observeToBackupIsSaved(LifecycleOwner viewForObservableEvent) {
        GoogleDriveDbSaverManager.INSTANCE.getOnDbSaveManager().observe(viewForObservableEvent, o -> updateLastSaveDateAndTime());
    }

    public void observeToEvents(LifecycleOwner viewForObservableEvent) {
        observeToBackupIsSaved(viewForObservableEvent);
    }
}
