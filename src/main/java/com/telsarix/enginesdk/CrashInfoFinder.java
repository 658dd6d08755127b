/*
 * Builds, once per process, a per-engine list of crash records. It reads the thread IDs saved in
 * command files, scans logcat for Java fatal exceptions and native fatal signals on those threads,
 * and matches the hits back to the commands. setCrashEngineInfos drives the sequence:
 * setCmdFileTids fills cmdFileTids, setJavaCrashInfo and setNativeCrashInfo fill logcatCrashMap
 * keyed by TID, and setFilteredCrashInfos groups the matches per engine into crashEngineInfos and
 * writes a logcat dump. All state lives in static fields, and the helpers assume
 * setCrashEngineInfos has already allocated logcatCrashMap and cmdFileTids. clearCrashEngineInfo
 * empties these fields but leaves islogcatCrashMapSetted set, so a later setCrashEngineInfos call
 * still returns early.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Crash 엔진 정보를 찾기 위한 클래스
 * Command File에 기록된 TID에 해당하는 Crash 정보를 로그에서 찾아오는 기능 제공
 */
public class CrashInfoFinder {

    public static final String TAG = "CrashInfoFinder";

    public static final String PROCESS_ID_DIR = "pid";

    public static final String FILE_LOGCAT_DUMP = "logcat.txt";

    /**
     * Command File에 포함된 TID 정보를 로그에서 찾아서 각 TID에 해당하는 Crash 정보를 저장할 수 있음
     * (Command File이 저장되지 않는 경우 Crash 정보를 저장하지 않음)
     */
    public static HashMap<Integer, CrashLog> logcatCrashMap = null;
    /**
     * Set to true at the end of setCrashEngineInfos, including when the map is empty or the
     * process name is null, and nothing in this class clears it, so the scan runs at most once.
     */
    public static boolean islogcatCrashMapSetted = false;

    /**
     * Native Crash 정보를 얻기 위해 사용하는 단어들
     */
    public static final Pattern PATTERN_NATIVE_CRASH_TID =
            Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+(\\d+)\\s+(\\d+).*Fatal signal.*");
    /**
     * Matches a backtrace frame "#n pc <address>" whose line also names EngineManager or an
     * engine/log2 path ending in a digit. Group 1 is the address without its leading zeros (at
     * least one zero is required) and group 2 is the module text, so "#00 pc 0000a1b2 ...
     * EngineManager ..." gives "a1b2" and "EngineManager".
     */
    public static final Pattern PATTERN_NATIVE_CALLSTACK =
            Pattern.compile(".*#\\d+ pc 0+([0-9a-fA-F]+).*(EngineManager|engine/log2/([0-9])).*");

    /**
     * Java Crash 정보를 얻기 위해 사용하는 단어들
     */
    public static final Pattern PATTERN_WHAT_EXCEPTION =
            Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+\\d+\\s+(\\d+).*(AndroidRuntime:\\s+Caused by:\\s+|AndroidRuntime:\\s+)((\\w+\\.)+\\w+):?.*$");

    /**
     * In threadtime format the first number after the time is the PID and the second is the TID;
     * group 1 captures the TID and group 2 captures everything after "at ".
     */
    public static final Pattern PATTERN_JAVA_CALLSTACK =
            Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+\\d+\\s+(\\d+).*at (.*)");

    /**
     * Command File에 포함된 TID를 저장하기 위한 변수
     * (Crash 정보를 찾기 위해 사용)
     */
    public static Set<Integer> cmdFileTids = null;

    // SDK에서 찾은 전체 결과값
    public static CrashEngineInfo[] crashEngineInfos = null;

    /**
     * Command pidfile 경로 가져오기
     * @param context Context
     * @return String command pidfile 경로
     */
    public static String getCommandPidDirPath(Context context) {
        return SDKContext.getCommnandLogDirectory(context) + File.separator + PROCESS_ID_DIR;
    }

    // engine entry id - command id 리스트를 저장한 변수 (command id로 파일 이름을 알아내기 위해 사용)
    public static HashMap<Integer, String[]> commandFileMap = null;

