// Stand-in for the zsxf SDK's date helper: the app's own DateUtils does the same job.
package com.zsxf.framework.util;

public class DateUtils extends com.evdatix.yydevice.comm.utils.DateUtils {
}
