// Stand-in for the zsxf SDK's web page screen: the app's own WebViewActivity already looks the
// configKey up and shows the page with its title.
package com.zsxf.framework.ui;

import com.evdatix.yydevice.main.activity.WebViewActivity;

public class BaseWebViewActivity extends WebViewActivity {
}
