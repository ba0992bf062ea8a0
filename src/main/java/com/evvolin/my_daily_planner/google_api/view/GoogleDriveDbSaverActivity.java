/*
 * Activity base that backs up a database file to Google Drive and restores one from it, using the
 * sign-in state kept by GoogleSignInActivity. A successful sign-in builds a GoogleDriveDbSaver
 * from an OAuth2 credential for the account, and a failed one discards it. saveDb reads,
 * Base64-encodes and uploads the database. loadDbFile lists Drive files, lets the user pick and
 * confirm one, downloads it and passes the bytes to the subclass. Each pipeline starts with
 * checkSignIn, and its outcomes go to overridable message methods.
 */
package com.evvolin.my_daily_planner.google_api.view;

import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.evvolin.common_library.view.widgets.CircleProgressDialog;
import com.evvolin.common_library.view.widgets.YesNoDialog;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager;
import com.evvolin.my_daily_planner.google_api.google_drive.GoogleDriveDbSaver;

import io.reactivex.Maybe;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public abstract class GoogleDriveDbSaverActivity extends GoogleSignInActivity {

    /**
     * The same scope string that the sign-in options request through
     * GoogleSignInApiHelper.getGoogleDriveScope, so the credential asks for the access that was
     * granted at sign-in.
     */
    private static final String GOOGLE_DRIVE_SCOPE ="https://www.googleapis.com/auth/drive.file";
    /**
     * Non-null only after a successful sign-in; the pipelines reach it only after checkSignIn has
     * passed.
     */
    private GoogleDriveDbSaver mGoogleDriveDbSaver;

    private byte [] getAllBytes(File file) throws IOException {
        byte[] fileBytes = new byte[(int) file.length()];

        try (BufferedInputStream buff = new BufferedInputStream(new FileInputStream(file));
             DataInputStream dataIs = new DataInputStream(buff)) {
            dataIs.readFully(fileBytes);
        }
        return fileBytes;
    }


    private Maybe<byte[]> getDbBytes(String path){
        return Maybe
                .fromCallable(()->{
                    File file=new File(path);

                    // Base64.DEFAULT turns every 3 input bytes into 4 characters and wraps lines,
                    // so a 3000-byte file becomes 4000 characters plus line breaks.
                    byte[] b64=Base64.encode(getAllBytes(file), Base64.DEFAULT);
                    return b64;
                });
    }



    private void loadDbFile(com.google.api.services.drive.model.File file) {
        CircleProgressDialog dialog=new CircleProgressDialog(this);
        mGoogleDriveDbSaver.readFile(file.getId())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(bytes -> {
                            // Only emitted bytes reach the subclass; an error and a completion
                            // with no value both end in loadDbFileError.
                            processLoadedBytesFromGoogleDrive(bytes);
                        },
                        throwable -> loadDbFileError(),
                        ()-> loadDbFileError());
    }

    /**
     * A file picked in the dialog is not loaded at once; it first goes through the confirmation in
     * startLoadDbFile.
     */
    private void showGoogleDriveFilesDialog(List<com.google.api.services.drive.model.File> files) {
        GoogleDriveDbListDialog dialog=new GoogleDriveDbListDialog(this, files,
                file -> {startLoadDbFile(file);});
        dialog.show();
    }

    private void startLoadDbFile(com.google.api.services.drive.model.File file) {
        String message=getString(R.string.db_restore_warning);
        new YesNoDialog(this, message, new YesNoDialog.Listener() {
            @Override
            public void yesClicked() {
                loadDbFile(file);
            }
        }).show();
    }


    protected void dbIsNotSaved(){
        showBottomMessage(R.string.data_did_not_save);
    }

    protected  void dbIsSaved(){
        showBottomMessage(R.string.data_saved);
    }

    protected void errorNoSignIn(){
        showBottomMessage(R.string.auth_required);
    }

    protected void loadDbFile(){
        CircleProgressDialog dialog=new CircleProgressDialog(this);
        // When the user is not signed in, checkSignIn errors with SignInFailException and getFiles
        // is never called.
        checkSignIn()
                .flatMap(gdv -> {
                    // An empty file list is filtered out below, which completes the chain with no
                    // value and ends in loadDbFileIsNoFiles instead of showing an empty dialog.
                    return mGoogleDriveDbSaver.getFiles();
                })
                .filter(files -> !files.isEmpty())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(files -> {

                            showGoogleDriveFilesDialog(files);
                        },
                        throwable ->{
                            // SignInFailException is told apart from other failures, so the user
                            // is asked to sign in rather than told that loading failed.
                            if (throwable instanceof SignInFailException){
                                errorNoSignIn();
                            } else {
                                loadDbFileError();
                            }
                        },
                        ()-> loadDbFileIsNoFiles());
    }


    protected void loadDbFileError(){
        showBottomMessage(R.string.data_did_not_load);
    }

    protected void loadDbFileIsNoFiles(){
        showBottomMessage(R.string.data_did_not_load_because_file_not_found);
    }

    protected abstract void processLoadedBytesFromGoogleDrive(byte[] bytes) ;

    @Override
    protected void processSignInFail() {
        super.processSignInFail();
        mGoogleDriveDbSaver =null;
    }

    @Override
    protected void processSignInSuccessful(GoogleSignInAccount account) {
        // super marks the user as signed in, and the saver is built in the same call, so later
        // pipelines that pass checkSignIn find it.
        super.processSignInSuccessful(account);
        final GoogleAccountCredential credential=
                GoogleAccountCredential.usingOAuth2(this, Collections.singleton(GOOGLE_DRIVE_SCOPE));
        credential.setSelectedAccount(account.getAccount());

        mGoogleDriveDbSaver=new GoogleDriveDbSaver(credential, getString(R.string.app_name_google_drive));

    }

    protected void saveDb(){

        String dbPath= GoogleDriveDbManager.getDbPath(this);
        CircleProgressDialog dialog=new CircleProgressDialog(this);
        checkSignIn()
                .flatMap(gdv->{
                    return getDbBytes(dbPath);
                })
                .flatMap(bytes -> {
                    return mGoogleDriveDbSaver.saveFile(bytes);
                })
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(gdv -> {
                    // The last-save time is recorded only after saveFile emits, so a failed or
                    // empty upload leaves it unchanged.
                    GoogleDriveDbManager.updateDbDataLastSaveTime(this);
                            dbIsSaved();
                        },
                        throwable -> {
                            if (throwable instanceof SignInFailException){
                                errorNoSignIn();
                            } else dbIsNotSaved();
                        },
                        ()->{dbIsNotSaved();});
    }
}