    public static void newPidFile(Context context) {
        SDKCommandManager.createPidFile(getCommandPidDirPath(context));
    }

    /**
     * Crash 정보를 찾기 위해 사용하는 함수
     * @param context Context
     * @param processName String crash를 찾을 프로세스의 pid
     * @param cmdFileMap HashMap engine entry id - command file 이름 목록
     */
    public static synchronized void setCrashEngineInfos(final Context context, final String processName, final HashMap<Integer, String[]> cmdFileMap) {
        // Only the first call does any work; later calls return at once and leave crashEngineInfos
        // unchanged.
        if (islogcatCrashMapSetted) return;
        // With no command files there are no TIDs to match, so the method marks itself done
        // without touching crashEngineInfos.
        if (cmdFileMap == null || cmdFileMap.size() == 0) {
            islogcatCrashMapSetted = true;
            return;
        }
        // Both scanners compare processName with the logcat PID column, so it must be the numeric
        // PID as text; setJavaCrashInfo also inserts it into a regex without escaping.
        if (processName != null) {
            CrashInfoFinder.logcatCrashMap = new HashMap<>();
            CrashInfoFinder.cmdFileTids = new HashSet<>();

            commandFileMap = cmdFileMap;

            // Order matters: both logcat scans only record TIDs already in cmdFileTids. The native
            // scan's put replaces any Java record stored for the same TID, so when a TID appears
            // in both logs the native record wins. setFilteredCrashInfos needs the filled map.
            setCmdFileTids();
            setJavaCrashInfo(processName);
            setNativeCrashInfo(processName);
            setFilteredCrashInfos(context);
        }
        islogcatCrashMapSetted = true;
    }
    public static synchronized void clearCrashEngineInfo() {
        CrashInfoFinder.logcatCrashMap = null;
        CrashInfoFinder.cmdFileTids = null;
        CrashInfoFinder.crashEngineInfos = null;
        CrashInfoFinder.commandFileMap = null;
    }

    /**
     * SDK에서 찾은 전체 crash 정보를 반환하는 함수
     * (setCrashEngineInfos 수행 이후에 사용 가능)
     * @return CrashEngineInfo
     */
    public static synchronized CrashEngineInfo[] getCrashEngineInfos() {
        // Null until setFilteredCrashInfos has matched at least one engine, and null again after
        // clearCrashEngineInfo.
        return CrashInfoFinder.crashEngineInfos;
    }

    /**
     * Collects the thread ID of every command file of every engine and skips files that
     * SDKCommandManager cannot parse. Repeated TIDs collapse into one entry of the set.
     */
    public static void setCmdFileTids() {
        if (commandFileMap == null) return;

        for (int engineId : commandFileMap.keySet()) {
            String[] fileNames = commandFileMap.get(engineId);
            for (String cmdFileName : fileNames) {
                SDKCommandManager.CommandInfo cmdInfo = SDKCommandManager.getCommandInfo(cmdFileName);
                if (cmdInfo == null) continue;
                cmdFileTids.add(cmdInfo.threadID);
            }
        }
    }

    /**
     * Produces one CrashEngineInfo per engine that has at least one crashed command. When no
     * engine matches, crashEngineInfos keeps its previous value and no dump is written.
     */
    public static void setFilteredCrashInfos(final Context context) {
        if (commandFileMap == null) return;

        ArrayList<CrashEngineInfo> engineInfoList = new ArrayList<>();

        for (Integer engineId : commandFileMap.keySet()) {
            String[] fileNames = commandFileMap.get(engineId);
            CrashEngineInfo engineInfo = getCrashInfo(engineId, fileNames);
            if (fileNames.length > 0 && engineInfo != null) {
                engineInfoList.add(engineInfo);
            }
        }

        if (engineInfoList.size() > 0) {
            crashEngineInfos = new CrashEngineInfo[engineInfoList.size()];
            crashEngineInfos = engineInfoList.toArray(crashEngineInfos);
            // The logcat dump is written only when a crash was attributed, and it is skipped when
            // context is null.
            String logcatDumpPath = getLogcatDumpPath(context);
            if (logcatDumpPath != null) {
                SDKLogger.makeLogcatDump(logcatDumpPath);
            }
        }
    }

