package com.telsarix.enginesdk;

import java.io.File;

/**
 * A class for managing engine log data.
 *
 */
public class SDKLogger {

    /** append flag : new content to append */
    public static final int LOG_APPEND = 1024;

    /** remove flag : old content will remove */
    public static final int LOG_TRUNC = 512;

    /** max log length </br>
     *  write over it will be failed */
    public static final int MAX_LOG_SIZE = 4000;

    /**
     * Set only by the synchronized initialize and setDebugLog, and cleared together by release.
     */
    public static String NORMAL_LOG_PATH;
    public static String DEBUG_LOG_PATH;

    static {
        // Runs when the class is first used; if the library cannot be loaded, using SDKLogger
        // fails with an error rather than a return code.
        System.loadLibrary("EngineManager");
    }

    // ====================================================================================================
    //  Native Methods
    // ====================================================================================================

    // initialize
    public static native int b(String normalLogPath);
    // release
    public static native int c();
    // set debug log
    public static native int d(String debugLogPath);
    // normal log
    public static native int e(String tag, String message);
    // instant log
    public static native int ay(String tag, String message);
    // debug log
    public static native int f(String tag, String message);
    // instant log to file
    public static native int g(String fullPath, String tag, String message, int option);


    // ====================================================================================================
    //  API Methods
    // ====================================================================================================

    /**
     * Perform initialization of log function.
     *
     * @param normalLogPath full path of Log File </br>
     *                      The log file will be created in normalLogPath. </br>
     *                      if already exists, it will be used continuously.
     * @return Successful execution returns 0. </br>
     * Returns 2 if already initialized with the same path, </br>
     * or -16 if already initialized with a different path.
     * @throws IllegalArgumentException Log file path is invalid.
     */
    public synchronized static int initialize(String normalLogPath) throws IllegalArgumentException {

        // The parent directory is created even when the call then returns 2 or -16. The path is
        // recorded only when b returns 0, so a failed b can be retried with any path.
        if (normalLogPath == null) {
            throw new IllegalArgumentException("Log file path cannot be null.");
        } else {

            File logFile = new File(normalLogPath);
            File parentFile = logFile.getParentFile();

            if (parentFile.exists()) {
                if (!parentFile.isDirectory()) {
                    throw new IllegalArgumentException("Can not make folder in log file(Exist a file of folder name).");
                }
            } else {
                if (!parentFile.mkdirs()) {
                    throw new IllegalArgumentException("Can not make folder in log file(Invalid log path).");
                }
            }
        }

        // Paths are compared as strings, so an equivalent path spelled differently returns -16.
        if (NORMAL_LOG_PATH != null) {
            if (normalLogPath.equals(NORMAL_LOG_PATH)) {
                return 2;
            }
            return -16;
        }

        int logCode = b(normalLogPath);
        if (logCode == 0) {
            NORMAL_LOG_PATH = normalLogPath;
        }

        return logCode;
    }

    /**
     * Release the logging function.
     *
     * @return Successful execution returns 0.
     */
    public synchronized static int release() {

        // Paths are cleared only on success, so after a failed release, initialize with another
        // path still returns -16.
        int logCode = c();
        if (logCode == 0) {
            NORMAL_LOG_PATH = null;
            DEBUG_LOG_PATH = null;
        }

        return logCode;
    }

    /**
     * Set up debug items separately from normal logging.
     *
     * @param debugLogPath full path of Log File</br>
     *                     The log file will be created in debugLogPath. </br>
     *                     if already exists, it will be used continuously.
     * @return Successful execution returns 0.</br>
     * Returns 2 if already set with the same path, </br>
     * or -16 if already set with a different path.
     * @throws IllegalArgumentException debugLogPath is invalid.
     * @throws IllegalStateException normal logging is not initialized.
     */
    public synchronized static int setDebugLog(String debugLogPath) throws IllegalArgumentException, IllegalStateException{

        // Requires a successful initialize first, and the debug path must differ from the normal
        // one as a string.
        if (debugLogPath == null) {
            throw new IllegalArgumentException("Log file path cannot be null.");
        } else {
            if (NORMAL_LOG_PATH == null) {
                throw new IllegalStateException("Not initialized state.");
            }

            if (debugLogPath.equals(NORMAL_LOG_PATH)) {
                throw new IllegalArgumentException("Input log file path is equal a normal log file path.");
            }

            File logFile = new File(debugLogPath);
            File parentFile = logFile.getParentFile();

            if (parentFile.exists()) {
                if (!parentFile.isDirectory()) {
                    throw new IllegalArgumentException("Can not make folder in log file(Exist a file of folder name).");
                }
            } else {
                if (!parentFile.mkdirs()) {
                    throw new IllegalArgumentException("Can not make folder in log file(Invalid log path).");
                }
            }
        }

        // The path is recorded before d runs and kept whatever d returns, so repeating the call
        // with the same path returns 2 afterwards.
        if (DEBUG_LOG_PATH == null) {
            DEBUG_LOG_PATH = debugLogPath;
            return d(debugLogPath);
        } else {
            if (debugLogPath.equals(DEBUG_LOG_PATH)) {
                return 2;
            } else {
                return -16;
            }
        }
    }

