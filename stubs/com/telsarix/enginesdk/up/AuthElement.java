// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

import org.json.JSONObject;

public class AuthElement {
    public String licenseNum;
    public String profileDirPath;
    public int countryCode;
    public int timeOutValue;
    public String originalRequestor;

    public AuthElement(Builder builder) {
        licenseNum = builder.licenseNum;
        profileDirPath = builder.profileDirPath;
        countryCode = builder.countryCode;
    }

    public static class Builder {
        public String licenseNum;
        public String profileDirPath;
        public int countryCode;

        public Builder setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
            return this;
        }

        public Builder setProfileDirPath(String profileDirPath) {
            this.profileDirPath = profileDirPath;
            return this;
        }

        public Builder setCountryCode(int countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public AuthElement build() {
            return new AuthElement(this);
        }
    }

    public String getLicenseNum() { return licenseNum; }
    public String getProfileDirPath() { return profileDirPath; }
    public int getTimeOutValue() { return timeOutValue; }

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
