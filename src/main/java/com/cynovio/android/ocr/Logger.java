package com.cynovio.android.ocr;

import android.util.Log;

/**
 * 로그 유틸리티
 */
public class Logger {
    /** 최소 로깅 레벨 */
    public static final int minLogLevel = Log.ASSERT;

    /**
     * Debug 로그
     *
     * @param tag 태그
     * @param message 메시지
     */
    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    /**
     * Debug 로그 with Throwable
     *
     * @param tag 태그
     * @param message 메시지
     * @param tr Throwable
     */
    public static void d(String tag, String message, Throwable tr) {
        log(Log.DEBUG, tag, message, tr);
    }

    /**
     * 오류 로그
     *
     * @param tag 태그
     * @param message 메시지
     */
    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    /**
     * 오류 로그 with Throwable
     *
     * @param tag 태그
     * @param message 메시지
     * @param tr Throwable
     */
    public static void e(String tag, String message, final Throwable tr) {
        log(Log.ERROR, tag, message, tr);
    }

    /**
     * 정보 로그
     *
     * @param tag 태그
     * @param message 메시지
     */
    public static void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    /**
     * 로깅 가능 여부 확인(로깅 레벨 정보)
     *
     * @param level 로깅 레벨
     * @return 로깅 가능 여부
     */
    public static boolean isLoggable(int level) {
        // With the minimum at Log.ASSERT, only ASSERT passes. Every d, e, i and v call here is
        // filtered out.
        return level >= minLogLevel;
    }

    /**
     * 상세 정보 로그
     *
     * @param tag 태그
     * @param message 메시지
     */
    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    /**
     * 로그 출력(로깅 레벨 정보, 태그, 메시지, 예외 정보 출력)
     * 로깅 레벨별 제한 가능
     *
     * @param logLevel 로깅 레벨
     * @param tag 태그
     * @param message 메시지
     * @param tr Throwable
     */
    public static void log(int logLevel, String tag, String message, final Throwable tr) {
        if (isLoggable(logLevel)) {
            // The prefix is always written. A null message leaves just the prefix, followed by any
            // stack trace.
            String helperTag = "[OCR] ";

            if (message != null) {
                helperTag += message;
            }

            if (tr != null) {
                // Log.println has no Throwable parameter, so the trace is appended to the text on
                // its own line.
                helperTag += '\n' + Log.getStackTraceString(tr);
            }

            Log.println(logLevel, tag, helperTag);
        }
    }

}
