package com.telsarix.enginesdk.up;

import android.os.Build;

import com.telsarix.enginesdk.Updater;

import java.util.Map;

/**
 * The updater's bridge to the engine's native side. The native updater library is not shipped with
 * the app sources, so it does not load and every engine call reports failure (-1).
 */
public class EngineManagerWrapper {
    public static final int ENGINE_NOT_LOADED = -1;

    public final Updater updater;

    public EngineManagerWrapper(Updater updater) {
        this.updater = updater;
    }

    /** The preferred ABI of the device, which selects the engine library to fetch. */
    public static String getCurrentABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    public int loadUpdater(String updaterPath) { return ENGINE_NOT_LOADED; }
    public int initUpdater(String workingDir, int sdkInt) { return ENGINE_NOT_LOADED; }
    public int unloadUpdater() { return 0; }
    public int setAndroidId(String androidId) { return ENGINE_NOT_LOADED; }
    public int setDebugOption() { return ENGINE_NOT_LOADED; }
    public int getVersionAll(Map<String, String> versions) { return ENGINE_NOT_LOADED; }
    public int getProductCode() { return ENGINE_NOT_LOADED; }
    public int getOperationFlag() { return 0; }
    public int getAddOnOperationFlag(String licenseNum) { return 0; }
    public int getLicenseVersion(String licenseNum) { return ENGINE_NOT_LOADED; }
    public int getActivationCode(String licenseNum, StringBuffer outActivationCode) { return ENGINE_NOT_LOADED; }
    public int getClientId(String licenseNum, StringBuffer outClientId) { return ENGINE_NOT_LOADED; }
    public int checkLicenseValidity(String licenseNum, String packageName) { return ENGINE_NOT_LOADED; }
    public int checkAddOnLicensesValidity(String[] licenseNums, String packageName) { return ENGINE_NOT_LOADED; }
    public int startAuthentication(AuthElement element, AuthResult result) { return ENGINE_NOT_LOADED; }
    public int cancelSuarez() { return 0; }
    public byte[] decryptSuarezConfClient(String path) { return null; }
    public int writeOperationFlag(int operationFlag, String path) { return ENGINE_NOT_LOADED; }
    public int readOperationFlag(String path, StringBuffer buffer) { return ENGINE_NOT_LOADED; }
}
