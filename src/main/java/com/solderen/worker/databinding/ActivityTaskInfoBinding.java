/*
 * Holds typed references to sixteen views of activity_task_info: a submit Button, a CardView, a
 * RecyclerView, twelve TextViews and a toolbar. A subclass passes them to the protected
 * constructor, which stores each view in its final field. Callers obtain an instance through
 * inflate or bind, which all target R.layout.activity_task_info. The overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads.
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

/**
 * Sixteen final non-null view fields are each set once by the constructor. Their names are used
 * exactly as they appear in the layout.
 */
public abstract class ActivityTaskInfoBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final androidx.cardview.widget.CardView cradview;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView mTxtTaskName;
  @NonNull
  public final android.widget.TextView mTxtTaxing;
  @NonNull
  public final android.widget.TextView mTxtTitle;
  @NonNull
  public final android.widget.TextView mTxtfushushezhi;
  @NonNull
  public final android.widget.TextView mTxtgongta;
  @NonNull
  public final android.widget.TextView mTxtjichu;
  @NonNull
  public final android.widget.TextView mTxtjueyuanzi;
  @NonNull
  public final android.widget.TextView mTxtother;
  @NonNull
  public final android.widget.TextView mTxttacai;
  @NonNull
  public final android.widget.TextView mTxttip;
  @NonNull
  public final android.widget.TextView mTxttongdao;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The parameters arrive in field order, which is alphabetical with the capitalised mTxt names
   * before the lowercase ones. A subclass must pass the views in exactly this sequence, because
   * every TextView parameter shares one type and a swap would not be caught at compile time.
   */
  protected ActivityTaskInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      androidx.cardview.widget.CardView cradview,
      androidx.recyclerview.widget.RecyclerView mRv,
      android.widget.TextView mTxtTaskName,
      android.widget.TextView mTxtTaxing,
      android.widget.TextView mTxtTitle,
      android.widget.TextView mTxtfushushezhi,
      android.widget.TextView mTxtgongta,
      android.widget.TextView mTxtjichu,
      android.widget.TextView mTxtjueyuanzi,
      android.widget.TextView mTxtother,
      android.widget.TextView mTxttacai,
      android.widget.TextView mTxttip,
      android.widget.TextView mTxttongdao,
      android.widget.TextView noNet,
      androidx.appcompat.widget.Toolbar toolBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cradview = cradview;
    this.mRv = mRv;
    this.mTxtTaskName = mTxtTaskName;
    this.mTxtTaxing = mTxtTaxing;
    this.mTxtTitle = mTxtTitle;
    this.mTxtfushushezhi = mTxtfushushezhi;
    this.mTxtgongta = mTxtgongta;
    this.mTxtjichu = mTxtjichu;
    this.mTxtjueyuanzi = mTxtjueyuanzi;
    this.mTxtother = mTxtother;
    this.mTxttacai = mTxttacai;
    this.mTxttip = mTxttip;
    this.mTxttongdao = mTxttongdao;
    this.noNet = noNet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_task_info and returns its binding. The cast depends on
    // that layout's binding being a subclass of this type.
    return (ActivityTaskInfoBinding)inflateInternal(inflater, R.layout.activity_task_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params come only when the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and false, which leaves the caller to add getRoot() to the hierarchy.
    return (ActivityTaskInfoBinding)inflateInternal(inflater, R.layout.activity_task_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTaskInfoBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_task_info, with view as its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityTaskInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding tied to view, checked against activity_task_info as the expected layout.
    return (ActivityTaskInfoBinding)bind(bindingComponent, view, R.layout.activity_task_info);
  }
}
