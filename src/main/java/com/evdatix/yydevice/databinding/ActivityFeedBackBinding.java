/*
 * Holds the four views of activity_feed_back as final fields. ActivityFeedBackBindingImpl finds
 * them by id and passes them through this constructor, so the activity reads them directly.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_feed_back: the views the activity uses, set once in the constructor.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackComment;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final Button feedbackSubmit;

  @NonNull
  public final View myTopbar;

  /**
   * The views arrive in alphabetical order of field name, not layout order; the subclass must pass
   * them in this order.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackComment, EditText feedbackContact, Button feedbackSubmit, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackComment = feedbackComment;
    this.feedbackContact = feedbackContact;
    this.feedbackSubmit = feedbackSubmit;
    this.myTopbar = myTopbar;
  }
}
