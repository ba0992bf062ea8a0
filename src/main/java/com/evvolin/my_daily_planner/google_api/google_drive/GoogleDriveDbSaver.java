/*
 * Saves and lists copies of the database in a Drive folder named after the application, keeping at
 * most 48 files there. saveFile looks the folder up first: if there is none, it creates the folder
 * and the file; otherwise it adds a new file until the limit is reached and after that overwrites
 * the oldest one. getFiles and the overwrite path both order the folder's files newest first
 * through sortFilesByTime. Each public method runs its Drive calls on the io scheduler and
 * delivers results on the Android main thread, and nothing runs until subscription.
 */
package com.evvolin.my_daily_planner.google_api.google_drive;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GoogleDriveDbSaver {
    private String mApplicationName;
    private String mFileName;
    private Drive mGoogleDriveService;
    private GoogleDriveRepositoryHelper mRepositoryHelper;
    private int mMaxDbFiles;

    public GoogleDriveDbSaver(GoogleAccountCredential credential, String applicationName) {
        // Upper bound on copies in the folder before createOrUpdateFile starts overwriting instead
        // of adding.
        mMaxDbFiles = 48;
        mApplicationName = applicationName;
        mFileName = mApplicationName + ".db";
        mGoogleDriveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential)
                // drive.root.url points the client at another Drive server (README: the Drive stand-in)
                .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                .setApplicationName(mApplicationName)
                .build();
        mRepositoryHelper = new GoogleDriveRepositoryHelper(mGoogleDriveService);
    }

    private Maybe<Boolean> createFolderAndFile(final byte[] data) {
        // An empty id from createFolder ends the chain as an empty Maybe, so no file is created
        // without a parent folder.
        return mRepositoryHelper
                .createFolder(mApplicationName)
                .filter(s -> !s.isEmpty())
                .flatMap(folderId -> mRepositoryHelper.createFile(mFileName, data, Collections.singletonList(folderId)));
    }
    private Maybe<Boolean> createOrUpdateFile(String folderId, byte[] data) {
        return mRepositoryHelper
                .getFiles(folderId)
                .map(this::sortFilesByTime)
                .flatMap(files -> {
                    // Example: with 47 files a 48th file is created. With 48, the last entry in
                    // the newest-first list, which is the oldest file, gets the new content.
                    if (files.size() < mMaxDbFiles) {
                        return mRepositoryHelper.createFile(mFileName, data, Collections.singletonList(folderId));
                    } else {
                        String fileId = files.get(files.size() - 1).getId();
                        return mRepositoryHelper.updateFile(fileId, mFileName, data);
                    }
                });
    }
    /**
     * Insertion sort into a newest-first list. Each file goes before the first entry with an older
     * modifiedTime, and ties go after existing entries. Example with times 5, 9, 7: [5], then [9,
     * 5], then [9, 7, 5]. This order is what makes the last element the oldest file.
     */
    private List<File> sortFilesByTime(List<File> files) {
        List<File> sortedFiles = new LinkedList<>();
        for (File file : files) {
            boolean added = false;
            for (int i = 0; i < sortedFiles.size(); i++) {
                File importedFile = sortedFiles.get(i);
                if (file.getModifiedTime().getValue() > importedFile.getModifiedTime().getValue()) {
                    added = true;
                    sortedFiles.add(i, file);
                    break;
                }
            }
            if (!added) {
                sortedFiles.add(file);
            }
        }
        return sortedFiles;
    }

    public Maybe<List<File>> getFiles() {
        // A missing folder gives an empty id, which is filtered out, so the Maybe completes empty
        // rather than emitting an empty list.
        return mRepositoryHelper
                .getFolderId(mApplicationName)
                .filter(s -> !s.isEmpty())
                .flatMap(folderId -> mRepositoryHelper
                        .getFiles(folderId)
                        .map(this::sortFilesByTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Maybe<byte[]> readFile(String fileId) {
        return mRepositoryHelper
                .readFile(fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Maybe<GoogleDriveVoid> saveFile(final byte[] data) {
        return mRepositoryHelper
                .getFolderId(mApplicationName)
                .flatMap(folderId -> {
                    if (folderId.isEmpty()) {
                        return createFolderAndFile(data);
                    } else {
                        return createOrUpdateFile(folderId, data);
                    }
                })
                .filter(aBoolean -> aBoolean)
                .flatMap(aBoolean -> Maybe.fromCallable(GoogleDriveVoid::new))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
