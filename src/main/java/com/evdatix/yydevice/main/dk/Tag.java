/*
 * Groups fixed string tags as static constants; nothing else is declared.
 */
package com.evdatix.yydevice.main.dk;

public final class Tag {

    /** 无缝播放的Tag */
    public static final String SEAMLESS = "seamless";

    /** 画中画的Tag */
    public static final String PIP = "pip";

    public static final String LIST = "list";
}
