// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.atsc;

import org.json.JSONArray;
import org.json.JSONObject;

public class ATSCPolicy {
    public final String target;
    public final int serviceNumber;
    public final int categoryFlag;
    public final String[] rcRemoteExceptions;

    public ATSCPolicy(String target, int serviceNumber, int categoryFlag, String[] rcRemoteExceptions) {
        this.target = target;
        this.serviceNumber = serviceNumber;
        this.categoryFlag = categoryFlag;
        this.rcRemoteExceptions = rcRemoteExceptions;
    }

    public static ATSCPolicy newDefaultPolicy(String target) {
        return new ATSCPolicy(target, -1, 0, new String[0]);
    }

    public static ATSCPolicy newPolicy(String target, JSONObject object) {
        JSONArray exceptions = object.optJSONArray("rcRemoteExceptions");
        String[] rcRemoteExceptions = new String[exceptions == null ? 0 : exceptions.length()];
        for (int i = 0; i < rcRemoteExceptions.length; i++) {
            rcRemoteExceptions[i] = exceptions.optString(i);
        }
        return new ATSCPolicy(target, object.optInt("serviceNumber", -1), object.optInt("categoryFlag", 0), rcRemoteExceptions);
    }

    public int getServiceNumber() { return serviceNumber; }
    public int getCategoryFlag() { return categoryFlag; }
    public String[] getRcRemoteExceptions() { return rcRemoteExceptions; }
}
