/*
 * Stand-in for org.angmarch.views.NiceSpinner (library nice-spinner), which no registry here serves.
 * A TextView that shows the selected item of the array given in its "entries" attribute, with a drop
 * arrow; a tap opens the list and picks another item. Only the members the app calls.
 */
package org.angmarch.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

public class NiceSpinner extends AppCompatTextView {

    private CharSequence[] mItems = new CharSequence[0];
    private OnSpinnerItemSelectedListener mListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("entries".equals(attrs.getAttributeName(i))) {
                mItems = getResources().getTextArray(attrs.getAttributeResourceValue(i, 0));
            }
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        setSelectedIndex(0);
        setOnClickListener(view -> {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAnchorView(this);
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mItems));
            popup.setOnItemClickListener((parent, item, position, id) -> {
                setSelectedIndex(position);
                popup.dismiss();
                if (mListener != null) mListener.onItemSelected(this, item, position, id);
            });
            popup.show();
        });
    }

    public void setSelectedIndex(int index) {
        setText(index < mItems.length ? mItems[index] : "");
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        mListener = listener;
    }

    public void setArrowTintColor(int color) {
        setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}
