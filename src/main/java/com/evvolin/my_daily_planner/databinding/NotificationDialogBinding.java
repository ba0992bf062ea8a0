/*
 * Gives typed access to sixteen views of the notification_dialog layout. These are a toolbar row,
 * date and time rows each made of a LinearLayout, an ImageView and a TextView, three
 * row-and-checkbox pairs for sound, vibration and continuous, and a save area with cancel and save
 * text views. The abstract class only stores what its subclass passes to the protected
 * constructor. Each static inflate or bind method hands R.layout.notification_dialog to
 * ViewDataBinding, and the forms without a component use DataBindingUtil's default one.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class NotificationDialogBinding extends ViewDataBinding {
    /**
     * Cancel and save are plain TextViews, so any click handling is attached to these fields by
     * the caller.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final CheckBox checkBoxContinuous;
    @NonNull
    public final CheckBox checkBoxSound;
    @NonNull
    public final CheckBox checkBoxVibration;
    @NonNull
    public final LinearLayout dialogToolbar;
    /**
     * Date and time each have an icon, a text and a row: imageViewDate, textViewDate and
     * linearLayoutDate, plus the matching Time fields.
     */
    @NonNull
    public final ImageView imageViewDate;
    @NonNull
    public final ImageView imageViewTime;
    @NonNull
    public final LinearLayout linearLayoutContinuous;
    @NonNull
    public final LinearLayout linearLayoutDate;
    /**
     * Each option CheckBox pairs with the row of the same suffix, for example checkBoxVibration
     * with linearLayoutVibration.
     */
    @NonNull
    public final LinearLayout linearLayoutSound;
    @NonNull
    public final LinearLayout linearLayoutTime;
    @NonNull
    public final LinearLayout linearLayoutVibration;
    @NonNull
    public final LinearLayout saveBlock;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewTime;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass all
     * sixteen views in this order, or fields receive the wrong views.
     */
    protected NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, CheckBox checkBoxContinuous, CheckBox checkBoxSound
        , CheckBox checkBoxVibration, LinearLayout dialogToolbar, ImageView imageViewDate
        , ImageView imageViewTime, LinearLayout linearLayoutContinuous, LinearLayout linearLayoutDate
        , LinearLayout linearLayoutSound, LinearLayout linearLayoutTime, LinearLayout linearLayoutVibration
        , LinearLayout saveBlock, TextView saveButton, TextView textViewDate
        , TextView textViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.checkBoxContinuous = checkBoxContinuous;
        this.checkBoxSound = checkBoxSound;
        this.checkBoxVibration = checkBoxVibration;
        this.dialogToolbar = dialogToolbar;
        this.imageViewDate = imageViewDate;
        this.imageViewTime = imageViewTime;
        this.linearLayoutContinuous = linearLayoutContinuous;
        this.linearLayoutDate = linearLayoutDate;
        this.linearLayoutSound = linearLayoutSound;
        this.linearLayoutTime = linearLayoutTime;
        this.linearLayoutVibration = linearLayoutVibration;
        this.saveBlock = saveBlock;
        this.saveButton = saveButton;
        this.textViewDate = textViewDate;
        this.textViewTime = textViewTime;
    }
    /**
     * With attachToRoot true, the inflated dialog layout is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, always with
        // R.layout.notification_dialog.
        return (NotificationDialogBinding)ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return (NotificationDialogBinding)ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from notification_dialog instead of creating a new one.
     */
    public static NotificationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component through unchanged together with the fixed layout id.
        return (NotificationDialogBinding)bind(component, view, R.layout.notification_dialog);
    }
}
