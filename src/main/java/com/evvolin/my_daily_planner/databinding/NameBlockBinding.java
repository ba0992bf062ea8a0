/*
 * Holds direct references to the four views of the name_block layout. It offers static ways to
 * create the binding, either by inflating that layout or by wrapping a view already inflated from
 * it. Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.name_block, and the short forms supply DataBindingUtil's default component. A subclass
 * passes the views in through the protected constructor, which only stores them.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class NameBlockBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextName;
    @NonNull
    public final ImageView imageViewContactPhone;
    @NonNull
    public final LinearLayout linearLayoutContactPhone;
    @NonNull
    public final TextView textViewNameTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass needs, and it goes straight
     * to ViewDataBinding.
     */
    protected NameBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTextName, ImageView imageViewContactPhone, LinearLayout linearLayoutContactPhone
        , TextView textViewNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextName = editTextName;
        this.imageViewContactPhone = imageViewContactPhone;
        this.linearLayoutContactPhone = linearLayoutContactPhone;
        this.textViewNameTitle = textViewNameTitle;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters for the new view.
     */
    @NonNull
    public static NameBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static NameBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NameBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, always with
        // R.layout.name_block.
        return (NameBlockBinding)ViewDataBinding.<NameBlockBinding>inflateInternal(inflater, R.layout.name_block, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NameBlockBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return (NameBlockBinding)ViewDataBinding.<NameBlockBinding>inflateInternal(inflater, R.layout.name_block, null, false, component);
    }
    /**
     * Wraps a view already inflated from name_block instead of inflating a new one.
     */
    public static NameBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NameBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (NameBlockBinding)bind(component, view, R.layout.name_block);
    }
}
