/*
 * Exposes ten image views of a color picker dialog: one for the current theme color and one for
 * each selectable theme or color. It also provides factories that inflate the layout into a
 * binding. The single-argument inflate forwards to the deprecated overload with the default
 * component, so both overloads share one inflation path.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class ColorPickerViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDarkTheme;

  @NonNull
  public final ImageView imageViewGraphiteTheme;

  @NonNull
  public final ImageView imageViewGreenTheme;

  @NonNull
  public final ImageView imageViewLightGreen;

  @NonNull
  public final ImageView imageViewOrangeTheme;

  @NonNull
  public final ImageView imageViewPinkTheme;

  @NonNull
  public final ImageView imageViewPurpureTheme;

  @NonNull
  public final ImageView imageViewStandardTheme;

  @NonNull
  public final ImageView imageViewThemeColor;

  @NonNull
  public final ImageView imageViewYellow;

  /**
   * Parameters come in alphabetical order, and every one is an ImageView, so a misordered argument
   * compiles and silently assigns the wrong view.
   */
  protected ColorPickerViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDarkTheme,
      ImageView imageViewGraphiteTheme,
      ImageView imageViewGreenTheme,
      ImageView imageViewLightGreen,
      ImageView imageViewOrangeTheme,
      ImageView imageViewPinkTheme,
      ImageView imageViewPurpureTheme,
      ImageView imageViewStandardTheme,
      ImageView imageViewThemeColor,
      ImageView imageViewYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDarkTheme = imageViewDarkTheme;
    this.imageViewGraphiteTheme = imageViewGraphiteTheme;
    this.imageViewGreenTheme = imageViewGreenTheme;
    this.imageViewLightGreen = imageViewLightGreen;
    this.imageViewOrangeTheme = imageViewOrangeTheme;
    this.imageViewPinkTheme = imageViewPinkTheme;
    this.imageViewPurpureTheme = imageViewPurpureTheme;
    this.imageViewStandardTheme = imageViewStandardTheme;
    this.imageViewThemeColor = imageViewThemeColor;
    this.imageViewYellow = imageViewYellow;
  }

  @NonNull
  public static ColorPickerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component at call time and delegates to the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach set to false, so no parent layout parameters are applied
    // and the caller must add the returned root itself.
    return ViewDataBinding.<ColorPickerViewDialogBinding>inflateInternal(inflater, R.layout.color_picker_view_dialog, null, false, component);
  }
}
