/*
 * Abstract activity that shows a ListDialog built from the subclass's items and ends itself once
 * that dialog closes. A subclass supplies the rows through getAddItemList and reacts to a pick in
 * processItemClicked. It must call openSelectDialog itself, because onCreate here only sets the
 * orientation. The dialog's dismiss listener calls finish, so nothing of this activity outlives
 * the dialog.
 */
package com.evvolin.common_library.view;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.evvolin.common_library.view.widgets.ListDialog;

import java.util.List;

public abstract class ListDialogActivity extends CoreActivity {


    protected abstract List<String> getAddItemList();
    protected abstract void processItemClicked(List<String> itemList, int position);

    // Screen and sensors methods ================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Lock portrait orientation below API 26
        if(Build.VERSION.SDK_INT >= 26){
            // From API 26 on the system chooses the orientation, so a rotation can recreate the
            // activity, which onRestoreInstanceState then finishes.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // Handle resuming ------------------------

    // Close the activity when its state is restored
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // A recreated instance finishes at once instead of carrying on.
        finish();
    }

    // Click Listeners Methods ===================================================================

    protected void openSelectDialog(){
        // The listener captures this same list object, so processItemClicked gets the list the
        // dialog displayed and an index into it.
        List<String> itemList = getAddItemList();

        ListDialog.Listener listener = new ListDialog.Listener() {
            @Override
            public void itemClicked(int which, String item) {
                processItemClicked(itemList, which);
            }};
        ListDialog dialog = new ListDialog(this, itemList, listener);

        // Finish the activity when the dialog closes
        DialogInterface.OnDismissListener onDismissListener = (new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // This also runs after a pick, because ListDialog dismisses itself after calling
                // its listener, so processItemClicked runs before finish.
                finish();
            }
        });
        dialog.setOnDismissListener(onDismissListener);

        // Open dialog
        dialog.show();
    }
}
