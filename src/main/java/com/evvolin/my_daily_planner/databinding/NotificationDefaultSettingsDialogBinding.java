/*
 * Gives typed access to the ten named views of the notification_default_settings_dialog layout.
 * These are a toolbar row, three row-and-checkbox pairs for sound, vibration and continuous, and a
 * save area with cancel and save text views. The abstract class only stores the views its subclass
 * passes in. The static inflate and bind methods route every call to ViewDataBinding with
 * R.layout.notification_default_settings_dialog, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class NotificationDefaultSettingsDialogBinding extends ViewDataBinding {
    /**
     * Both actions are plain TextViews, so any click handling is attached to these fields by the
     * caller.
     */
    @NonNull
    public final TextView cancelButton;
    /**
     * Each CheckBox pairs with the LinearLayout row of the same suffix, for example checkBoxSound
     * with linearLayoutSound.
     */
    @NonNull
    public final CheckBox checkBoxContinuous;
    @NonNull
    public final CheckBox checkBoxSound;
    @NonNull
    public final CheckBox checkBoxVibration;
    @NonNull
    public final LinearLayout dialogToolbar;
    @NonNull
    public final LinearLayout linearLayoutContinuous;
    @NonNull
    public final LinearLayout linearLayoutSound;
    @NonNull
    public final LinearLayout linearLayoutVibration;
    @NonNull
    public final LinearLayout saveBlock;
    @NonNull
    public final TextView saveButton;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. A
     * subclass must pass its views in exactly this order, or fields receive the wrong views.
     */
    protected NotificationDefaultSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, CheckBox checkBoxContinuous, CheckBox checkBoxSound
        , CheckBox checkBoxVibration, LinearLayout dialogToolbar, LinearLayout linearLayoutContinuous
        , LinearLayout linearLayoutSound, LinearLayout linearLayoutVibration, LinearLayout saveBlock
        , TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.checkBoxContinuous = checkBoxContinuous;
        this.checkBoxSound = checkBoxSound;
        this.checkBoxVibration = checkBoxVibration;
        this.dialogToolbar = dialogToolbar;
        this.linearLayoutContinuous = linearLayoutContinuous;
        this.linearLayoutSound = linearLayoutSound;
        this.linearLayoutVibration = linearLayoutVibration;
        this.saveBlock = saveBlock;
        this.saveButton = saveButton;
    }
    /**
     * With attachToRoot true, the inflated dialog layout is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static NotificationDefaultSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDefaultSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationDefaultSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, always with the same layout
        // id.
        return (NotificationDefaultSettingsDialogBinding)ViewDataBinding.<NotificationDefaultSettingsDialogBinding>inflateInternal(inflater, R.layout.notification_default_settings_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NotificationDefaultSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return (NotificationDefaultSettingsDialogBinding)ViewDataBinding.<NotificationDefaultSettingsDialogBinding>inflateInternal(inflater, R.layout.notification_default_settings_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static NotificationDefaultSettingsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationDefaultSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationDefaultSettingsDialogBinding)bind(component, view, R.layout.notification_default_settings_dialog);
    }
}
