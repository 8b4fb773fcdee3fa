/*
 * Declares the typed view fields of the fragment_record layout and the factory methods that create
 * or attach such a binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_record, and bind wraps a view that is already inflated. A concrete subclass
 * supplies the four views through the protected constructor, and the superclass keeps the
 * per-binding bookkeeping.
 */
package com.evdatix.yydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.R;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount sizes the superclass table of observed fields; FragmentRecordBindingImpl
   * passes 0.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDel, View myTopbar, RecyclerView recordList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.myTopbar = myTopbar;
    this.recordList = recordList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_record, because bind looks up the
    // binding class by that layout id.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
