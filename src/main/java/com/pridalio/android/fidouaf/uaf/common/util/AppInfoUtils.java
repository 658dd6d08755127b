/*
 * Returns the http.agent system property as the default user agent. System.getProperty gives null
 * when the property is unset, and if the read throws, the message is logged and the initial empty
 * string is returned.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class AppInfoUtils {

    public static final String TAG = AppInfoUtils.class.getSimpleName();

    public static String getDefaultUserAgentByURLConnection() {
        String defaultUserAgent = "";

        try {
            defaultUserAgent = System.getProperty("http.agent");
        } catch(Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }

        return defaultUserAgent;
    }
}
