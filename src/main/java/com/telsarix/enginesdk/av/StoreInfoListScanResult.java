/*
 * Copies the counts and lists of another ListScanResult, then subtract drops threat apps that both
 * match a category/severity rule and are marked 0 in the store map. After dropping them, it
 * recounts threatAppCnt from the entries that remain. The default constructor throws, so instances
 * come only from the copying constructor. subtract assigns a new list and does not modify the one
 * taken from the source.
 */
package com.telsarix.enginesdk.av;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import java.util.ArrayList;
import java.util.Map;

public class StoreInfoListScanResult extends ListScanResult {
    public final static String TAG = "StoreInfoListScanResult";
    public StoreInfoListScanResult() {
        throw new IllegalStateException("Unable to create instance from default constructor");
    }

    public StoreInfoListScanResult(ListScanResult result) {
        this.totalCnt = result.getTotalCount();
        this.completedCnt = result.getCompletedCount();
        this.detectedCnt = result.getDetectedCount();
        this.detectedList = result.getDetectedList();
        this.threatAppCnt = result.getThreatAppCnt();
        this.threatAppReportCnt = result.getThreatAppReportCnt();
        this.threatAppInfoList = result.threatAppInfoList;
    }

    /**
     * 카테고리, 심각도와 storeInfoMap의 앱 상태를 판단해서 로컬에서 위협 앱 목록을 필터링하고,
     * 남은 목록으로 threatAppCnt를 다시 계산한다.
     * @param storeInfoMap 패키지 이름별 앱 상태
     */

    public void subtract(Map<String, Integer> storeInfoMap) {
        // On a null or empty map or list, nothing changes and threatAppCnt keeps the value copied
        // from the source.
        if (storeInfoMap == null || storeInfoMap.size() < 1 || this.threatAppInfoList == null || this.threatAppInfoList.size() < 1) return;

        ArrayList<ThreatAppInfo> subtractedThreatAppList = new ArrayList<>();
        int i = 0;
        // Kept entries are added in their original order. An entry is removed only when it is a
        // subtraction target and is trusted.
        while (i < this.threatAppInfoList.size()) {
            ThreatAppInfo threatAppInfo = this.threatAppInfoList.get(i);
            if (!isSubtractionTarget(threatAppInfo)) {
                subtractedThreatAppList.add(threatAppInfo);
            } else if (isTrusted(threatAppInfo, storeInfoMap)) {
                SDKLogger.debugLog(TAG, "Subtract package with name : " + threatAppInfo.packageName);
            } else {
                subtractedThreatAppList.add(threatAppInfo);
            }
            i++;
        }
        // Excluded entries and detectType 2 entries are not counted. For example, remaining
        // entries of type 1, type 1 excluded, and type 2 give a count of 1.
        int detectedCnt = 0;
        for (ThreatAppInfo threatAppInfo : subtractedThreatAppList) {
            // detectType 2: 보고 대상
            if (!threatAppInfo.isExcluded() && threatAppInfo.detectType != 2) {
                detectedCnt++;
            }
        }
        threatAppCnt = detectedCnt;
        threatAppInfoList = subtractedThreatAppList;
    }

    private boolean isSubtractionTarget(ThreatAppInfo threatAppInfo) {
        // Because && binds tighter than ||, this is true for category 4 or 10 regardless of
        // severity, or for severity 0 or 1 with any category but 2. For example, severity 0 in
        // category 2 is false, while severity 3 in category 10 is true.
        return (threatAppInfo.category == 4 || threatAppInfo.category == 10) ||
                (threatAppInfo.severity == 1 || threatAppInfo.severity == 0) &&
                        (threatAppInfo.category != 2);

    }

    private boolean isTrusted(ThreatAppInfo threatAppInfo, Map<String, Integer> storeInfoMap) {
        // Only a mapped value equal to 0 makes the app trusted. Any other value keeps the app in
        // the list.
        return SDKUtils.equals(storeInfoMap.get(threatAppInfo.packageName), Integer.valueOf(0));
    }
}