    /**
     * Uses the literal 4000, equal to MAX_LOG_SIZE. Lengths are counted in UTF-16 chars of tag
     * plus message, e.g. 10 + 3990 passes and 10 + 3991 returns -20. Null or empty text returns
     * -15 before any native call.
     */
    public static int normalLog(String tag, String log) {

        if (tag == null || log == null || SDKUtils.isEmptyString(tag) || SDKUtils.isEmptyString(log)) {
            return -15;
        }

        if (tag.length() + log.length() > 4000) {
            return -20;
        }

        return e(tag, log);
    }

    public static int instanLog(String tag, String log) {

        if (tag == null || log == null || SDKUtils.isEmptyString(tag) || SDKUtils.isEmptyString(log)) {
            return -15;
        }

        if (tag.length() + log.length() > MAX_LOG_SIZE) {
            return -20;
        }

        return ay(tag, log);
    }

    public static int debugLog(String tag, String log) {

        if (tag == null || log == null || SDKUtils.isEmptyString(tag) || SDKUtils.isEmptyString(log)) {
            return -15;
        }

        if (tag.length() + log.length() > MAX_LOG_SIZE) {
            return -20;
        }

        return f(tag, log);
    }

    /**
     * append picks LOG_APPEND; otherwise LOG_TRUNC replaces the file's content. A parent that
     * cannot be created or is a plain file returns -15, the same code as bad arguments.
     */
    public static int instantLog(String fullPath, String tag, String message, boolean append) {
        if (fullPath == null || tag == null || message == null || SDKUtils.isEmptyString(tag) || SDKUtils.isEmptyString(message)) {
            return -15;
        }

        if (tag.length() + message.length() > MAX_LOG_SIZE) {
            return -20;
        }

        File logFile = new File(fullPath);
        File parentFile = logFile.getParentFile();
        int option = append ? LOG_APPEND : LOG_TRUNC;

        if (parentFile.exists()) {
            if (!parentFile.isDirectory()) {
                return -15;
            }
        } else {
            if (!parentFile.mkdirs()) {
                return -15;
            }
        }

        return g(fullPath, tag, message, option);
    }

    /**
     * Dumps LOGCAT logs to the desired location
     * and waits for the dump to finish.
     *
     * @param savePath File to save in logcat
     * @return 0 on success, </br>
     * -15 if savePath is invalid, </br>
     * or -1 if the dump failed.
     */
    public static int makeLogcatDump(String savePath) {

        if (savePath == null){
            return -15;
        } else {
            File saveFile = new File(savePath);
            File parentFile = saveFile.getParentFile();
            if (parentFile.exists()) {
                if (!parentFile.isDirectory()) {
                    return -15;
                }
            } else {
                if (!parentFile.mkdirs()) {
                    return -15;
                }
            }

        }

        int exitValue = -1;

        try {

            // -d dumps the current buffer and exits instead of following it, so waitFor returns.
            String[] cmd = {"logcat", "-v", "threadtime", "-d", "-f", savePath};

            Process logcatDumpProcess = Runtime.getRuntime().exec(cmd);
            logcatDumpProcess.waitFor();
            // This is set once the process ends; logcat's own exit status is not checked. Any
            // throwable, including an interrupt while waiting, leaves -1.
            exitValue = 0;

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return exitValue;
    }
}
