/*
 * Exposes the menu screen's settings as LiveData strings: last Google Drive backup time, app
 * language, first day of the week, and 12- or 24-hour time format. Each is loaded once in the
 * constructor and can be refreshed through its update method. After observeToEvents is called with
 * a lifecycle owner, each completed database save reloads the backup time. The theme name and app
 * version are returned directly rather than through LiveData.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evvolin.common_library.language.LanguageManager;
import com.evvolin.common_library.themes.ThemeManager;
import com.evvolin.common_library.util.FirstDayOfWeekHelper;
import com.evvolin.common_library.util.TimeFormatHelper;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbSaverManager;

import kotlin.Unit;

public class MenuViewModel extends ToDoListCoreViewModel {


    public MutableLiveData<String> mLastSaveDateAndTime = new MutableLiveData<>();
    public MutableLiveData<String> mAppLang = new MutableLiveData<>();
    public MutableLiveData<String> mFirstDayOfWeek = new MutableLiveData<>();
    public MutableLiveData<String> mTimeFormat = new MutableLiveData<>();

    public MenuViewModel(@NonNull Application application) {
        super(application);

        // These setValue calls run inside the constructor, so the view model has to be created on
        // the main thread. LiveData.setValue throws when called from any other thread.
        updateLastSaveDateAndTime();
        updateAppLang();
        updateAppFirstDayOfWeek();
        updateTimeForamt();
    }

    public void observeToEvents(LifecycleOwner pLifecycleOwner) {
        observeToBackupIsSaved(pLifecycleOwner);
    }

    public void observeToBackupIsSaved(LifecycleOwner pLifecycleOwner) {

        // The observer is bound to pLifecycleOwner and stops receiving events once that owner is
        // destroyed. Each call registers another observer, so calling this twice for one owner
        // refreshes the time twice per save.
        GoogleDriveDbSaverManager.INSTANCE.getOnDbSaveManager().observe(pLifecycleOwner, (Observer<Unit>) aUnit -> {
            updateLastSaveDateAndTime();
        });
    }

    private void updateLastSaveDateAndTime() {
        String lastSaveTimeStr = GoogleDriveDbManager.getAppDbDataLastSaveStrTime(getApplication());
        mLastSaveDateAndTime.setValue(lastSaveTimeStr);
    }

    public void updateAppLang() {
        String currentLangName = LanguageManager.INSTANCE.getCurrentLangName(getApplication());
        mAppLang.setValue(currentLangName);
    }

    public void updateAppFirstDayOfWeek() {
        String firstDayOfWeekName = FirstDayOfWeekHelper.INSTANCE.getFirstDayOfWeekName(getApplication());
        mFirstDayOfWeek.setValue(firstDayOfWeekName);
    }

    public void updateTimeForamt() {
        // The setting is read again on every call, so call this after the format changes to
        // refresh the shown text.
        if (TimeFormatHelper.INSTANCE.is24Hour()) {
            mTimeFormat.setValue(getApplication().getString(R.string.hour_24_format));
        } else {
            mTimeFormat.setValue(getApplication().getString(R.string.hour_12_format));
        }
    }

    public String getCurrentTheme() {
        return ThemeManager.Companion.getAppThemeName(getApplication());
    }

    public String getAppVersion() {
        // The value stays empty if the package lookup fails, so callers get an empty string rather
        // than an exception.
        String appVersion = "";

        try {
            PackageInfo pInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            appVersion = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }
}
