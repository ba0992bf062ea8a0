/*
 * Gives typed access to the carousel_layout's RecyclerView and page indicator, along with static
 * inflate and bind factories. Each factory without a component argument forwards to its overload
 * with the default component from DataBindingUtil. The other overloads pass
 * R.layout.carousel_layout to ViewDataBinding, which returns the concrete subclass that fills the
 * two final fields.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The root LinearLayout is not exposed here; only the two inner views are public.
 */
public abstract class CarouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The indicator and the RecyclerView come from the subclass's view lookup, in that order.
   */
  protected CarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator indicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carousel_layout, parent, false, component)
   */
  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, null, false, component);
  }

  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carousel_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root decides the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, root, attachToRoot, component);
  }

  public static CarouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarouselLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view was not inflated from carousel_layout.
    return (CarouselLayoutBinding)bind(component, view, R.layout.carousel_layout);
  }
}
