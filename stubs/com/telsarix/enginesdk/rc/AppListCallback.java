// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.rc;

import java.util.ArrayList;
import java.util.HashMap;

public interface AppListCallback {
    void onGet(int result, HashMap<Integer, ArrayList<String>> appList);
}
