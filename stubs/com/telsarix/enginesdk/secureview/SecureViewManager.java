// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.secureview;

import android.content.Context;

public class SecureViewManager {
    public static final SecureViewManager INSTANCE = new SecureViewManager();

    public static SecureViewManager getInstance() {
        return INSTANCE;
    }

    /** The id of the touch input device; 0 when none is known. */
    public int getDeviceId(Context context) {
        return 0;
    }
}
