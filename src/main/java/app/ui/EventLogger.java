package app.ui;

import android.util.Log;

public final class EventLogger {

    private static final String TAG = EventLogger.class.getSimpleName();

    private EventLogger() {
    }

    public static void logEvent(String category, String action, String label) {
        if (DebugFlags.isDebug()) {
            Log.d(TAG, category + ' ' + action + ' ' + label);
        }
    }
}
