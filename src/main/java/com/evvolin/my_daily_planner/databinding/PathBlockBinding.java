/*
 * Holds typed references to the five views of a path block layout, each a final, non-null field
 * assigned once in the constructor. A subclass finds the views and passes them in, and
 * ViewDataBinding keeps the root and the local field count.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PathBlockBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLinePath;

  @NonNull
  public final ImageView imageViewPath;

  @NonNull
  public final LinearLayout linearLayoutPath;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final TextView textViewPathTitle;

  protected PathBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLinePath,
      ImageView imageViewPath,
      LinearLayout linearLayoutPath,
      TextView textViewPath,
      TextView textViewPathTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinePath = bottomLinePath;
    this.imageViewPath = imageViewPath;
    this.linearLayoutPath = linearLayoutPath;
    this.textViewPath = textViewPath;
    this.textViewPathTitle = textViewPathTitle;
  }
}
