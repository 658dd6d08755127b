// Stand-in for the belnelor ixSmart report manager (com.belnelor.ixSmart.nsrs), whose jar is not in the sources and
// no registry serves: it counts runs per service on the device; the vendor's report/licence server is not reachable
// here, so send() delivers nothing and reports false.
package com.belnelor.ixSmart.nsrs;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportManager {

    public enum SERVICE_TYPE {
        SLM_MA
    }

    public enum MESSAGE_TYPE {
        SETUP_CNT_MSG,
        SERVICE_CNT_MSG
    }

    private static ReportManager instance;

    private final SharedPreferences preferences;

    private ReportManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(ReportManager.class.getName(), Context.MODE_PRIVATE);
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context);
        }
        return instance;
    }

    public synchronized void init() {
    }

    public synchronized void increaseRunCount(SERVICE_TYPE type) {
        preferences.edit().putInt(type.name(), preferences.getInt(type.name(), 0) + 1).apply();
    }

    public synchronized boolean send(SERVICE_TYPE type, MESSAGE_TYPE message) {
        return false;
    }
}
