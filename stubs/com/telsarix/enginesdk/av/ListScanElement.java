// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.telsarix.enginesdk.OptionElement;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListScanElement {
    public Context context;
    public int targetType;
    public String targetDir;
    public ArrayList<Uri> targetTreeUris;
    public int targetAppScope;
    public int scanScope = 1;
    public int cloudScanType;
    public boolean recursiveScan;
    public boolean mdtiScan;
    public boolean scanStoreInfo;
    public boolean storeInfoCollection;
    public Uri scanMdtiDownDir;
    public String originalRequestor;
    public int blindPurpose;
    public int mdtiServiceNumber;
    public int operationFlag;
    public int optionThreatScan;
    public boolean scanMalware = true;
    public boolean report;
    public int blindLog;
    public int blindFileUpload;
    public int sendUnidentifiedInstaller;
    public Handler handler;
    public boolean scanMdtiDownDirEnabled;

    public ListScanElement(Builder builder) {
        context = builder.context;
        targetAppScope = builder.targetAppScope;
        scanScope = builder.scanScope;
        scanStoreInfo = builder.scanStoreInfo;
        mdtiScan = builder.mdtiScan;
        handler = builder.handler;
        scanMdtiDownDirEnabled = builder.scanMdtiDownDir;
    }

    public static class Builder {
        public Context context;
        public int targetAppScope;
        public int scanScope = 1;
        public boolean scanStoreInfo;
        public boolean mdtiScan;
        public boolean scanMdtiDownDir;
        public Handler handler;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetAppScope(int targetAppScope) {
            this.targetAppScope = targetAppScope;
            return this;
        }

        public Builder setScanScope(int scanScope) {
            this.scanScope = scanScope;
            return this;
        }

        public Builder setScanStoreInfo(boolean scanStoreInfo) {
            this.scanStoreInfo = scanStoreInfo;
            return this;
        }

        public Builder setMdtiScan(boolean mdtiScan) {
            this.mdtiScan = mdtiScan;
            return this;
        }

        public Builder setScanMdtiDownDir(boolean scanMdtiDownDir) {
            this.scanMdtiDownDir = scanMdtiDownDir;
            return this;
        }

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public ListScanElement build() {
            return new ListScanElement(this);
        }
    }

    public Context getContext() { return context; }
    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public String getTargetDirectory() { return targetDir; }
    public void setTargetDir(String targetDir) { this.targetDir = targetDir; }
    public ArrayList<Uri> getTargetTreeUris() { return targetTreeUris; }
    public int getTargetAppScope() { return targetAppScope; }
    public int getScanScope() { return scanScope; }
    public int getCloudScanType() { return cloudScanType; }
    public boolean isRecursiveScanOn() { return recursiveScan; }
    public boolean isMdtiScanOn() { return mdtiScan; }
    public boolean isScanStoreInfoEnabled() { return scanStoreInfo; }
    public boolean isStoreInfoCollectionEnabled() { return storeInfoCollection; }
    public boolean isScanMdtiDownDir() { return scanMdtiDownDirEnabled; }
    public void setScanMdtiDownDir(Uri uri) { scanMdtiDownDir = uri; }
    public String getOriginalRequestor() { return originalRequestor; }
    public void setBlindPurpose(int blindPurpose) { this.blindPurpose = blindPurpose; }
    public void setMdtiServiceNumber(int mdtiServiceNumber) { this.mdtiServiceNumber = mdtiServiceNumber; }
    public void setOperationFlag(int operationFlag) { this.operationFlag = operationFlag; }
    public void setOptionThreatScan(int optionThreatScan) { this.optionThreatScan = optionThreatScan; }
    public void setScanMalware(boolean scanMalware) { this.scanMalware = scanMalware; }
    public void enableReport(boolean report) { this.report = report; }

    public void setBlindDetection(OptionElement option, int blindLog, int blindFileUpload, int sendUnidentifiedInstaller) {
        this.blindLog = blindLog;
        this.blindFileUpload = blindFileUpload;
        this.sendUnidentifiedInstaller = sendUnidentifiedInstaller;
    }

    public String getOriginalRequestorName() {
        if (originalRequestor == null) {
            return null;
        }
        try {
            return new JSONObject(originalRequestor).getString("name");
        } catch (Throwable th) {
            return null;
        }
    }

    public String getOriginalRequestorName(int maxLength) {
        String name = getOriginalRequestorName();
        if (name != null && name.length() > maxLength) {
            name = name.substring(name.length() - maxLength);
        }
        return name;
    }
}
