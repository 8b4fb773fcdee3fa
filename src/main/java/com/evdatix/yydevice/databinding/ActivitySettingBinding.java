/*
 * Gives the settings screen typed access to its eleven views. A generated subclass resolves them
 * from the inflated layout and passes them up, and callers read the public fields instead of
 * looking views up by id.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_setting: the views the activity uses, set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianNumber;

  /**
   * The only Switch among the fields; the rest are text, image or plain views.
   */
  @NonNull
  public final Switch btnKg;

  @NonNull
  public final TextView clearCacheContainer;

  @NonNull
  public final TextView commentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView llListPrivacy;

  @NonNull
  public final TextView llListSdk;

  @NonNull
  public final TextView loginOutContainer;

  /**
   * Typed as plain View, so only View methods are available on the top bar without a cast.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView removeContainer;

  @NonNull
  public final TextView versionTxt;

  /**
   * Parameters must stay in this order because the subclass passes views by position; swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beianNumber, Switch btnKg, TextView clearCacheContainer, TextView commentContainer,
      ImageView ivBack, TextView llListPrivacy, TextView llListSdk, TextView loginOutContainer,
      View myTopbar, TextView removeContainer, TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beianNumber = beianNumber;
    this.btnKg = btnKg;
    this.clearCacheContainer = clearCacheContainer;
    this.commentContainer = commentContainer;
    this.ivBack = ivBack;
    this.llListPrivacy = llListPrivacy;
    this.llListSdk = llListSdk;
    this.loginOutContainer = loginOutContainer;
    this.myTopbar = myTopbar;
    this.removeContainer = removeContainer;
    this.versionTxt = versionTxt;
  }
}
