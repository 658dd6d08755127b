// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

import android.content.Context;
import android.net.Uri;

import com.telsarix.enginesdk.OptionElement;

import org.json.JSONObject;

public class SingleScanElement {
    public Context context;
    public int targetType;
    public String targetPath;
    public Uri targetUri;
    public boolean installed;
    public int scanScope = 1;
    public int cloudScanType;
    public boolean recursiveScan;
    public String originalRequestor;
    public int operationFlag;

    public Context getContext() { return context; }
    public int getTargetType() { return targetType; }
    public String getTargetPath() { return targetPath; }
    public Uri getTargetUri() { return targetUri; }
    public boolean isInstalled() { return installed; }
    public int getScanScope() { return scanScope; }
    public int getCloudScanType() { return cloudScanType; }
    public boolean isRecursiveScanOn() { return recursiveScan; }
    public void setOperationFlag(int operationFlag) { this.operationFlag = operationFlag; }

    public void setBlindDetection(OptionElement option, int blindLog, int blindFileUpload, int sendUnidentifiedInstaller) {
    }

    /** Without the native engine no descriptor can be handed over. */
    public boolean openFd() {
        return false;
    }

    public String getOriginalRequestorName(int maxLength) {
        if (originalRequestor == null) {
            return null;
        }
        try {
            String name = new JSONObject(originalRequestor).getString("name");
            return name.length() > maxLength ? name.substring(name.length() - maxLength) : name;
        } catch (Throwable th) {
            return null;
        }
    }
}
