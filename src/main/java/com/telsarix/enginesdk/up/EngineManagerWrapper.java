package com.telsarix.enginesdk.up;

import android.os.Build;

/**
 * Facts about the engine's native side that the updater needs.
 */
public class EngineManagerWrapper {

    /** The preferred ABI of the device, which selects the engine library to fetch. */
    public static String getCurrentABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }
}
