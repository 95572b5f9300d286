/*
 * Holds eleven id-bearing views of the activity_main layout: a button, four image views and six
 * text views. Static factories inflate that layout or bind a view already inflated from it. The
 * public overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Only those deprecated overloads name R.layout.activity_main when calling
 * inflateInternal or bind. A subclass provides all eleven views once through the protected
 * constructor, and the fields never change after that.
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

public abstract class ActivityMainBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnExitApp;
  @NonNull
  public final android.widget.ImageView imgEdit;
  /**
   * The four ImageView fields share a type. A subclass that passes them in the wrong order still
   * compiles but swaps the views.
   */
  @NonNull
  public final android.widget.ImageView imgExit;
  @NonNull
  public final android.widget.ImageView imgSeeTask;
  @NonNull
  public final android.widget.ImageView imgSendTask;
  @NonNull
  public final android.widget.TextView mTxtEdit;
  @NonNull
  public final android.widget.TextView mTxtExit;
  @NonNull
  public final android.widget.TextView mTxtNum;
  /**
   * The six TextView fields, from mTxtEdit through txtName, likewise depend only on argument
   * position.
   */
  @NonNull
  public final android.widget.TextView mTxtVer;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final android.widget.TextView txtName;

  /**
   * Parameters run in field-name order and are stored without checks. _localFieldCount sizes the
   * superclass's observer table.
   */
  protected ActivityMainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnExitApp,
      android.widget.ImageView imgEdit,
      android.widget.ImageView imgExit,
      android.widget.ImageView imgSeeTask,
      android.widget.ImageView imgSendTask,
      android.widget.TextView mTxtEdit,
      android.widget.TextView mTxtExit,
      android.widget.TextView mTxtNum,
      android.widget.TextView mTxtVer,
      android.widget.TextView noNet,
      android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitApp = btnExitApp;
    this.imgEdit = imgEdit;
    this.imgExit = imgExit;
    this.imgSeeTask = imgSeeTask;
    this.imgSendTask = imgSendTask;
    this.mTxtEdit = mTxtEdit;
    this.mTxtExit = mTxtExit;
    this.mTxtNum = mTxtNum;
    this.mTxtVer = mTxtVer;
    this.noNet = noNet;
    this.txtName = txtName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout params, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts DataBindingUtil's result. A binding of another class for this layout would raise
    // ClassCastException.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the returned tree has no parent layout params and must be
    // attached by the caller.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already built from activity_main. The layout id tells DataBindingUtil which
    // binding to create.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
