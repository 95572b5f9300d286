/*
 * Exposes the ten id-bearing views of the activity_add_feed_back layout as final fields. Static
 * factories either inflate that layout or bind a view already inflated from it. The three
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated counterparts. Only those counterparts pass R.layout.activity_add_feed_back
 * to inflateInternal or bind. A subclass supplies the views through the protected constructor, so
 * each field is set once and never changes.
 */
package com.solderen.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public abstract class ActivityAddFeedBackBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button mBtnPhoto;
  @NonNull
  public final android.widget.Button mBtnSubmit;
  @NonNull
  public final android.widget.EditText mEdit;
  /**
   * The three RecyclerView fields share one type and are told apart only by constructor argument
   * order. A subclass that swaps two of them still compiles but binds the wrong lists.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvPhoto;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvSelectGan;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvSelectMatter;
  @NonNull
  public final android.widget.TextView mTxtAddGan;
  @NonNull
  public final android.widget.TextView mTxtAddMatter;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Arguments arrive in alphabetical field order, from mBtnPhoto first to toolBar last, not in
   * layout order. Each one is stored unchecked.
   */
  protected ActivityAddFeedBackBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button mBtnPhoto,
      android.widget.Button mBtnSubmit,
      android.widget.EditText mEdit,
      androidx.recyclerview.widget.RecyclerView mRvPhoto,
      androidx.recyclerview.widget.RecyclerView mRvSelectGan,
      androidx.recyclerview.widget.RecyclerView mRvSelectMatter,
      android.widget.TextView mTxtAddGan,
      android.widget.TextView mTxtAddMatter,
      android.widget.TextView noNet,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnPhoto = mBtnPhoto;
    this.mBtnSubmit = mBtnSubmit;
    this.mEdit = mEdit;
    this.mRvPhoto = mRvPhoto;
    this.mRvSelectGan = mRvSelectGan;
    this.mRvSelectMatter = mRvSelectMatter;
    this.mTxtAddGan = mTxtAddGan;
    this.mTxtAddMatter = mTxtAddMatter;
    this.noNet = noNet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding DataBindingUtil builds for this layout, cast to this type. A binding of
    // a different class would throw ClassCastException here.
    return (ActivityAddFeedBackBinding)inflateInternal(inflater, R.layout.activity_add_feed_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the tree is built without parent layout params and returned
    // unattached.
    return (ActivityAddFeedBackBinding)inflateInternal(inflater, R.layout.activity_add_feed_back, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityAddFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (ActivityAddFeedBackBinding)bind(bindingComponent, view, R.layout.activity_add_feed_back);
  }
}
