// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.store_info;

import android.content.Context;

public class StoreInfoCollector {
    public static final StoreInfoCollector INSTANCE = new StoreInfoCollector();

    public static StoreInfoCollector getInstance() {
        return INSTANCE;
    }

    /** Nothing is collected without the engine; returns whether a collection task was assigned. */
    public boolean collectStoreInfo(Context context) {
        return false;
    }

    public void shutdownAllTasks() {
    }
}
