/*
 * Holds one log entry; Gson turns its public field names into JSON keys when
 * EnPreference.saveLogData stores a list of them.
 */
package com.pridabex.banner.common;

import com.pridabex.banner.util.TimeUtil;

public class EnLogData {
    public String user_id;
    public String action;
    public String url;
    public String error = "";
    public String os;
    public String reg_date;
    public String adid = "";
    /**
     * The key argument is stored as user_id, and reg_date is stamped at construction.
     */
    public EnLogData(String key, String action, String url, String error, String adid) {
        this.user_id = key;
        this.action = action;
        this.url = url;
        this.error = error;
        this.os = "A";

        this.reg_date = TimeUtil.getCurrentTime("");
        this.adid = adid;
    }

}
