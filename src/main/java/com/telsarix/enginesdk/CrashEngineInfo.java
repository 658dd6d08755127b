/*
 * Crash reports for one engine: an engine ID plus per-command entries holding command ID, request
 * time, error code and a detail text that, unlike the other fields, can be reassigned.
 */
package com.telsarix.enginesdk;

import java.util.ArrayList;

public class CrashEngineInfo {
    public final int engineID;
    public final ArrayList<CrashInfo> infoList;

    public CrashEngineInfo(int engineID, ArrayList<CrashInfo> infoList) {
        this.engineID = engineID;
        this.infoList = infoList;
    }

    public static class CrashInfo {
        public final int commandID;
        public final long requestTime;
        public final int errCode;
        public String detail;

        public CrashInfo(int commandID, long requestTime, int errCode, String errDetail) {
            this.commandID = commandID;
            this.requestTime = requestTime;
            this.errCode = errCode;
            this.detail = errDetail;
        }
    }
}
