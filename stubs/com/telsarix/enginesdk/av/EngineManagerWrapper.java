// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.telsarix.enginesdk.AntiVirus;
import com.telsarix.enginesdk.BlindDetectionData;

import java.util.Map;

public class EngineManagerWrapper {
    public final AntiVirus antiVirus;

    public EngineManagerWrapper(AntiVirus antiVirus) {
        this.antiVirus = antiVirus;
    }

    public static String getCurrentABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    /** The native engine library is not available: the load fails. */
    public int loadEngine(String enginePath) {
        return -1;
    }

    public int unloadEngine() {
        return 0;
    }

    public int getVersionAll(Map<String, String> versions) {
        return 0;
    }

    public int setDebugOption() {
        return 0;
    }

    public int scanFile(SingleScanElement element, MalwareInfo malwareInfo) {
        return 0;
    }

    public int cancelScanList() {
        return 0;
    }

    public int report(ListScanElement element, ListScanResult result) {
        return 0;
    }

    public int report(BlindDetectionData data) {
        return 0;
    }

    public int getReadyFileCountToSend() {
        return 0;
    }

    public int setAllowFileSending(SendingFileProperties properties) {
        return 0;
    }

    public int sendFiles(Context context, Handler notification) {
        return 0;
    }

    public int stopSendingFiles() {
        return 0;
    }
}
