/*
 * Title-less dialog for picking a whole-number percentage with a SeekBar, with the value shown as
 * text, and handing it to the Listener on save. mProgress is the single source of the value:
 * setProgress seeds it before show, a user drag overwrites it, and updateSeekBarValue pushes it to
 * the bar and the label. Save reports mProgress and dismisses. Cancel dismisses without calling
 * the listener.
 */
package com.evvolin.common_library.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvolin.common_library.databinding.SeekbarDialogBinding;
import com.evvolin.common_library.util.Sf;

public class SeekBarDialog extends Dialog {


    // UI
    private SeekbarDialogBinding mUi;


    // Fields
    private int mProgress = 0;
    /**
     * saveClicked is called on this with no null check, so it must be non-null when Save is
     * tapped.
     */
    private SeekBarDialog.Listener mListener;
    /**
     * Null hides the title view in initTitle.
     */
    private String mTitle;


    // Constructor ===============================================================================


    public SeekBarDialog(Context context, SeekBarDialog.Listener listener) {
        super(context);
        mListener = listener;
    }

    // Initializers ==================================================================================

    private void initCancelButton(){
        Button cancelButton = mUi.cancelButton;
        cancelButton.setOnClickListener(view -> dismiss());
    }

    private void initSaveButton(){
        Button saveButton = mUi.saveButton;
        saveButton.setOnClickListener(view -> {
            mListener.saveClicked(mProgress);
            dismiss();
        });
    }

    private void initSeekBar(){

        // Initialize the seekbar's value
        updateSeekBarValue();

        SeekBar seekBar = mUi.seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Setting the progress in code also fires this callback, with fromUser false.
                // Skipping those calls avoids re-entering updateSeekBarValue, which itself calls
                // setProgress.
                if (fromUser) {
                    mProgress = progress;
                    updateSeekBarValue();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initTitle(){
        TextView textView = mUi.textViewTitle;
        if(mTitle == null){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(mTitle);
        }
    }

    // Setters =======================================================================================

    public void setProgress(int p) {
        // Only stores the value. The bar picks it up when onCreate runs initSeekBar, so call this
        // before show. A later call leaves the bar as it is, but Save reports the new value.
        mProgress = p;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument lands here and feeds
     * the custom title view rather than the window title removed by FEATURE_NO_TITLE.
     */
    public void setTitle(String s){
        mTitle = s;
    }

    // Handling ==================================================================================

    // Set the seek bar's start padding
    private void seekBarSetPaddingStart(int d){
        Sf.INSTANCE.updatePaddingLeft(mUi.seekBar, d);
    }

    private void updateSeekBarValue() {

        mUi.seekBar.setProgress(mProgress);
        // A progress of 42, for example, shows "42%".
        mUi.seekBarTextView.setText(mProgress + "%");

        // The start padding depends only on whether the value is zero: 0 gets 8, any positive
        // value gets 4.
        if(mProgress > 0) {
            seekBarSetPaddingStart(4);
        }else{
            seekBarSetPaddingStart(8);
        }

    }

    // Lifecycle ==================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mUi = SeekbarDialogBinding.inflate(getLayoutInflater());
        setContentView(mUi.getRoot());
        // The init steps use mUi, so they run only after the binding is inflated and set as
        // content.
        initTitle();
        initSeekBar();
        initCancelButton();
        initSaveButton();
        super.onCreate(savedInstanceState);
    }

    // Listeners ========================================================================

    public interface Listener {
        void saveClicked(int progress);
    }

}
