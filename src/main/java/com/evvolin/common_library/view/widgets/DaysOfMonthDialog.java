/*
 * Dialog with 31 checkboxes, one per day of the month, whose states live in a Boolean array
 * indexed by day minus one. onCreate inflates the layout, ties each checkbox to its array slot and
 * hooks up the save panel. Each toggle writes to the array at once, so the caller reads
 * getCheckedItems after okClicked. Cancel only dismisses, and any toggles already made stay in the
 * array.
 */
package com.evvolin.common_library.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.evvolin.common_library.R;
import com.evvolin.common_library.util.Sf;

public class DaysOfMonthDialog extends Dialog {


    // Fields
    protected Boolean[] mCheckedItems = new Boolean[31];

    // Listeners
    private DaysOfMonthDialog.CheckBoxListDialogListener mCheckBoxListDialogListener = null;


    // Constructor ===============================================================================

    public DaysOfMonthDialog(Context context){
        super(context);
        // Boxed Booleans start as null, and passing null to setChecked would fail on unboxing,
        // hence the explicit false.
        for(int i=0; i<mCheckedItems.length; i++){
            mCheckedItems[i] = false;
        }
    }

    // Initialization ========================================================

    private void initCheckBox(int resId, int position){
        CheckBox checkBox = findViewById(resId);
        checkBox.setChecked(mCheckedItems[position]);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // This writes into whatever array mCheckedItems holds, so an array handed in through
            // setCheckedItems is changed in place, even if the dialog is later cancelled.
            mCheckedItems[position] = b;
        });
    }

    // Getters =======================================================

    public Boolean[] getCheckedItems(){
        return mCheckedItems;
    }

    // Initializers ==================================================================================

    protected void initCheckboxs(){

        for(int i=1; i<=31; i++){

            String name = "checkbox" + i;
            // The id for the name checkboxN fills slot N-1, so checkbox15 sets index 14.
            int resId = Sf.INSTANCE.getResId(name, R.id.class);

            initCheckBox(resId, i-1);
        }
    }

    protected void initSavePanel(){

        SavePanel savePanel = findViewById(R.id.savePanel);

        savePanel.saveButtonSetOnClickedListener((view) -> {
            // Handle click
            if(mCheckBoxListDialogListener != null){
                mCheckBoxListDialogListener.okClicked();
            }
            dismiss();
        });

        savePanel.cancelButtonSetOnClickedListener((view) -> {
            dismiss();
        });

    }

    // Lifecycle ==================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.checkbox_list_dialog);

        // Initialize UI
        initCheckboxs();
        initSavePanel();
        super.onCreate(savedInstanceState);
    }

    // Setters =======================================================

    public void setCheckBoxListDialogListener(CheckBoxListDialogListener listener){
        mCheckBoxListDialogListener = listener;
    }

    /**
     * The checkboxes copy this array only in onCreate, so call this before show for the boxes to
     * reflect it.
     */
    public void setCheckedItems(Boolean[] checkedItems){
        mCheckedItems = checkedItems;
    }


    // Listeners =================================================================================

    public interface CheckBoxListDialogListener {
        default void okClicked(){}
    }

}
