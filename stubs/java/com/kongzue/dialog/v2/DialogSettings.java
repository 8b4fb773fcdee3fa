// Stand-in for Kongzue DialogV2's DialogSettings: the look settings MainActivity sets (unused by the stand-in dialogs).
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static boolean use_blur;
    public static int style;
    public static int tip_theme;
    public static int dialog_theme;
}
