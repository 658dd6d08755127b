/*
 * Logs one INFO audit entry under the cynovio-usage tag, with the service type as both the message
 * and a field.
 */
package com.cynovio.android.audit;

import android.content.Context;

import com.pridalio.android.logger.LogLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports which SDK service the app uses, through the audit client.
 */
public class AuditReporter {

    public static final String LOG_TAG = "cynovio-usage";

    public static void report(Context context, String serviceType, Map<String, Object> attributes) {
        // Copying leaves the caller's map unchanged, and any serviceType attribute is overwritten
        // below.
        Map<String, Object> fields = new HashMap<>(attributes);
        fields.put("serviceType", serviceType);
        AuditClient.getInstance(context).log(LOG_TAG, LogLevel.INFO, serviceType, fields);
    }
}
