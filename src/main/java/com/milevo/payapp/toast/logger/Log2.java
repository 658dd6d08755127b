/*
 * Wraps android.util.Log in Level objects, one for each priority from VERBOSE to ERROR. A Level's
 * print logs under the caller's tag. send logs under the fixed tag NELO, with the caller's tag put
 * in front of the message, and printSend does both. The static shortcuts use fixed levels: print
 * uses DEBUG and printSend uses ERROR.
 */
package com.milevo.payapp.toast.logger;

import android.util.Log;

/**
 * 로그 레벨별 출력기. print 는 logcat 에만 남기고, send 는 원격 로그(NELO)로 보낼 로그로 남긴다.
 */
public final class Log2 {

    public static final Level v = new Level(Log.VERBOSE);
    public static final Level d = new Level(Log.DEBUG);
    public static final Level i = new Level(Log.INFO);
    public static final Level w = new Level(Log.WARN);
    public static final Level e = new Level(Log.ERROR);

    private Log2() {
    }

    public static void print(String tag, String message) {
        d.print(tag, message);
    }

    public static void printSend(String tag, String message) {
        e.printSend(tag, message);
    }

    public static void printSend(String tag, String message, Throwable throwable) {
        e.printSend(tag, message, throwable);
    }

    public static final class Level {
        private static final String SEND_TAG = "NELO";

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void print(String tag, String message) {
            // String.valueOf turns a null tag or message into the text "null" before it is logged.
            Log.println(priority, String.valueOf(tag), String.valueOf(message));
        }

        public void print(String tag, String message, Throwable throwable) {
            // A null message is concatenated as "null" here. The stack trace follows on a new
            // line, and Log.getStackTraceString gives empty text for a null throwable.
            Log.println(priority, String.valueOf(tag), message + '\n' + Log.getStackTraceString(throwable));
        }

        public void send(String tag, String message) {
            // The caller's tag becomes part of the message, separated by a space, so every send
            // line shares the NELO tag.
            Log.println(priority, SEND_TAG, tag + ' ' + message);
        }

        public void send(String tag, String message, Throwable throwable) {
            Log.println(priority, SEND_TAG, tag + ' ' + message + '\n' + Log.getStackTraceString(throwable));
        }

        public void printSend(String tag, String message) {
            print(tag, message);
            send(tag, message);
        }

        public void printSend(String tag, String message, Throwable throwable) {
            print(tag, message, throwable);
            send(tag, message, throwable);
        }
    }
}
