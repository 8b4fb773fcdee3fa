/*
 * Gives the web view screen typed access to four views. A generated subclass resolves them from
 * the inflated layout and passes them to the constructor, and callers read them as public fields.
 */
package com.evdatix.yydevice.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_webview: the views the activity uses, set once in the constructor.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final WebView webCommonView;

  @NonNull
  public final TextView webViewTitle;

  /**
   * The parameter order is fixed by the subclass's positional call.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View myTopbar, WebView webCommonView, TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.webCommonView = webCommonView;
    this.webViewTitle = webViewTitle;
  }
}
