/*
 * Most of the Google Drive work is in GoogleDriveDbSaverActivity. That base class calls back here
 * for sign-in results and for downloaded backup bytes. Device backups take a separate path: a
 * document picker is opened with a RequestCodes ordinal, and the returned uri is routed in
 * onActivityResult. The actual saving and restoring is done by BackupViewModel. This screen reacts
 * to three of its LiveData events: messages, the auto-save period list, which opens a radio
 * dialog, and the restore-finished event, which finishes the screen.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.RadioButtonListDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.BackupActivityBinding
import com.evvolin.my_daily_planner.google_api.view.GoogleDriveDbSaverActivity
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject

/**
 * Backup and restore: Google Drive (sign-in, save, load, pro auto-save) and a file on the device
 * chosen through the system document picker. After a restore the app's graph is rebuilt (see
 * BackupViewModel) and this screen finishes with the restart flag, so the main screen restarts.
 */
class BackupActivity : GoogleDriveDbSaverActivity() {
    companion object {
        /**
         * This is only the title suggested in the save picker, and the user can change it there.
         */
        const val BACKUP_FILE_NAME = "MyDailyPlanner_backup.txt"

        fun newIntent(context: Context?): Intent = Intent(context, BackupActivity::class.java)
    }

    @Inject
    lateinit var mBackupViewModel: BackupViewModel

    private lateinit var ui: BackupActivityBinding

    /**
     * The ordinal must not clash with SAVE_ON_DEVICE or RESTORE_FROM_DEVICE, which share the same
     * request-code space in onActivityResult.
     */
    override fun getSignInRequestCode(): Int = RequestCodes.SIGN_IN.ordinal

    /**
     * The base class calls this with the backup downloaded from Drive, and the view model restores
     * from those bytes.
     */
    override fun processLoadedBytesFromGoogleDrive(bytes: ByteArray) {
        mBackupViewModel.restoreDbFromBytes(bytes)
    }

    override fun processSignInSuccessful(account: GoogleSignInAccount) {
        super.processSignInSuccessful(account)
        // The sign-in row shows which account is in use.
        ui.signInBlock.setActionBlockSubtitleText(account.account.name)
    }

    override fun processSignInFail() {
        super.processSignInFail()
        // On failure the row falls back to its sign-in prompt.
        ui.signInBlock.setActionBlockSubtitleText(getString(R.string.sign_in_google_subtitle))
    }

    private fun initUi() {
        ui.topToolbar.findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }
        // Signed in, a click switches to another account.
        ui.signInBlock.setOnClickListener { if (signInState) resignIn() else requestSignIn() }
        ui.saveDbOnGoogleDrive.setOnClickListener { saveDb() }
        ui.loadDbFromGoogleDrive.setOnClickListener { loadDbFile() }
        ui.checkboxAutoSave.setOnClickListener {
            // Auto-save is a pro feature: without pro the box stays unchecked and the teaser opens.
            if (BillingSettings.getProVersionState(this)) {
                mBackupViewModel.autoSaveStateClicked(ui.checkboxAutoSave.isChecked)
            } else {
                ui.checkboxAutoSave.isChecked = false
                InfoManager.startBackupProDialog(this)
            }
        }
        ui.saveOnDeviceButton.setOnClickListener {
            // The system picker lets the user choose where to create the file, and the chosen uri
            // comes back with SAVE_ON_DEVICE.
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, BACKUP_FILE_NAME)
            startActivityForResult(intent, RequestCodes.SAVE_ON_DEVICE.ordinal)
        }
        ui.restoreFromDeviceButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            startActivityForResult(intent, RequestCodes.RESTORE_FROM_DEVICE.ordinal)
        }
    }

    private fun observeToEvents() {
        observeToMessageEvent(mBackupViewModel)
        mBackupViewModel.observeToEvents(this)
        // The dialog is preselected with the current period, and the chosen item's text, not its
        // index, goes back to the view model.
        mBackupViewModel.onChooseAutoSavePeriodManager.observe(this) { periods ->
            RadioButtonListDialog(this, periods, mBackupViewModel.mAutoSavePeriod.value, object : ListDialog.Listener {
                override fun itemClicked(which: Int, item: String) {
                    mBackupViewModel.processSelectedAutoSavePeriod(item)
                }
            }).show()
        }
        // Any emission of this event means a restore completed, so the screen closes and the main
        // screen restarts.
        mBackupViewModel.backupRestoreManager.observe(this) { finishWithRestartFlag() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs for every result before the device codes below are checked.
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker or a result without a uri leaves the screen as it is.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // Codes other than the two device ones match no branch and are ignored here.
        when (requestCode) {
            RequestCodes.SAVE_ON_DEVICE.ordinal -> mBackupViewModel.saveDbToFile(uri)
            RequestCodes.RESTORE_FROM_DEVICE.ordinal -> mBackupViewModel.restoreDbFromFile(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before binding, because ui.vm reads the lateinit view model.
        app.appComponent.inject(this)
        ui = DataBindingUtil.setContentView(this, R.layout.backup_activity)
        ui.vm = mBackupViewModel
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        ui.lifecycleOwner = this
        // This runs after setContentView because initUi uses the binding.
        initUi()
        observeToEvents()
    }
}
