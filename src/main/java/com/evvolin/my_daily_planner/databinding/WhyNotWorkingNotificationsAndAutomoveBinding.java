/*
 * Typed binding for the why_not_working_notifications_and_automove layout, exposing its okButton
 * text view and saveBlock linear layout as fields set once at construction. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout resource. The shorter forms pass
 * DataBindingUtil's default component, and the forms without a root inflate the layout unattached.
 * The bind methods wrap a view that was already inflated from the same layout instead of inflating
 * a new one.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public abstract class WhyNotWorkingNotificationsAndAutomoveBinding extends ViewDataBinding {
    @NonNull
    public final TextView okButton;
    @NonNull
    public final LinearLayout saveBlock;
    // The concrete subclass passes in the views it has already resolved. _localFieldCount is the
    // number of observable fields that subclass tracks.
    protected WhyNotWorkingNotificationsAndAutomoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView okButton, LinearLayout saveBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.saveBlock = saveBlock;
    }
    @NonNull
    public static WhyNotWorkingNotificationsAndAutomoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated two-argument form with the default component, so no root is used
        // and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhyNotWorkingNotificationsAndAutomoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WhyNotWorkingNotificationsAndAutomoveBinding>inflateInternal(inflater, R.layout.why_not_working_notifications_and_automove, root, attachToRoot, component);
    }

    @NonNull
    public static WhyNotWorkingNotificationsAndAutomoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhyNotWorkingNotificationsAndAutomoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WhyNotWorkingNotificationsAndAutomoveBinding>inflateInternal(inflater, R.layout.why_not_working_notifications_and_automove, null, false, component);
    }

    // Use this for a view already inflated from this layout rather than creating a new view tree.
    public static WhyNotWorkingNotificationsAndAutomoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhyNotWorkingNotificationsAndAutomoveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can build the matching binding, and the cast
        // narrows its ViewDataBinding result to this type.
        return (WhyNotWorkingNotificationsAndAutomoveBinding)bind(component, view, R.layout.why_not_working_notifications_and_automove);
    }
}
