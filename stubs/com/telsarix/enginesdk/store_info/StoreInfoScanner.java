// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.store_info;

import android.content.Context;

import com.telsarix.enginesdk.av.ListScanCallback;

public class StoreInfoScanner {

    /** Without store info results, the caller's callback is used as it is. */
    public ListScanCallback getMDTICombiner(ListScanCallback callback) {
        return callback;
    }

    /** The store info scan does not start (-1). */
    public int scan(Context context) {
        return -1;
    }

    public void terminateTaskIfRunning() {
    }
}