    public static String getLogcatDumpPath(Context context) {
        if (context == null) return null;
        return SDKContext.getLogDirectory(context) + File.separator + FILE_LOGCAT_DUMP;
    }

    /* Logcat에서 찾은 TID별 Crash 정보 */
    public static class CrashLog {
        /**
         * Starts as 32768 when a TID is first seen. For Java crashes, an exception line replaces
         * it with the code from SDKThrowableConstants.getThrowableCode.
         */
        public int errorCode;
        /**
         * Holds "module;address" for native crashes or the text after "at " for Java crashes, and
         * stays null when no frame was matched.
         */
        public String detail;

        public CrashLog(int errCode, String callstack) {
            this.errorCode = errCode;
            this.detail = callstack;
        }
    }

    /**
     * Only meaningful after setCrashEngineInfos has allocated cmdFileTids.
     */
    public static boolean existCmdFileTids(int tid) {
        return cmdFileTids.contains(tid);
    }

    /**
     * The argument is the PID as text. fatalSignalTid carries state across lines: backtrace frames
     * that follow a "Fatal signal" line are attributed to that TID.
     */
    public static void setNativeCrashInfo(final String pid) {
        BufferedReader r = null;
        String line;
        Matcher m;
        int fatalSignalTid = 0;
        try {
            // -d dumps the current buffer and exits, and *:F keeps only fatal-priority lines.
            Process p = Runtime.getRuntime().exec("logcat -v threadtime -d *:F");
            r = new BufferedReader(new InputStreamReader(p.getInputStream()));

            while ((line = r.readLine()) != null) {
                m = PATTERN_NATIVE_CRASH_TID.matcher(line);
                // Fatal signal이 발생한 프로세스의 TID 가져오기
                if (m.matches() && m.group(1).equals(pid)) {
                    // For example, with pid "1234", a line "... 1234 5678 F libc: Fatal signal
                    // ..." sets fatalSignalTid to 5678. The value is updated even for untracked
                    // TIDs, so frames after an untracked crash are dropped by the containsKey
                    // check below.
                    fatalSignalTid = Integer.parseInt(m.group(2));
                    if (existCmdFileTids(fatalSignalTid)) {
                        logcatCrashMap.put(fatalSignalTid, new CrashLog(32768, null));
                    }
                    continue;
                }
                // Fatal signal이 발생한 위치 가져오기
                m = PATTERN_NATIVE_CALLSTACK.matcher(line);
                if (m.matches()) {
                    String callstack = m.group(1);
                    String module = m.group(2);
                    // Skips frames that appear before any tracked Fatal signal line, including
                    // while fatalSignalTid is still 0.
                    if (!logcatCrashMap.containsKey(fatalSignalTid)) continue;
                    CrashLog crashLog = logcatCrashMap.get(fatalSignalTid);
                    // Only the first matching frame is kept, because detail is non-null
                    // afterwards; the stored text is, for example, "EngineManager;a1b2".
                    if (crashLog != null && crashLog.detail == null) {
                        logcatCrashMap.put(fatalSignalTid, new CrashLog(32768, module + ";" + callstack));
                    }
                }
            } // end of while
        } catch (Exception e) {
            // An exec or read failure ends the scan, and any entries already stored stay in the
            // map.
            SDKLogger.normalLog(TAG, "fail to set native crash info. " + e.toString());
        } finally {
            SDKUtils.close(r);
        }
    }

