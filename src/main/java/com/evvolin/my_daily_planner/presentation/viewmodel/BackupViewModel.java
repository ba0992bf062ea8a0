/*
 * Exports the app database to a content Uri as Base64 text and restores it from such a file. It
 * also manages the Google Drive auto-save switch and period. A restore keeps the current database
 * bytes, closes the Room open helper, overwrites the file with the decoded backup, then restarts
 * the app; if that fails, it writes the old bytes back. Screen state is exposed as MutableLiveData
 * and one-shot requests as LiveEvent.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.io.ByteStreams;
import com.evvolin.common_library.helpers.SchedulersHelper;
import com.evvolin.common_library.live_event.LiveEvent;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbSaverManager;
import com.evvolin.my_daily_planner.google_api.google_drive.GoogleDriveDbBackgroundSaver;
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

public class BackupViewModel extends ToDoListCoreViewModel {
    private LiveEvent<Void> mBackupRestoreManager = new LiveEvent<>();
    private LiveEvent<List<String>> mOnChooseAutoSavePeriodManager = new LiveEvent<>();
    private LiveEvent<Void> mOnStartToBuyProVersion = new LiveEvent<>();
    public MutableLiveData<Boolean> mAutoSaveState = new MutableLiveData<Boolean>();
    public MutableLiveData<String> mAutoSavePeriod = new MutableLiveData<String>();
    public MutableLiveData<String> mLastSaveDateAndTime = new MutableLiveData<String>();

    private RoomDatabaseHelper mRoomDatabaseHelper;

    public BackupViewModel(RoomDatabaseHelper roomDatabaseHelper, Application application) {
        super(application);
        mRoomDatabaseHelper = roomDatabaseHelper;
        boolean isAutoSaveEnabled = GoogleDriveDbManager.getAutoSaveState(application);
        boolean isProVer = BillingSettings.getProVersionState(application);
        // Auto-save shows as on only if both the stored switch and the pro version flag are true.
        // A stored true without pro shows as off, but the stored value itself is left unchanged.
        mAutoSaveState.setValue(isAutoSaveEnabled && isProVer);
        initAutoSavePeriod();
        updateLastSaveDateAndTime();
    }

    /**
     * Maps the stored hour count to its label. Only 1, 4, 8, 12, 24 and 48 are recognised; any
     * other value, for example 6, keeps the 1-hour label.
     */
    private void initAutoSavePeriod() {
        Context context = getApplication();
        int autoSaveHours = GoogleDriveDbManager.getAutoSavePeriod(context);
        String period = context.getString(R.string.auto_save_every_1_hour);
        if (autoSaveHours == 1) period = context.getString(R.string.auto_save_every_1_hour);
        else if (autoSaveHours == 4) period = context.getString(R.string.auto_save_every_4_hour);
        else if (autoSaveHours == 8) period = context.getString(R.string.auto_save_every_8_hour);
        else if (autoSaveHours == 12) period = context.getString(R.string.auto_save_every_12_hour);
        else if (autoSaveHours == 24) period = context.getString(R.string.auto_save_every_24_hour);
        else if (autoSaveHours == 48) period = context.getString(R.string.auto_save_every_48_hour);
        mAutoSavePeriod.setValue(period);
    }

    public String getDatabaseName() {
        return "MyDailyPlanner.db";
    }

    /**
     * Runs after the new database file is written. It restarts the app through getApp and reports
     * success. It then rebuilds today's and tomorrow's notifications on the db scheduler, only
     * printing any errors, and fires the restore event for the screen.
     */
    private void processDbLoaded() {
        getApp().restart();
        showMessage(R.string.backup_successfully_restored);

        getApp().appComponent.getCustomNotificationManager().createNotificationsOnTodayAndTomorrow()
                .subscribeOn(SchedulersHelper.INSTANCE.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> throwable.printStackTrace());
        mBackupRestoreManager.call();
    }

    /**
     * Rollback path: reports the failure and rewrites the file with the previous bytes. If that
     * write also fails, the error is only printed.
     */
    private void processDbNoLoaded(File file, byte[] fileConten) {
        try {
            showMessage(R.string.fail_to_restore_backup);
            writeToDbFile(file, fileConten);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void updateDbFile(File file, byte[] newFileConten, byte[] oldFileConten) {
        // Closes the Room open helper before the file is deleted and rewritten, so the replacement
        // happens with no connection held open on it. Any exception while writing or restarting
        // falls through to the rollback with oldFileConten.
        mRoomDatabaseHelper.getOpenHelper().close();
        file.delete();
        try {
            writeToDbFile(file, newFileConten);
            processDbLoaded();
        } catch (Exception e) {
            processDbNoLoaded(file, oldFileConten);
            e.printStackTrace();
        }
    }

    /**
     * Reads the live database bytes as the rollback copy, then decodes the Base64 backup. If
     * reading or decoding throws, the database file has not been touched yet and only a failure
     * message is shown.
     */
    private void updateDbFile(byte[] newBackup) {
        try {
            String dbName = getDatabaseName();
            File file = getApplication().getDatabasePath(dbName);
            byte[] oldBackup = Sf.INSTANCE.fileReadAll(file);
            byte[] decodedNewBackup = Base64.decode(newBackup, Base64.DEFAULT);
            updateDbFile(file, decodedNewBackup, oldBackup);
        } catch (Exception e) {
            showMessage(R.string.fail_to_restore_backup);
            e.printStackTrace();
        }
    }

    private void writeToDbFile(File file, byte[] fileContent) throws IOException {
        // Passing false for append truncates the file, so the new bytes replace the old content
        // instead of following it. The finally block closes the stream even when write throws.
        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        try {
            fileOutputStream.write(fileContent);
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * Offers the period labels in the same order as the hour values 1, 4, 8, 12, 24 and 48 used by
     * initAutoSavePeriod and processSelectedAutoSavePeriod. The chosen label comes back through
     * processSelectedAutoSavePeriod.
     */
    public void autoSavePeriodClicked() {
        Context context = getApplication();
        List<String> periods = new LinkedList<String>();
        periods.add(context.getString(R.string.auto_save_every_1_hour));
        periods.add(context.getString(R.string.auto_save_every_4_hour));
        periods.add(context.getString(R.string.auto_save_every_8_hour));
        periods.add(context.getString(R.string.auto_save_every_12_hour));
        periods.add(context.getString(R.string.auto_save_every_24_hour));
        periods.add(context.getString(R.string.auto_save_every_48_hour));
        mOnChooseAutoSavePeriodManager.setValue(periods);
    }

    public void autoSaveStateClicked(Boolean value) {
        // The == compares Boolean references, so a null current value never matches and the change
        // goes through. value itself must be non-null because it is unboxed in the if below.
        Boolean isOldValueTheSame = mAutoSaveState.getValue() == value;
        if (isOldValueTheSame)  return;

        mAutoSaveState.setValue(value);

        mAutoSaveState.setValue(value);

        GoogleDriveDbManager.setAutoSaveState(getApplication(), value);

        if (value) {
            GoogleDriveDbBackgroundSaver.updateTimeForNextSave(getApplication());
        }
        else { //disable auto save
            GoogleDriveDbBackgroundSaver.cancelService(getApplication());
        }
    }

    /**
     * Turns the picked label back into hours by matching it against each label text. A label that
     * matches none keeps the default of 1 hour but is still shown as given. Example: the 8-hour
     * label stores 8 and reschedules the next save.
     */
    public void processSelectedAutoSavePeriod(String autoSavePeriod) {
        Context context = getApplication();
        int autoSaveHours = 1;
        boolean before = autoSavePeriod.equals(context.getString(R.string.auto_save_every_1_hour));
        if (before) autoSaveHours = 1;
        else if (autoSavePeriod.equals(context.getString(R.string.auto_save_every_4_hour))) autoSaveHours = 4;
        else if (autoSavePeriod.equals(context.getString(R.string.auto_save_every_8_hour))) autoSaveHours = 8;
        else if (autoSavePeriod.equals(context.getString(R.string.auto_save_every_12_hour))) autoSaveHours = 12;
        else if (autoSavePeriod.equals(context.getString(R.string.auto_save_every_24_hour))) autoSaveHours = 24;
        else if (autoSavePeriod.equals(context.getString(R.string.auto_save_every_48_hour))) autoSaveHours = 48;
        GoogleDriveDbManager.setAutoSavePeriod(context, autoSaveHours);
        GoogleDriveDbBackgroundSaver.updateTimeForNextSave(getApplication());
        mAutoSavePeriod.setValue(autoSavePeriod);
    }

    public void restoreDbFromBytes(byte[] data) {
        updateDbFile(data);
    }

    /**
     * Writes the database as Base64 text rather than raw bytes, and restoreDbFromFile decodes it
     * again. Base64 turns every 3 bytes into 4 characters, so a 3000-byte database becomes 4000
     * characters plus line breaks. Any failure only shows a message.
     */
    public void saveDbToFile(Uri uri) {
        try {
            String dbName = getDatabaseName();
            File file = getApplication().getDatabasePath(dbName);
            byte[] backup = Sf.INSTANCE.fileReadAll(file);
            byte[] encodedBackup = Base64.encode(backup, Base64.DEFAULT);
            OutputStream outputStream = getApplication().getContentResolver().openOutputStream(uri);
            try {
                outputStream.write(encodedBackup);
            } finally {
                outputStream.close();
            }
            showMessage(R.string.backup_successfully_saved);
        } catch (Exception e) {
            showMessage(R.string.failed_to_save_backup);
        }
    }

    /**
     * Reads the whole chosen file into memory and closes the stream before handing the bytes to
     * updateDbFile, so the Uri is no longer held open while the database is replaced.
     */
    public void restoreDbFromFile(Uri uri) {
        try {
            InputStream inputStream = getApplication().getContentResolver().openInputStream(uri);
            byte[] newBackup;
            try {
                newBackup = ByteStreams.toByteArray(inputStream);
            } finally {
                inputStream.close();
            }
            updateDbFile(newBackup);
        } catch (Exception e) {
            showMessage(R.string.fail_to_restore_backup);
            e.printStackTrace();
        }
    }

    public void updateLastSaveDateAndTime() {
        String lastSaveDateAndTime = GoogleDriveDbManager.getAppDbDataLastSaveStrTime(getApplication());
        mLastSaveDateAndTime.setValue(lastSaveDateAndTime);
    }

    /**
     * Each emission of the Drive save manager re-reads the last save time, bound to
     * lifecycleOwner.
     */
    public void observeToBackupIsSaved(LifecycleOwner lifecycleOwner) {
        GoogleDriveDbSaverManager.INSTANCE.getOnDbSaveManager().observe(lifecycleOwner, o -> updateLastSaveDateAndTime());
    }

    public void observeToEvents(LifecycleOwner lifecycleOwner) {
        observeToBackupIsSaved(lifecycleOwner);
    }


    public LiveEvent<Void> getBackupRestoreManager() {
        return mBackupRestoreManager;
    }

    public LiveEvent<List<String>> getOnChooseAutoSavePeriodManager() {
        return mOnChooseAutoSavePeriodManager;
    }

    public LiveEvent<Void> getOnStartToBuyProVersion() {
        return mOnStartToBuyProVersion;
    }
}
