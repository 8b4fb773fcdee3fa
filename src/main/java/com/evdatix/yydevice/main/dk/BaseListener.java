/*
 * Callback that reports either a typed result or an error message string.
 */
package com.evdatix.yydevice.main.dk;

public interface BaseListener<T> {
    void success(T message);
    void error(String error);
}