    /**
     * The argument is used as the PID. For each tracked TID the scan records the FATAL EXCEPTION
     * header line, then the exception class, then the first "at" frame.
     */
    public static void setJavaCrashInfo(final String processName) {
        BufferedReader r = null;
        String line;
        Matcher m;
        int runtimeExcTid = 0;
        // Built on each call so that only the header lines whose PID column equals processName
        // match.
        Pattern PATTERN_CRASH_TID = Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+"+processName+"\\s+(\\d+).*FATAL EXCEPTION.*");

        try {
            // Keeps only AndroidRuntime lines at error level and silences every other tag.
            Process p = Runtime.getRuntime().exec("logcat -v threadtime -d AndroidRuntime:E *:S");
            r = new BufferedReader(new InputStreamReader(p.getInputStream()));

            while ((line = r.readLine()) != null) {
                m = PATTERN_CRASH_TID.matcher(line);
                // Crash가 발생한 프로세스의 TID 가져오기
                if (m.matches()) {
                    runtimeExcTid = Integer.parseInt(m.group(1));
                    if (existCmdFileTids(runtimeExcTid)) {
                        // Stores a placeholder code 32768 with no detail until the exception class
                        // line for this TID is seen.
                        logcatCrashMap.put(runtimeExcTid, new CrashLog(32768, null));
                    }
                    continue;
                }
                // Exception 클래스 이름으로 errorCode 가져오기
                m = PATTERN_WHAT_EXCEPTION.matcher(line);
                // PATTERN_WHAT_EXCEPTION captures the TID in group 1 and a dotted class name in
                // group 3, after "AndroidRuntime: " or "AndroidRuntime: Caused by: ". Each later
                // "Caused by:" line overwrites errorCode and clears detail, so the last exception
                // listed decides the code, and the frame kept is the first one after it.
                if (m.matches()) {
                    runtimeExcTid = Integer.parseInt(m.group(1));
                    if (!logcatCrashMap.containsKey(runtimeExcTid)) continue;
                    int errCode = SDKThrowableConstants.getThrowableCode(m.group(3));
                    CrashLog crashLog = logcatCrashMap.get(runtimeExcTid);
                    crashLog.errorCode = errCode;
                    crashLog.detail = null;
                    continue;
                }
                // native code 또는 at java.lang.Object.method()(Object.java) 형태의 Java crash 위치 가져오기
                m = PATTERN_JAVA_CALLSTACK.matcher(line);
                if (m.matches()) {
                    runtimeExcTid = Integer.parseInt(m.group(1));
                    if (!logcatCrashMap.containsKey(runtimeExcTid)) continue;
                    CrashLog crashLog = logcatCrashMap.get(runtimeExcTid);
                    // Frames are recorded only once an exception line has replaced the 32768
                    // placeholder.
                    if (crashLog != null && crashLog.errorCode != 32768 &&
                            crashLog.detail == null) {
                        crashLog.detail = m.group(2);
                        // errorCode가 native crash인 경우나 이미 위치 정보가 있는 경우 정보를 덮어쓰지 않음
                    }
                }
            } // end of while
        } catch (Exception e) {
            SDKLogger.normalLog(TAG, "fail to set Java crash info." + e.toString());
        } finally {
            SDKUtils.close(r);
        }
    }

    /**
     * Produces one CrashInfo per command file whose TID has an entry in logcatCrashMap, pairing
     * the command ID and request time with that TID's code and detail. Several commands run on the
     * same crashed thread all receive the same record. The method returns null when nothing
     * matched, so the caller drops the engine.
     */
    public static CrashEngineInfo getCrashInfo(int engineId, String[] cmdFileNames) {
        ArrayList<CrashEngineInfo.CrashInfo> infoList = new ArrayList<>();

        for (String fileName : cmdFileNames) {
            SDKCommandManager.CommandInfo cmdInfo = SDKCommandManager.getCommandInfo(fileName);
            if (cmdInfo == null) continue;
            try {
                int tid = cmdInfo.threadID;

                if (!logcatCrashMap.containsKey(tid)) continue;
                CrashLog crashLog = logcatCrashMap.get(tid);

                if (crashLog == null) continue;
                infoList.add(new CrashEngineInfo.CrashInfo(cmdInfo.commandID, cmdInfo.requestTime,
                        crashLog.errorCode, crashLog.detail));
            } catch (Exception e) {
                SDKLogger.normalLog(TAG, "fail to get crash info. " + e.toString());
            }
        }

        if (infoList.size() > 0) return new CrashEngineInfo(engineId, infoList);
        return null;
    }
}
