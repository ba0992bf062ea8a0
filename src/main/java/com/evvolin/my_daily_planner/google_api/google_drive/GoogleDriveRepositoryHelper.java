/*
 * Turns each blocking GoogleDriveServiceHelper call into a Maybe through Maybe.fromCallable. The
 * Drive request is made only when subscribed, an IOException arrives as onError, and a null result
 * completes empty. Scheduling is left to the caller.
 */
package com.evvolin.my_daily_planner.google_api.google_drive;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import io.reactivex.Maybe;

import java.util.List;

public class GoogleDriveRepositoryHelper {
    private GoogleDriveServiceHelper mServiceHelper;

    public GoogleDriveRepositoryHelper(Drive googleDriveService) {
        mServiceHelper = new GoogleDriveServiceHelper(googleDriveService);
    }

    public Maybe<Boolean> createFile(String fileName, byte[] data, List<String> folderIds) {
        // Each subscription repeats the request; for example, a second subscriber would upload the
        // file again.
        return Maybe.fromCallable(() -> mServiceHelper.createFile(fileName, data, folderIds));
    }
    public Maybe<String> createFolder(String fileName) {
        return Maybe.fromCallable(() -> mServiceHelper.createFolder(fileName));
    }
    public Maybe<List<File>> getFiles(String folderId) {
        return Maybe.fromCallable(() -> mServiceHelper.getFiles(folderId));
    }
    public Maybe<String> getFolderId(String folderName) {
        return Maybe.fromCallable(() -> mServiceHelper.getFolderId(folderName));
    }
    public Maybe<byte[]> readFile(String fileId) {
        return Maybe.fromCallable(() -> mServiceHelper.readFile(fileId));
    }
    public Maybe<Boolean> updateFile(String fileId, String fileName, byte[] data) {
        return Maybe.fromCallable(() -> mServiceHelper.updateFile(fileId, fileName, data));
    }
}
