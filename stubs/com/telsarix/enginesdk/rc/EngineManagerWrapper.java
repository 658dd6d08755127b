// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// The root check engine library is not available: it does not load and every call reports failure (-1).
package com.telsarix.enginesdk.rc;

import android.os.Build;

import com.telsarix.enginesdk.BlindDetectionData;
import com.telsarix.enginesdk.RootChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EngineManagerWrapper {
    public static final int ENGINE_NOT_LOADED = -1;

    public final RootChecker rootChecker;

    public EngineManagerWrapper(RootChecker rootChecker) {
        this.rootChecker = rootChecker;
    }

    public static String getCurrentABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    public int loadEngine(String enginePath, String packageCodePath) { return ENGINE_NOT_LOADED; }
    public int unloadEngine() { return 0; }
    public int getVersionAll(Map<String, String> versions) { return ENGINE_NOT_LOADED; }
    public int setDebugOption() { return ENGINE_NOT_LOADED; }
    public int check(RootCheckElement element, RootCheckInfo info) { return ENGINE_NOT_LOADED; }
    public int getAppList(AppListElement element, HashMap<Integer, ArrayList<String>> appList) { return ENGINE_NOT_LOADED; }
    public int getInitData(TamperDetectionElement element, StringBuffer data) { return ENGINE_NOT_LOADED; }
    public int getToken(TamperDetectionElement element, StringBuffer data) { return ENGINE_NOT_LOADED; }
    public int verifyToken(TamperDetectionElement element, String token) { return ENGINE_NOT_LOADED; }
    public int getVerifyData(String serverData, StringBuffer data) { return ENGINE_NOT_LOADED; }
    public int getVerifyResult(String stampedToken, StringBuffer result) { return ENGINE_NOT_LOADED; }
    public int report(BlindDetectionData data) { return ENGINE_NOT_LOADED; }
    public int tdsCancel() { return 0; }
    public int setHsResult(int connected) { return 0; }
}
