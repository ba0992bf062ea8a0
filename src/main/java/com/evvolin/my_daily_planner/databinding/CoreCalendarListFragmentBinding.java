/*
 * Holds the content views of a calendar list screen: a custom recycler view for list elements and
 * two progress bars, named for the top and bottom. All three are final fields, set once in the
 * constructor after the base binding is initialised.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoreCalendarListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ElemListRecyclerView elemListRecyclerView;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final ProgressBar progressBarTop;

  /**
   * The progress bars are passed in alphabetical order, bottom before top. Both share a type, so
   * swapping them at a call site still compiles.
   */
  protected CoreCalendarListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElemListRecyclerView elemListRecyclerView,
      ProgressBar progressBarBottom,
      ProgressBar progressBarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elemListRecyclerView = elemListRecyclerView;
    this.progressBarBottom = progressBarBottom;
    this.progressBarTop = progressBarTop;
  }
}
