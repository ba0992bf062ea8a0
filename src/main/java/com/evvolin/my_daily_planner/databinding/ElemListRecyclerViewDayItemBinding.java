/*
 * Holds typed references to the views of a day row in the element list. These are a name label, a
 * progress bar from the shared widget library, and linear layouts for data, an empty-state image,
 * show and hide controls and the progress area. The static bind method attaches a binding to a row
 * view that is already inflated, using the default binding component. The constructor only stores
 * the views it receives and is called by the concrete binding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class ElemListRecyclerViewDayItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutData;

  @NonNull
  public final LinearLayout linearLayoutEmptyImage;

  @NonNull
  public final LinearLayout linearLayoutHide;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutShow;

  @NonNull
  public final CustomHorizontalProgressBar progressBar;

  @NonNull
  public final TextView textViewName;

  protected ElemListRecyclerViewDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutData,
      LinearLayout linearLayoutEmptyImage,
      LinearLayout linearLayoutHide,
      LinearLayout linearLayoutProgressBar,
      LinearLayout linearLayoutShow,
      CustomHorizontalProgressBar progressBar,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutEmptyImage = linearLayoutEmptyImage;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutShow = linearLayoutShow;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
  }

  @NonNull
  public static ElemListRecyclerViewDayItemBinding bind(@NonNull View view) {
    // Passes the day-item layout id so that the binding created matches that layout.
    return (ElemListRecyclerViewDayItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.elem_list_recycler_view_day_item);
  }
}
