/*
 * Holds the five views of activity_insert_or_update as final fields.
 * ActivityInsertOrUpdateBindingImpl finds them by id and passes them through this constructor, so
 * the activity edits title and cotent and handles save and back without looking views up.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_insert_or_update: the title and content fields, save and back.
 */
public abstract class ActivityInsertOrUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The field takes its name from the view id cotent in the layout.
   */
  @NonNull
  public final EditText cotent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final EditText title;

  /**
   * The views arrive in alphabetical order of field name, not layout order; the subclass passes
   * them that way.
   */
  protected ActivityInsertOrUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText cotent, ImageView ivBack, View myTopbar, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cotent = cotent;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.title = title;
  }
}
