/*
 * Title-less dialog with two buttons, rate the app and send feedback. Each button reports its
 * click to an optional Listener and then dismisses the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evvolin.my_daily_planner.databinding.RateAppDialogBinding;
import com.evvolin.my_daily_planner.R;

public class RateAppDialog extends Dialog {

    public interface Listener {
        void onRateAppClicked();

        void onSendEmailClicked();
    }

    private RateAppDialogBinding mUi;
    /**
     * May be null. Clicks then only dismiss the dialog.
     */
    private RateAppDialog.Listener mListener;

    public RateAppDialog(@NonNull Context context) {
        super(context);
    }

    private void initRateAppButton() {
        // The listener is read when the button is clicked, so setListener works whether it is
        // called before or after the dialog is shown.
        mUi.buttonRateApp.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onRateAppClicked();
            dismiss();
        });
    }

    private void initSendEmailButton() {
        mUi.buttonFeedback.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onSendEmailClicked();
            dismiss();
        });
    }

    public RateAppDialog.Listener getListener() {
        return mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mUi = DataBindingUtil.inflate(getLayoutInflater(), R.layout.rate_app_dialog, null, false);
        setContentView(mUi.getRoot());

        // The click handlers are attached only after mUi is inflated here, so the buttons are live
        // only once the dialog has been created.
        initSendEmailButton();
        initRateAppButton();

        super.onCreate(savedInstanceState);
    }

    public void setListener(RateAppDialog.Listener listener) {
        mListener = listener;
    }
}
