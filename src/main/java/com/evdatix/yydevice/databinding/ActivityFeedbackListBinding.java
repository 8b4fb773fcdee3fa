/*
 * Holds the five views of activity_feedback_list as final fields: the back button, the list, the
 * container around it and the empty-state text. ActivityFeedbackListBindingImpl finds them by id
 * and passes them through this constructor.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_feedback_list: the views the activity uses, set once in the constructor.
 */
public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataMessage;

  @NonNull
  public final RecyclerView feedbackView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView noMessage;

  /**
   * The views arrive in alphabetical order of field name, not layout order; the subclass must
   * match this order.
   */
  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataMessage, RecyclerView feedbackView, ImageView ivBack, View myTopbar,
      TextView noMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataMessage = dataMessage;
    this.feedbackView = feedbackView;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.noMessage = noMessage;
  }
}
