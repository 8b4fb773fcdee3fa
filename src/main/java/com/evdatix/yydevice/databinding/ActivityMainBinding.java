/*
 * Holds activity_main's ViewPager and the BottomTabView below it as final fields. Its
 * implementation finds both by id and passes them through this constructor, so the main screen can
 * link the tabs to the pages with setUpWithViewPager.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdatix.yydevice.comm.view.BottomTabView;

/**
 * Base binding for activity_main: the pages and the tabs under them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabView bottomTabView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabView = bottomTabView;
    this.viewPager = viewPager;
  }
}
