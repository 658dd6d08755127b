/*
 * Writes readable blocks of scan results through SDKLogger.instantLog: antivirus file and list
 * results go to logPath under TAG, and MDTI threat-app results go to mdtiLogPath under TAG_MDTI.
 * One process-wide instance is created by initialize using double-checked locking on a volatile
 * field. getInstance returns null until initialize has run. Once the instance exists, later
 * initialize calls with other paths leave the first paths in place.
 */
package com.telsarix.enginesdk.av;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.mdti.ThreatAppInfo;

/**
 * 스캔 로그 출력 디버그용 클래스.
 */
public class ScanResultLogger {

    public static final String TAG = "AV SCAN RESULT";
    public static final String TAG_MDTI = "MDTI SCAN RESULT";

    /**
     * Volatile is required for the double-checked locking in initialize, so a thread that reads a
     * non-null value sees a fully constructed object.
     */
    public static volatile ScanResultLogger INSTANCE;

    public final String logPath;
    public final String mdtiLogPath;

    public ScanResultLogger(String logPath, String mdtiLogPath) {
        this.logPath = logPath;
        this.mdtiLogPath = mdtiLogPath;
    }

    /**
     * 초기화.
     * @param logPath 로그 출력 경로
     * @param mdtiLogPath MDTI 로그 출력 경로
     */
    public static void initialize(String logPath, String mdtiLogPath) {
        // This check runs before the instance check, so an empty logPath throws even after
        // initialization. mdtiLogPath is not checked at all.
        if (SDKUtils.isEmptyString(logPath)) {
            throw new IllegalArgumentException("logPath cannot be empty.");
        }

        // The outer check skips the lock once an instance exists. The inner check, made under the
        // class lock, ensures only the first of several racing callers constructs the instance.
        if (INSTANCE == null) {
            synchronized(ScanResultLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScanResultLogger(logPath, mdtiLogPath);
                }
            }
        }
    }

    /**
     * Returns null if initialize has not been called yet.
     */
    public static ScanResultLogger getInstance() {
        return INSTANCE;
    }

    /**
     * auto scan에서 singleScan의 결과를 로그로 출력해두기 위한 래퍼용 메소드.
     * @param scanResult 스캔 결과
     * @param element 스캔 요청의 단위 정보 객체
     * @param malwareInfo 탐지 결과, 미탐지면 null
     */
    public void writeSingleScanResult(int scanResult, SingleScanElement element, MalwareInfo malwareInfo) {
        SDKLogger.instantLog(logPath, TAG, "============== FILE SCAN RESULT ==============", true);
        SDKLogger.instantLog(logPath, TAG, "scan result: " + scanResult, true);
        // The detected branch writes only malwareInfo.toString() and never reads element. The
        // clean branch is the only one that logs the element's target path.
        if (malwareInfo == null) {
            SDKLogger.instantLog(logPath, TAG, "scan file path: " + element.getTargetPath(), true);
            SDKLogger.instantLog(logPath, TAG, "no malware is detected.", true);
        } else {
            SDKLogger.instantLog(logPath, TAG, malwareInfo.toString(), true);
        }
    }

    /**
     * 리스트 스캔의 결과를 로그로 출력해두기 위한 래퍼용 메소드.
     * @param scanResult 스캔 결과
     * @param result 리스트 스캔 결과 객체
     */
    public void writeListScanResult(int scanResult, ListScanResult result) {
        SDKLogger.instantLog(logPath, TAG, "============== LIST SCAN RESULT ==============", true);
        SDKLogger.instantLog(logPath, TAG, "scan result: " + scanResult, true);
        SDKLogger.instantLog(logPath, TAG, "total count: " + result.getTotalCount(), true);
        SDKLogger.instantLog(logPath, TAG, "completed count: " + result.getCompletedCount(), true);
        SDKLogger.instantLog(logPath, TAG, "detected count: " + result.getDetectedCount(), true);
        // The branch depends on the reported detected count rather than on the list itself, so the
        // list is iterated only when that count is nonzero.
        if (result.getDetectedCount() == 0) {
            SDKLogger.instantLog(logPath, TAG, "no malware is detected.", true);
        } else {
            for (MalwareInfo info : result.getDetectedList()) {
                SDKLogger.instantLog(logPath, TAG, "--------------------", true);
                SDKLogger.instantLog(logPath, TAG, info.toString(), true);
            }
        }
    }

    public void writeMdtiScanResult(int scanResult, ListScanResult result) {
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "============== MDTI SCAN RESULT ==============", true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "scan result: " + scanResult, true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "total count: " + result.getTotalCount(), true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "completed count: " + result.getCompletedCount(), true);
        // This figure is derived, not read directly: getThreatAppCntNoExcluded() minus
        // getThreatAppReportCnt(). For example, 5 and 2 log 3.
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "mdti detect count(include excluded app): " + (result.getThreatAppCntNoExcluded() - result.getThreatAppReportCnt()), true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "mdti detect count: " + result.getThreatAppCnt(), true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "mdti detect excluded count: " + result.getThreatAppExcludedCount(), true);
        SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "mdti report count: " + result.getThreatAppReportCnt(), true);
        // When getThreatAppCntNoExcluded() is zero, neither the DETECT section nor the REPORT
        // section is written.
        if (result.getThreatAppCntNoExcluded() == 0) {
            SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "no threat app is detected.", true);
        } else {
            SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "============== MDTI DETECT ==============", true);
            int detectIdx = 0;
            // The DETECT section walks the list and skips entries with detectType 2, numbering the
            // rest from 0. For example, types 1, 2, 1 are logged as idx 0 and idx 1.
            if (result.getThreatAppCntNoExcluded() - result.getThreatAppReportCnt() > 0) {
                for (ThreatAppInfo info : result.getThreatAppInfoList()) {
                    // detectType 2: 보고 대상
                    if (info.detectType == 2) continue;
                    SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "idx: " + detectIdx + ", " + info.toString(), true);
                    detectIdx++;
                }
            } else {
                SDKLogger.instantLog(mdtiLogPath, TAG_MDTI,"no detect.", true);
            }

            SDKLogger.instantLog(mdtiLogPath, TAG_MDTI,"============== MDTI REPORT ==============", true);
            int reportIdx = 0;
            // The REPORT section lists only detectType 2 entries, with its own counter starting at
            // 0, separate from detectIdx.
            if (result.getThreatAppReportCnt() > 0) {
                for (ThreatAppInfo info : result.getThreatAppInfoList()) {
                    if (info.detectType != 2) continue;
                    SDKLogger.instantLog(mdtiLogPath, TAG_MDTI, "idx: " + reportIdx + ", " + info.toString(), true);
                    reportIdx++;
                }
            } else {
                SDKLogger.instantLog(mdtiLogPath, TAG_MDTI,"no report.", true);
            }
        }
    }
}
