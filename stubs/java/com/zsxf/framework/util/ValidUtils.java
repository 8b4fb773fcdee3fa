// Stand-in for the zsxf SDK's input checks.
package com.zsxf.framework.util;

public class ValidUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
    }
}
