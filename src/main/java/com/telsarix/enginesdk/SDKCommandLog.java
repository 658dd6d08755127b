/*
 * Records one SDK command's lifecycle as a comma-separated line of six integers, written to the
 * Android log at info level under the tag "MSDK". A caller builds one instance per command from a
 * module ID, a callback flag and a command number, then calls printStart and later either
 * printDone or printThrowable. Each print overwrites status, result and line number before
 * logging, so one instance can be reused. For a throwable, result holds a code chosen by the
 * exception's exact class name, and lineNumber holds the top stack frame's line.
 */
package com.telsarix.enginesdk;

import android.os.RemoteException;
import android.util.Log;

import org.json.JSONException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.InvalidPropertiesFormatException;
import java.util.NoSuchElementException;

public class SDKCommandLog {
    public static final String TAG = "MSDK";
    public static final String SEPARATOR = ",";

    /**
     * Valid module IDs run from 0 to 3; MODULE_ID_MAX is the exclusive bound the constructor
     * checks.
     */
    public static final int MODULE_ID_MGR = 0;
    public static final int MODULE_ID_AV = 1;
    public static final int MODULE_ID_RC = 2;
    public static final int MODULE_ID_UP = 3;
    public static final int MODULE_ID_MAX = 4;

    public static final int NON_CALLBACK = 0;
    public static final int CALLBACK = 1;

    public static final int STATUS_START = 0;
    public static final int STATUS_DONE = 1;
    public static final int STATUS_THROW = 2;

    public static final int NOT_AVAILABLE = 0;

    public int module = NOT_AVAILABLE;
    public int callback = NON_CALLBACK;
    public int command = NOT_AVAILABLE;
    public int status = STATUS_START;
    public int result = NOT_AVAILABLE;
    public int lineNumber = NOT_AVAILABLE;

    public SDKCommandLog(int module, boolean callback, int command) {
        // Rejects IDs outside [MODULE_ID_MGR, MODULE_ID_MAX), e.g. 4 or -1. The command number is
        // not range-checked.
        if (MODULE_ID_MAX <= module || module < MODULE_ID_MGR) {
            throw new IllegalArgumentException("Invalid Module ID for SDKCommandLogger.");
        }
        this.module = module;
        this.command = command;
        if (callback) {
            this.callback = SDKCommandLog.CALLBACK;
        } else {
            this.callback = SDKCommandLog.NON_CALLBACK;
        }
    }

    public void printStart() {
        status = STATUS_START;
        result = NOT_AVAILABLE;
        lineNumber = NOT_AVAILABLE;
        Log.i(TAG, toString());
    }

    public void printDone(int opResult) {
        status = STATUS_DONE;
        result = opResult;
        lineNumber = NOT_AVAILABLE;
        Log.i(TAG, toString());
    }

    public void printThrowable(Throwable e) {
        // A null throwable logs nothing and leaves the previous state as it was.
        if (e == null) {
            return;
        }
        status = STATUS_THROW;
        setThrowableCode(e);
        setLineNumber(e);
        Log.i(TAG, toString());
    }

    @Override
    public String toString() {
        // Fields appear in the order module, callback, command, status, result, line. Example:
        // module MODULE_ID_AV, callback true and command 7, followed by printDone(0), gives
        // "1,1,7,1,0,0".
        StringBuilder sb = new StringBuilder();
        sb.append(module).append(SEPARATOR)
          .append(callback).append(SEPARATOR)
          .append(command).append(SEPARATOR)
          .append(status).append(SEPARATOR)
          .append(result).append(SEPARATOR)
          .append(lineNumber);
        return sb.toString();
    }

    private void setLineNumber(Throwable e) {
        // Takes the innermost frame, where the throwable was created. The value stays 0 when the
        // trace is empty, and it can be negative when the frame carries no line information, as
        // StackTraceElement reports.
        lineNumber = 0;
        if (null != e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            if (null != stackTrace && stackTrace.length > 0) {
                lineNumber = stackTrace[0].getLineNumber();
            }
        }
    }

    private void setThrowableCode(Throwable e) {
        // Exact class names are compared, so subclasses are not grouped with their parents. A
        // FileNotFoundException gets 9 rather than IOException's 8, and an unlisted subclass of
        // any listed type falls through to 0.
        String fullClassName = e.getClass().getName();

        if (fullClassName.equals(IllegalStateException.class.getName())) {
            result = 1;
        } else if (fullClassName.equals(IllegalArgumentException.class.getName())) {
            result = 2;
        } else if (fullClassName.equals(InvalidParameterException.class.getName())) {
            result = 3;
        } else if (fullClassName.equals(InvalidPropertiesFormatException.class.getName())) {
            result = 4;
        } else if (fullClassName.equals(UnsupportedOperationException.class.getName())) {
            result = 5;
        } else if (fullClassName.equals(NullPointerException.class.getName())) {
            result = 6;
        } else if (fullClassName.equals(Exception.class.getName())) {
            result = 7;
        } else if (fullClassName.equals(IOException.class.getName())) {
            result = 8;
        } else if (fullClassName.equals(FileNotFoundException.class.getName())) {
            result = 9;
        } else if (fullClassName.equals(JSONException.class.getName())) {
            result = 10;
        } else if (fullClassName.equals(NoSuchElementException.class.getName())) {
            result = 11;
        } else if (fullClassName.equals(SignatureException.class.getName())) {
            result = 12;
        } else if (fullClassName.equals(NoSuchAlgorithmException.class.getName())) {
            result = 13;
        } else if (fullClassName.equals(UnsupportedEncodingException.class.getName())) {
            result = 14;
        } else if (fullClassName.equals(InstantiationException.class.getName())) {
            result = 15;
        } else if (fullClassName.equals(ExceptionInInitializerError.class.getName())) {
            result = 16;
        } else if (fullClassName.equals(RemoteException.class.getName())) { //remote throwable
            result = 17;
        } else if (fullClassName.equals(RuntimeException.class.getName())) {
            result = 18;
        } else if (fullClassName.equals(SecurityException.class.getName())) {
            result = 19;
        }

        else if (fullClassName.equals(SDKThrowableConstants.Name.SDKVerify_IntegrityException)) {
            // SDK-specific exceptions get codes from 100 upward, matched against the class-name
            // strings held in SDKThrowableConstants.Name.
            result = 100;
        } else if (fullClassName.equals(SDKThrowableConstants.Name.SDKVerify_InvalidDataException)) {
            result = 101;
        } else if (fullClassName.equals(SDKThrowableConstants.Name.PatchRequiredException)) {
            result = 102;
        }

        else {
            // 0 equals NOT_AVAILABLE, so an unrecognized throwable reads the same in the log as
            // having no result.
            result = 0;
        }
    }
}
