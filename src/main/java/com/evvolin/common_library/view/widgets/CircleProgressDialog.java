/*
 * Title-less modal dialog showing the CircleProgressDialogBinding layout. Back press and outside
 * touches cannot close it, so the owner must dismiss it in code.
 */
package com.evvolin.common_library.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.evvolin.common_library.databinding.CircleProgressDialogBinding;

public class CircleProgressDialog extends Dialog {


    // UI
    private CircleProgressDialogBinding mUi;


    // Constructor ===============================================================================

    public CircleProgressDialog(Context context){
        super(context);
    }

    // Handling ==================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, otherwise the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mUi = CircleProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(mUi.getRoot());
        setCancelable(false); // This prevents the user from exiting the dialog
        super.onCreate(savedInstanceState);
    }
}
