package com.pridalio.android.paycoid.util;

import com.pridalio.android.paycoid.log.Logger;

import org.json.JSONObject;

/**
 * Provides common functions for PaycoId SDK logger.
 */
public class PaycoIdLoggerUtils {

    /**
     * Prints error on error log.
     *
     * @param tag The tag of logging
     * @param errorObj The {@link JSONObject} of error
     * @param comment The comment of error
     */
    public static void printError(String tag, JSONObject errorObj, String comment){
      try {
        if (errorObj != null) {
          Logger.e(tag, comment + errorObj.toString());
        }
      } catch (Exception e) {
        Logger.e(tag, e.getMessage(), e);
      }
    }
}
