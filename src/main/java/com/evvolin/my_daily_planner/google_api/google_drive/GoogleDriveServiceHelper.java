/*
 * Performs blocking Drive requests: creating a file or folder, updating a file, downloading file
 * content and listing by query. File contents are uploaded as text/plain built from the given
 * bytes. Listing methods follow nextPageToken until the server returns none, and getFolderId stops
 * at the first page holding a match. These calls block, and GoogleDriveDbSaver subscribes to them
 * on the io scheduler.
 */
package com.evvolin.my_daily_planner.google_api.google_drive;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class GoogleDriveServiceHelper {
    private final Drive mDriveService;

    public GoogleDriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    public boolean createFile(String fileName, byte[] data, List<String> folderIds) throws IOException {
        // Places the file inside the given parents and asks only for its id back. The method
        // returns true when Drive answers with file metadata.
        File metadata = new File()
                .setParents(folderIds)
                .setMimeType("text/plain")
                .setName(fileName);
        ByteArrayContent content = ByteArrayContent.fromString(
                "text/plain", new String(data));
        File googleFile = mDriveService
                .files()
                .create(metadata, content)
                .setFields("id")
                .execute();
        return googleFile != null;
    }
    public String createFolder(String folderName) throws IOException {
        File fileMetadata = new File();
        fileMetadata.setName(folderName);
        fileMetadata.setMimeType("application/vnd.google-apps.folder");

        // No parent is set, so the folder is created in the root of My Drive, which is where
        // getFolderId searches.
        File file = mDriveService.files().create(fileMetadata)
                .setFields("id")
                .execute();
        // An empty string signals failure, and callers filter it out.
        return file == null ? "" : file.getId();
    }
    public List<File> getFiles(String folderId) throws IOException {
        // A null token requests the first page, and each pass of the loop sets the token for the
        // next page.
        String pageToken = null;
        List<File> resultFiles = new LinkedList<>();
        do {
            FileList result = mDriveService.files().list()
                    .setQ(" '" + folderId + "' in parents and mimeType != 'application/vnd.google-apps.folder' and trashed = false")
                    .setSpaces("drive")
                    .setFields("nextPageToken, files(id, name, createdTime, modifiedTime)")
                    .setPageToken(pageToken)
                    .execute();
            resultFiles.addAll(result.getFiles());
            pageToken = result.getNextPageToken();
        } while (pageToken != null);
        return resultFiles;
    }
    public String getFolderId(String folderName) throws IOException {
        // escape the name for use inside a quoted Drive query string
        String escapedName = folderName.replace("\\", "\\\\").replace("'", "\\'");
        String pageToken = null;
        do {
            FileList result = mDriveService.files().list()
                    .setQ(" 'root' in parents and name = '" + escapedName + "' and mimeType = 'application/vnd.google-apps.folder' and trashed = false")
                    .setSpaces("drive")
                    .setFields("nextPageToken, files(id)")
                    .setPageToken(pageToken)
                    .execute();
            List<File> list = result.getFiles();
            if (!list.isEmpty()) {
                return list.get(0).getId();
            }
            pageToken = result.getNextPageToken();
        } while (pageToken != null);
        // An empty string means no folder exists, and GoogleDriveDbSaver treats it as the signal
        // to create one.
        return "";
    }
    public byte[] readFile(String fileId) throws IOException {
        // executeMediaAsInputStream downloads the content rather than the metadata. The
        // try-with-resources closes the stream even when copying fails.
        try (InputStream in = mDriveService
                .files()
                .get(fileId)
                .executeMediaAsInputStream()) {
            return ByteStreams.toByteArray(in);
        }
    }
    public boolean updateFile(String fileId, String fileName, byte[] data) throws IOException {
        File googleFile = new File();
        // Only the name is sent as metadata, so the file keeps its parents while its content is
        // replaced.
        googleFile.setName(fileName);
        ByteArrayContent mediaContent = ByteArrayContent.fromString(
                "text/plain", new String(data));
        googleFile = mDriveService
                .files()
                .update(fileId, googleFile, mediaContent)
                .execute();
        return googleFile != null;
    }
}
