/*
 * Detects a URL repeated within one second of the previous call.
 */
package app.ui;

import android.os.SystemClock;
import android.webkit.WebView;

public class ActivityLock {
    private static final long LOCK_INTERVAL_MS = 1000L;

    private String lastUrl;
    private long lastTime;

    public boolean handleUrl(WebView view, String url) {
        long now = SystemClock.elapsedRealtime();
        // Same URL at 0 and 800 ms locks; at 1000 ms it doesn't. A null URL never locks.
        boolean locked = url != null && url.equals(lastUrl) && now - lastTime < LOCK_INTERVAL_MS;
        lastUrl = url;
        lastTime = now;
        return locked;
    }
}
