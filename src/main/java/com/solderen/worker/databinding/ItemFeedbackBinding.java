/*
 * Abstract binding for the item_feedback layout that exposes a delete button, a nested
 * RecyclerView and three pairs of value and label texts as final fields. A generated subclass
 * fills the eight fields through the protected constructor, in parameter order. The static inflate
 * overloads all end in inflateInternal with item_feedback. bind wraps a view that is already
 * inflated, and overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solderen.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public abstract class ItemFeedbackBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button mBtnDel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView mTxtFeed;
  @NonNull
  public final android.widget.TextView mTxtFeedSimple;
  @NonNull
  public final android.widget.TextView mTxtGanNo;
  @NonNull
  public final android.widget.TextView tipFeed;
  @NonNull
  public final android.widget.TextView tipFeedSimple;
  @NonNull
  public final android.widget.TextView tipGanNo;

  /**
   * All six TextView parameters share one type, so swapping two of them in the subclass call would
   * still compile and assign the wrong views.
   */
  protected ItemFeedbackBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.Button mBtnDel,
      androidx.recyclerview.widget.RecyclerView mRv, TextView mTxtFeed, TextView mTxtFeedSimple,
      TextView mTxtGanNo, TextView tipFeed, TextView tipFeedSimple, TextView tipGanNo) {
    // Sets up the base binding before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnDel = mBtnDel;
    this.mRv = mRv;
    this.mTxtFeed = mTxtFeed;
    this.mTxtFeedSimple = mTxtFeedSimple;
    this.mTxtGanNo = mTxtGanNo;
    this.tipFeed = tipFeed;
    this.tipFeedSimple = tipFeedSimple;
    this.tipGanNo = tipGanNo;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated overload with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing the binding for the item_feedback layout id.
    return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the caller attaches the returned root and no parent layout
    // params apply.
    return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View view) {
    // Does not inflate; the passed view must come from item_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this view using the item_feedback id.
    return (ItemFeedbackBinding)bind(bindingComponent, view, R.layout.item_feedback);
  }
}
