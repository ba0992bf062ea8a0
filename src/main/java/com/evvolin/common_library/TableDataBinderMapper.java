/*
 * layout() fills three parallel maps: id to expected tag, id to constructor, and tag back to id.
 * br() fills an id-to-name table, and subclasses make every one of these calls in their
 * constructor, before any lookup. getDataBinder then compares the view's tag with the stored one
 * and runs the stored constructor only on a match.
 */
package com.evvolin.common_library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Base of the hand-written per-module DataBinderMapperImpl classes (no data-binding compiler runs
 * here): each layout is one layout(...) line mapping its id and its root tag "layout/name_0" to the
 * constructor of its BindingImpl.
 */
public abstract class TableDataBinderMapper extends DataBinderMapper {
  protected interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private final SparseArray<String> mTags = new SparseArray<>();
  private final SparseArray<BindingFactory> mFactories = new SparseArray<>();
  private final HashMap<String, Integer> mLayoutIds = new HashMap<>();
  private final SparseArray<String> mBrIds = new SparseArray<>();

  protected void layout(int layoutId, String name, BindingFactory factory) {
    // For the name "seekbar_dialog" the tag is "layout/seekbar_dialog_0"; registering an id again
    // replaces its tag and factory.
    String tag = "layout/" + name + "_0";
    mTags.put(layoutId, tag);
    mFactories.put(layoutId, factory);
    mLayoutIds.put(tag, layoutId);
  }

  protected void br(int id, String name) {
    mBrIds.put(id, name);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BindingFactory factory = mFactories.get(layoutId);
    // Unregistered ids return null without touching the view, so its tag is never checked.
    if (factory == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // mTags has an entry whenever mFactories does, since layout() fills both; a mismatch means the
    // view came from a different layout than layoutId names.
    if (!mTags.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + mTags.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout here has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : mLayoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return mBrIds.get(localId);
  }
}
