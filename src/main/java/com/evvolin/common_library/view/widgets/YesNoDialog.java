/*
 * Title-less dialog that shows its title as a question and reports Yes, No or cancel to a
 * Listener, then closes. Each button disables itself and acts 100 ms later, so a double tap
 * reaches the listener once. The Cancel button and a system cancel, such as a back press, both end
 * in processCanceled.
 */
package com.evvolin.common_library.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvolin.common_library.databinding.YesNoDialogBinding;

public class YesNoDialog extends Dialog {


    private YesNoDialogBinding mUi;


    /**
     * Every path calls this with no null check, so it must be non-null.
     */
    private YesNoDialog.Listener mListener;
    private String mTitle;

    public YesNoDialog(Context context, String title, Listener listener) {
        super(context);
        mTitle = title;
        mListener = listener;
    }

    // Handling Click ==========================================================

    // Cancel button and dialog cancel both go through processCanceled.
    private void cancelButtonSetOnClickListener(){
        Button cancelButton = mUi.cancelButton;
        cancelButton.setOnClickListener(view -> {
            // Disabled before the delay so the button cannot queue a second processCanceled.
            view.setEnabled(false);
            view.postDelayed(this::processCanceled, 100);
        });

        // Back press or an outside touch arrives here. The dismiss inside processCanceled does not
        // fire this cancel listener again.
        setOnCancelListener((dialog) -> {
            processCanceled();
        });
    }

    private void initTitle(){
        TextView textView = mUi.textViewTitle;
        textView.setText(mTitle);
    }

    private void noButtonSetOnClickListener(){
        Button noButton = mUi.noButton;
        noButton.setOnClickListener(view -> {
            view.setEnabled(false);
            view.postDelayed(() -> {
                mListener.noClicked();
                dismiss();
            }, 100);
        });
    }

    private void processCanceled(){
        mListener.cancelClicked();
        dismiss();
    }

    private void yesButtonSetOnClickListener(){
        Button yesButton = mUi.yesButton;
        yesButton.setOnClickListener(view -> {
            view.setEnabled(false);
            view.postDelayed(() -> {
                mListener.yesClicked();
                dismiss();
            }, 100);
        });
    }

    // Lifecycle =====================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mUi = YesNoDialogBinding.inflate(getLayoutInflater());
        setContentView(mUi.getRoot());
        // These look up views in the binding, so they run after setContentView.
        initTitle();
        yesButtonSetOnClickListener();
        noButtonSetOnClickListener();
        cancelButtonSetOnClickListener();
        super.onCreate(savedInstanceState);
    }

    // Listeners ========================================================================


    public interface Listener {
        /**
         * Default bodies let a caller override only the answers it cares about.
         */
        default void cancelClicked(){};
        default void noClicked(){};
        default void yesClicked(){};
    }

}
