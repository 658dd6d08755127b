// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

public class AuthResult {
    public int result;
    public int remainDays;
    public int availableDays;
    public String profileDirPath;
    public int licenseVer;
    public int payType;
    public boolean isAutoPay;
    public boolean needUserInfo;
    public int alarmLevel;
    public int restrictDay;
    public String expireDate;
    public boolean serverResponsePeriodFlag;
    public int httpStatusCode;
    public int curlErrorCode;
    public int suarezRet;

    public AuthResult() {
    }

    public AuthResult(int result, int remainDays, String profileDirPath) {
        this.result = result;
        this.remainDays = remainDays;
        this.availableDays = remainDays;
        this.profileDirPath = profileDirPath;
    }

    public AuthResult(int result, int remainDays, String profileDirPath, int licenseVer) {
        this(result, remainDays, profileDirPath);
        this.licenseVer = licenseVer;
    }

    public int getResult() { return result; }
    public int getRemainDays() { return remainDays; }
    public int getRemainDays(int authResult) { return remainDays; }
    public int getAvailableDays() { return availableDays; }
    public int getAvailableDays(int authResult) { return availableDays; }
    public String getProfileDirPath() { return profileDirPath; }
    public int getLicenseVer() { return licenseVer; }
    public boolean getServerResponsePeriodFlag() { return serverResponsePeriodFlag; }
    public int getHttpStatusCode() { return httpStatusCode; }
    public int getCurlErrorCode() { return curlErrorCode; }
    public int getSuarezRet() { return suarezRet; }
}
