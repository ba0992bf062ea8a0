package com.evvolin.common_library.view.widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evvolin.common_library.R;

import java.util.List;

// This class displays a list of items given to it by an activity,
// using radio buttons. The selected item is shown checked.
// Initialize it as follows:
//    RadioButtonListDialog dialog = new RadioButtonListDialog(mContext, list, selectedItem, listener);
//    dialog.show();
public class RadioButtonListDialog extends ListDialog {

    // Fields
    protected String mSelectedItem;

    // Constructor ==================================================================================

    public RadioButtonListDialog(Context context, List<String> items, String selectedItem, Listener listener){
        // Rows use radio buttons, and the row whose text equals selectedItem starts checked.
        super(context, items, listener);
        mSelectedItem = selectedItem;
    }

    // Initialization ================================================================================

    @Override
    protected void bindViewHolder(ListDialog.RecyclerViewHolder holder, int position){
        super.bindViewHolder(holder, position);

        RadioButton radioButton = holder.itemView.findViewById(R.id.radioButton);
        // Detach the listener of a recycled holder before changing its checked state
        radioButton.setOnCheckedChangeListener(null);
        // A null selected item leaves every row unchecked.
        radioButton.setChecked(mItems.get(position).equals(mSelectedItem));
        // Re-attached only after the initial check, so this fires only on user taps. mListener is
        // called without a null check, so this dialog needs a listener.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String item = mItems.get(position);
            mListener.itemClicked(position, item);
            dismiss();
        });
    }

    @Override
    protected int getHolderLayoutResId(ViewGroup parent, int viewType){
        return R.layout.radio_button_list_dialog_item;
    }
}
