/*
 * Gives the mine screen typed access to nineteen views. MineFragment inflates it through
 * DataBindingUtil and toggles the login, user and VIP views as the login state changes.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for fragment_mine, with its views as final fields in the order that
 * FragmentMineBindingImpl passes them.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnQq;

  /**
   * Shown together with userInfo only when MineFragment.showUser finds a login.
   */
  @NonNull
  public final RelativeLayout hImg;

  @NonNull
  public final RelativeLayout llyVip;

  @NonNull
  public final LinearLayout mineCustomer;

  @NonNull
  public final LinearLayout mineFeedback;

  /**
   * Visible only while logged out; its click opens the login flow through LoginUtil.showLogin.
   */
  @NonNull
  public final RelativeLayout mineLogin;

  @NonNull
  public final ImageView mineMember;

  @NonNull
  public final LinearLayout minePrivacy;

  @NonNull
  public final TextView mineQq;

  @NonNull
  public final LinearLayout mineQuestion;

  @NonNull
  public final LinearLayout mineSetting;

  @NonNull
  public final TextView mineUs;

  @NonNull
  public final LinearLayout mineUserAgreement;

  /**
   * A plain View that MineFragment sizes with StatusBarUtil.setMyBarHeight.
   */
  @NonNull
  public final View myTopbar;

  /**
   * Circular avatar view from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  /**
   * userVip and userVipTip below are shown only for VIP users, and only while logged in.
   */
  @NonNull
  public final ImageView userVip;

  @NonNull
  public final TextView userVipTip;

  /**
   * Each argument is stored in the field of the same name; two arguments of the same type swapped
   * by the caller would compile but bind the wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQq, RelativeLayout hImg, RelativeLayout llyVip, LinearLayout mineCustomer,
      LinearLayout mineFeedback, RelativeLayout mineLogin, ImageView mineMember,
      LinearLayout minePrivacy, TextView mineQq, LinearLayout mineQuestion, LinearLayout mineSetting,
      TextView mineUs, LinearLayout mineUserAgreement, View myTopbar, CircleImageView userHead,
      LinearLayout userInfo, TextView userName, ImageView userVip, TextView userVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQq = btnQq;
    this.hImg = hImg;
    this.llyVip = llyVip;
    this.mineCustomer = mineCustomer;
    this.mineFeedback = mineFeedback;
    this.mineLogin = mineLogin;
    this.mineMember = mineMember;
    this.minePrivacy = minePrivacy;
    this.mineQq = mineQq;
    this.mineQuestion = mineQuestion;
    this.mineSetting = mineSetting;
    this.mineUs = mineUs;
    this.mineUserAgreement = mineUserAgreement;
    this.myTopbar = myTopbar;
    this.userHead = userHead;
    this.userInfo = userInfo;
    this.userName = userName;
    this.userVip = userVip;
    this.userVipTip = userVipTip;
  }
}
