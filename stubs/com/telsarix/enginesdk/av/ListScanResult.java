// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListScanResult {
    public long totalCnt;
    public long completedCnt;
    public int detectedCnt;
    public ArrayList<MalwareInfo> detectedList = new ArrayList<>();
    public int threatAppCnt;
    public int threatAppReportCnt;
    public ArrayList<ThreatAppInfo> threatAppInfoList = new ArrayList<>();

    public long getTotalCount() { return totalCnt; }
    public long getCompletedCount() { return completedCnt; }
    public int getDetectedCount() { return detectedCnt; }
    public ArrayList<MalwareInfo> getDetectedList() { return detectedList; }
    public ArrayList<ThreatAppInfo> getThreatAppInfoList() { return threatAppInfoList; }
    public int getThreatAppCnt() { return threatAppCnt; }
    public int getThreatAppReportCnt() { return threatAppReportCnt; }

    public int getThreatAppCntNoExcluded() {
        return threatAppInfoList.size();
    }

    public int getThreatAppExcludedCount() {
        int count = 0;
        for (ThreatAppInfo info : threatAppInfoList) {
            if (info.isExcluded()) {
                count++;
            }
        }
        return count;
    }

    /** Nothing was found, so there is nothing to report. */
    public JSONObject getThreatAppInfoForReport() {
        return null;
    }

    @Override
    public String toString() {
        return "total: " + totalCnt + ", completed: " + completedCnt + ", detected: " + getDetectedCount();
    }
}
