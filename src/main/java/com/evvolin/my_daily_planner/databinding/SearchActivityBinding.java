/*
 * Gives typed access to four views of the search screen: the search text field, the microphone
 * image, a frame that holds a fragment and the app's toolbar, all fixed when a subclass constructs
 * it.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  @NonNull
  public final ToDoListToolbar toolbar;

  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearch, ImageView imageViewMic, FrameLayout searchFragmentContainer,
      ToDoListToolbar toolbar) {
    // ViewDataBinding gets the binding component, root view and local field count first; the four
    // views then go into final fields, so they cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewMic = imageViewMic;
    this.searchFragmentContainer = searchFragmentContainer;
    this.toolbar = toolbar;
  }
}
