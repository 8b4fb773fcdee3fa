/*
 * Reads a text file from the app's assets into one string.
 */
package com.evdatix.yydevice.comm.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GetJsonDataUitls {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no separator. A
                // failed open or read returns whatever was read so far, which may be "".
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
