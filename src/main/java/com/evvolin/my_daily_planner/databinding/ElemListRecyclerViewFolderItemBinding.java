/*
 * Groups the views of a folder row in the element list. These are an icon, name and position
 * labels, a progress bar from the shared widget library, and linear layouts for the data area,
 * show, hide, menu, progress area and the row container itself. Fields are final and set once in
 * the constructor, which the concrete binding calls with views already found in the inflated row.
 * bind wraps an existing row view using the default component and the folder-item layout id.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class ElemListRecyclerViewFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutData;

  @NonNull
  public final LinearLayout linearLayoutHide;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutShow;

  /**
   * In the concrete binding this container is the row's root view, so it also serves as the
   * binding's root.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final CustomHorizontalProgressBar progressBar;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  protected ElemListRecyclerViewFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      LinearLayout linearLayoutData,
      LinearLayout linearLayoutHide,
      LinearLayout linearLayoutMenu,
      LinearLayout linearLayoutProgressBar,
      LinearLayout linearLayoutShow,
      LinearLayout mainLinearLayout,
      CustomHorizontalProgressBar progressBar,
      TextView textViewName,
      TextView textViewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutShow = linearLayoutShow;
    this.mainLinearLayout = mainLinearLayout;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
  }

  @NonNull
  public static ElemListRecyclerViewFolderItemBinding bind(@NonNull View view) {
    return (ElemListRecyclerViewFolderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.elem_list_recycler_view_folder_item);
  }
}
