package com.pridalio.android.fidouaf.uaf.common.log;

import android.util.Log;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;

/**
 * 간단하게 로그를 출력하기 위한 클래스
 *
 * {@link Log} 을 편리하게 사용하기 위한 클래스
 */
public class Logger {
    public static String TAG = "ToastFidoUaf";
    /**
     * Read once when the class loads, so a later change to the config is not seen unless this
     * field is reassigned.
     */
    public static boolean DEBUG = ToastFidoUafConfig.getInstance().isDebug();
    public static int MAX_LOG_SIZE = 3000;

    public enum LogType {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    public static String getTagName(String tag) {
        // For example, tag "Auth" becomes "[ToastFidoUaf:Auth]".
        return String.format("[%s:%s]", TAG, tag);
    }

    /**
     * Send a {@link Log#DEBUG} log message.
     *
     * @param tag 구분될 태그 명
     * @param message 로그에 출력될 메시지
     */
    public static void d(String tag, String message) {
        // Only debug output is gated by DEBUG. i, w and e always write to logcat.
        if (DEBUG) {
            Log.d(getTagName(tag), "-------------------");
            Log.d(getTagName(tag), LogType.DEBUG + ":" + message);
        }
    }

    /**
     * Send an {@link Log#INFO} log message.
     *
     * @param tag     구분될 태그 명
     * @param message 로그에 출력될 메시지
     */
    public static void i(String tag, String message) {
        Log.i(getTagName(tag), "-------------------");
        Log.i(getTagName(tag), LogType.INFO + ":" + message);
    }

    /**
     * Send a {@link Log#WARN} log message.
     *
     * @param tag     구분될 태그 명
     * @param message 로그에 출력될 메시지
     */
    public static void w(String tag, String message) {
        Log.w(getTagName(tag), "-------------------");
        Log.w(getTagName(tag), LogType.WARNING + ":" + message);
    }

    /**
     * Send an {@link Log#ERROR} log message.
     *
     * @param tag     구분될 태그 명
     * @param message 로그에 출력될 메시지
     */
    public static void e(String tag, String message) {
        Log.e(getTagName(tag), "-------------------");
        Log.e(getTagName(tag), LogType.ERROR + ":" + message);

        // Every error is also sent remotely, and ToastCloudLogger reports its own non-network
        // failures back through this method.
        ToastCloudLogger.error(tag, message);
    }

    /**
     * Send a {@link Log#ERROR} log message.
     *
     * @param tag     구분될 태그 명
     * @param message 로그에 출력될 메시지
     * @param throwable TraceStack
     */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(getTagName(tag), "-------------------");
        Log.e(getTagName(tag), LogType.ERROR + ":" + message, throwable);

        // The message and the stack trace are joined with "|" into one remote log entry.
        ToastCloudLogger.error(tag, message + "|" + getStackTraceString(throwable));
    }

    /**
     * Handy function to get a loggable stack trace from a Throwable
     * @param throwable An exception to log
     */
    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * 일정길이 이상의 log 메세지를 출력하는 함수
     *
     * 긴 문자열을 MAX_LOG_SIZE 단위로 나눠서 출력합니다.
     *
     * @param tag 구분될 태그 명
     * @param message 로그에 출력될 메시지
     *
     */
    public static void traceLog(String tag, String message) {
        if (DEBUG) {
            Log.d(getTagName(tag), "--------------------------------------------------------------");
            // Runs length / MAX_LOG_SIZE + 1 times. For a length of 7000 that gives chunks 0-3000,
            // 3000-6000 and 6000-7000. An exact multiple such as 6000 prints a final empty line,
            // and so does an empty message.
            for (int i = 0; i <= message.length() / MAX_LOG_SIZE; i++) {
                int start = i * MAX_LOG_SIZE;
                int end = (i + 1) * MAX_LOG_SIZE;
                // Clamps the last chunk to the end of the message.
                end = end > message.length() ? message.length() : end;
                Log.d(getTagName(tag), message.substring(start, end));
            }
            Log.d(getTagName(tag), "--------------------------------------------------------------");
        }
    }

}
