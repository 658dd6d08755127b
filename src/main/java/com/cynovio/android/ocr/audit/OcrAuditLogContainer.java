/*
 * Throttles audit logs per error code: isLoggable only reads the last send time, so callers must
 * call updateSentTime after sending or the same code keeps passing the check.
 */
package com.cynovio.android.ocr.audit;

import java.util.HashMap;
import java.util.Map;

/**
 * 과도한 OCR audit 로깅을 방지한다.
 */
public class OcrAuditLogContainer {

    public static final int THROTTLE_INTERVAL_MS = 1000 * 10;
    public final Map<Integer, Long> sentTimes = new HashMap<>();

    private boolean canLogErrorCode(int errorCode) {
        long now = System.currentTimeMillis();
        Long lastSentTime = sentTimes.get(errorCode);

        if (lastSentTime == null) {
            return true;
        }

        // A code sent at 5000 ms is loggable again from 15000 ms onward.
        if (now - lastSentTime >= THROTTLE_INTERVAL_MS) {
            return true;
        }

        return false;
    }

    public boolean isLoggable(OcrAuditLog ocrAuditLog) {
        return canLogErrorCode(ocrAuditLog.getErrorCode());
    }

    public void updateSentTime(OcrAuditLog ocrAuditLog) {
        sentTimes.put(ocrAuditLog.getErrorCode(), System.currentTimeMillis());
    }
}
