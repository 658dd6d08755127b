/*
 * Describes one detected app and turns it into JSON in two shapes: toJson for detection results
 * and toJsonReport for reports. THREAT_CATEGORY holds sequential category codes, while
 * THREAT_CATEGORY_FLAG gives each category one bit for filter masks. The two toBeIncluded
 * overloads map a category name or code to its bit and test that bit against a mask. The values in
 * permissionList are positions in MDTIPermission.TABLE, so that table must be filled before JSON
 * is built. The private getters used while serializing blank out fields that do not apply to the
 * app's install state.
 */
package com.telsarix.enginesdk.mdti;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreatAppInfo {

    public static final String PKG_NAME = "name";
    public static final String APK_PATH = "path";
    public static final String APK_PATH_REPORT = "apkPath";
    public static final String VERSION = "version";
    public static final String PERMISSIONS = "permissions";
    public static final String UPDATED_TIME = "updatedTime";
    public static final String INSTALLED_TIME = "installedTime";
    public static final String CERT_CRC = "certHash";
    public static final String CERT_SHA1 = "certSha1";
    public static final String CERT_SHA2 = "certSha256";
    public static final String DIGEST = "digest";
    public static final String LABEL = "appName";
    public static final String INSTALLED_STATUS = "status";
    public static final String INSTALLER = "installer";
    public static final String SEVERITY = "severity";
    /**
     * Indexed by the THREAT_DETECT_APP_TYPE values 0 to 2. add(index, value) needs the index to be
     * no greater than the current size, so the entries must be added in the order 0, 1, 2.
     */
    public static final List<String> APP_TYPES = Collections.unmodifiableList(new ArrayList<String>(THREAT_DETECT_APP_TYPE.APP_TYPE_COUNT) {{
        add(THREAT_DETECT_APP_TYPE.APP_TYPE_INSTALLED, "installed");
        add(THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED, "downloaded");
        add(THREAT_DETECT_APP_TYPE.APP_TYPE_DOWN_AND_INSTALLED, "installed_and_downloaded");
    }});
    public static class THREAT_CATEGORY_FLAG {
        public static final int NONE                    =  0;
        public static final int FORCE_CALL              =  1;
        public static final int REMOTE_CONTROL          =  2;
        public static final int ROOTING                 =  4;
        public static final int UNIDENTIFIED_INSTALLER  =  8;
        public static final int SPECIAL_PERMISSION      = 16;
        public static final int PHISHING                = 32;
        public static final int TAMPERING               = 64;

        /**
         * ESSENTIAL is 1 + 2 + 4 + 32 + 64 = 103: every flag except UNIDENTIFIED_INSTALLER (8) and
         * SPECIAL_PERMISSION (16). ALL is 127, which sets all seven bits.
         */
        public static final int ESSENTIAL               = 103;
        public static final int ALL                     = 127;
    }

    public static class THREAT_CATEGORY_NAME {
        public static final String NONE                   = "none";
        public static final String FORCE_CALL             = "forceCall";
        public static final String REMOTE_CONTROL         = "remoteControl";
        public static final String ROOTING                = "rooting";
        public static final String UNIDENTIFIED_INSTALLER = "unIdentifiedInstaller";
        public static final String SPECIAL_PERMISSION     = "specialPermission";
        public static final String SPECIAL_PERMISSION_REPORT = "specialPermissionReport";
        public static final String PHISHING               = "phishing";
        public static final String TAMPERING              = "tampering";
    }

    public static class THREAT_CATEGORY {
        public static final int CATEGORY_NONE                    = 0;
        public static final int CATEGORY_FORCE_CALL              = 1;
        public static final int CATEGORY_REMOTE_CONTROL          = 2;
        public static final int CATEGORY_ROOTING                 = 3;
        public static final int CATEGORY_UNIDENTIFIED_INSTALLER  = 4;
        public static final int CATEGORY_SPECIAL_PERMISSION      = 5;
        public static final int CATEGORY_SPECIAL_PERMISSION_REPORT   = 6;
        public static final int CATEGORY_PHISHING                = 7;
        public static final int CATEGORY_BLIND_DETECTION         = 8;
        public static final int CATEGORY_BLIND_DETECTION_FILE_SUBMISSION = 9;
        public static final int CATEGORY_TAMPERING = 10;
    }

    /**
     * Maps a category name to its flag bit and reports whether that bit is set in the mask.
     * "none", "specialPermissionReport" and any unknown name leave the bit at 0, so the result is
     * false. For example, mask 103 with "rooting" gives 103 & 4 = 4, which is true. A null name
     * throws NullPointerException from the string switch.
     */
    public static boolean toBeIncluded(int detectInfoCategory, String category) {
        int bit = 0;

        switch(category) {
            case THREAT_CATEGORY_NAME.FORCE_CALL:
                bit = THREAT_CATEGORY_FLAG.FORCE_CALL;
                break;
            case THREAT_CATEGORY_NAME.REMOTE_CONTROL:
                bit = THREAT_CATEGORY_FLAG.REMOTE_CONTROL;
                break;
            case THREAT_CATEGORY_NAME.ROOTING:
                bit = THREAT_CATEGORY_FLAG.ROOTING;
                break;
            case THREAT_CATEGORY_NAME.UNIDENTIFIED_INSTALLER:
                bit = THREAT_CATEGORY_FLAG.UNIDENTIFIED_INSTALLER;
                break;
            case THREAT_CATEGORY_NAME.SPECIAL_PERMISSION:
                bit = THREAT_CATEGORY_FLAG.SPECIAL_PERMISSION;
                break;
            case THREAT_CATEGORY_NAME.PHISHING:
                bit = THREAT_CATEGORY_FLAG.PHISHING;
                break;
            case THREAT_CATEGORY_NAME.TAMPERING:
                bit = THREAT_CATEGORY_FLAG.TAMPERING;
        }

        return (detectInfoCategory & bit) > 0;
    }

    public static class THREAT_SEVERITY {
        public static final int NONE   = 0;
        public static final int LOW    = 1;
        public static final int MEDIUM = 2;
        public static final int HIGH   = 3;
    }

    public static class THREAT_DETECT_TYPE {
        public static final int DETECT_TYPE_NONE    = 0;
        public static final int DETECT_TYPE_DETECT  = 1;
        public static final int DETECT_TYPE_REPORT  = 2;
        public static final int DETECT_TYPE_UNKNOWN_HARMFUL = 3;
    }

    public static class THREAT_DETECT_APP_TYPE {
        public static final int APP_TYPE_NONE = -1;             // 설치 되어 있지도 않고, 다운로드 되어 있지도 않은 상태
        public static final int APP_TYPE_INSTALLED = 0;         // 단말에 설치 되어 있는 상태
        public static final int APP_TYPE_DOWNLOADED = 1;        // 다운로드 되어 있는 상태
        public static final int APP_TYPE_DOWN_AND_INSTALLED = 2;// 다운로드와 설치 정보가 모두 있는 상태
        public static final int APP_TYPE_COUNT = 3;             // AppType 총 개수
    }

    public String packageName = null;
    /**
     * Holds a sequential THREAT_CATEGORY code, not a flag bit.
     */
    public int category = THREAT_CATEGORY.CATEGORY_NONE;
    public int versionCode = -1;
    public String installer = null;
    public long ruleId = -1L;
    public int detectType = THREAT_DETECT_TYPE.DETECT_TYPE_NONE;
    public int appType = THREAT_DETECT_APP_TYPE.APP_TYPE_NONE;
    public String apkPath = null;
    /**
     * Positions in MDTIPermission.TABLE. It must not be null when toJsonReport runs, or when
     * toJson runs for the special-permission category, because both loops iterate over it
     * directly.
     */
    public int[] permissionList = null;
    public long certHash = 0L;
    public String certSha1 = null;
    public String certSha256 = null;
    public long digest = 0L;
    public long lastUpdateTime = 0L;
    public long firstInstallTime = 0L;
    public String label = null;
    public boolean excluded = false;
    public int severity = THREAT_SEVERITY.NONE;

    public ThreatAppInfo() {}

    public ThreatAppInfo(String packageName, int category, int versionCode, String installer, long ruleId,
                  int detectType, int appType, String apkPath, long certHash, long digest, int severity, int[] permissionList) {
        this.packageName = packageName;
        this.category = category;
        this.versionCode = versionCode;
        this.installer = installer;
        this.ruleId = ruleId;
        this.detectType = detectType;
        this.appType = appType;
        this.apkPath = apkPath;
        this.certHash = certHash;
        this.digest = digest;
        this.severity = severity;
        this.permissionList = permissionList;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getCategory() {
        return category;
    }

    /**
     * True when the stored category and the argument share any bit, since the comparison is
     * bitwise rather than an equality test.
     */
    public boolean hasThreatCategory(int category) {
        return (this.category & category) != 0;
    }

    public String getInstaller() {
        return installer;
    }

    /**
     * A path is reported only for a positive appType (downloaded, or downloaded and installed).
     * Installed-only apps, APP_TYPE_NONE and a null path all yield "".
     */
    private String getApkPath() {
        if(apkPath == null) {
            return "";
        }

        return appType > 0 ? apkPath : "";
    }

    /**
     * Maps 0 to 2 to the APP_TYPES strings, so 2 becomes "installed_and_downloaded". -1 and any
     * value from 3 up give "".
     */
    private String getAppTypeString() {
        return appType >= THREAT_DETECT_APP_TYPE.APP_TYPE_COUNT || appType == THREAT_DETECT_APP_TYPE.APP_TYPE_NONE ?
                "" : APP_TYPES.get(appType);
    }

    /**
     * Falls back to the package name when no label is set.
     */
    private String getLabel() {
        return label == null ? packageName : label;
    }

    /**
     * A download-only app reports 0 for this time; every other appType reports the stored value,
     * as getFirstInstallTime does.
     */
    private long getLastUpdateTime() {
        return appType == THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED ? 0L : lastUpdateTime;
    }

    private long getFirstInstallTime() {
        return appType == THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED ? 0L : firstInstallTime;
    }

    /**
     * Only the special-permission category lists names. Each position is resolved through
     * MDTIPermission, and positions out of range come back as "" and are dropped. Every other
     * category gets an empty array.
     */
    private JSONArray getPermissionsJsonArray() {
        if(category == THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION) {
            ArrayList<String> permissions = new ArrayList<>();
            for(int crc64 : permissionList) {
                String permissionName = MDTIPermission.getPermissionName(crc64);
                if (permissionName != null && permissionName.trim().length() != 0) {
                    permissions.add(permissionName);
                }
            }

            return new JSONArray(permissions);
        } else {
            return new JSONArray();
        }
    }

    /**
     * Unlike getPermissionsJsonArray, this runs for every category, writes hex checksums instead
     * of names, and keeps out-of-range positions as "" entries.
     */
    private JSONArray getPermissionsJsonArrayReport() {
        ArrayList<String> permissions = new ArrayList<>();
        for(int crc64 : permissionList) {
            permissions.add(MDTIPermission.getPermissionCrc64(crc64));
        }
        return new JSONArray(permissions);
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /**
     * certHash is zero-padded to at least 8 hex digits and digest to 16, so certHash 0xABC becomes
     * "00000abc". JSONObject.put with a null value removes the key, so a null certSha1 or
     * certSha256 leaves that key out.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(PKG_NAME, getPackageName());
        jsonObj.put(LABEL, getLabel());
        jsonObj.put(APK_PATH, getApkPath());
        jsonObj.put(INSTALLED_STATUS, getAppTypeString());
        jsonObj.put(UPDATED_TIME, getLastUpdateTime());
        jsonObj.put(INSTALLED_TIME, getFirstInstallTime());
        jsonObj.put(CERT_CRC, String.format("%08x", certHash));
        jsonObj.put(CERT_SHA1, this.certSha1);
        jsonObj.put(CERT_SHA2, this.certSha256);
        jsonObj.put(DIGEST, String.format("%016x", digest));
        jsonObj.put(SEVERITY, getSeverityString());
        jsonObj.put(PERMISSIONS, getPermissionsJsonArray());
        return jsonObj;
    }

    /**
     * Uses the raw packageName and installer fields with no fallback, so a null in either drops
     * its key.
     */
    public JSONObject toJsonReport() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(PKG_NAME, packageName);
        jsonObj.put(VERSION, versionCode);
        jsonObj.put(INSTALLER, installer);
        jsonObj.put(APK_PATH_REPORT, getApkPath());
        jsonObj.put(PERMISSIONS, getPermissionsJsonArrayReport());
        return jsonObj;
    }

    @Override
    public String toString() {
        // The times are epoch milliseconds, so the default 0 prints as the epoch start in the
        // device time zone. The formatter is created on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.KOREA);

        return  "packageName: " + packageName
                + ", label: " + label
                + ", ruleId: " + ruleId
                + ", category: " + category
                + ", versionCode: " + versionCode
                + ", installer: " + installer
                + ", detectType: " + detectType
                + ", appType: " + appType
                + ", apkPath: " + apkPath
                + ", certHash: " + String.format("%016x", certHash)
                + ", certSha1: " + certSha1
                + ", certSha256: " + certSha256
                + ", digest: " + String.format("%016x", digest)
                + ", severity: " + severity
                + ", lastUpdateTime: " + sdf.format(lastUpdateTime) + "(" + lastUpdateTime + ")"
                + ", firstInstallTime: " + sdf.format(firstInstallTime) + "(" + firstInstallTime + ")"
                + ", permissionList: " + Arrays.toString(permissionList)
                + ", excluded: " + excluded;
    }

    /**
     * Hashes the concatenation of six fields, where a null label contributes "null". versionCode,
     * apkPath, digest, the times and permissions do not contribute, so entries that differ only in
     * those give the same hash.
     */
    public int pkgHash() {
        return (packageName + label + category + certHash + severity + detectType).hashCode();
    }

    /**
     * Any value other than 1 to 3 falls to "none".
     */
    private String getSeverityString() {
        switch(severity) {
            case THREAT_SEVERITY.LOW:
                return "low";

            case THREAT_SEVERITY.MEDIUM:
                return "medium";

            case THREAT_SEVERITY.HIGH:
                return "high";

            case THREAT_SEVERITY.NONE:
            default:
                return "none";
        }
    }

    /**
     * The blind-detection codes 8 and 9, and any unknown value, fall back to "none".
     */
    public static String getCategoryName(int category) {
        String name;

        switch(category) {
            case THREAT_CATEGORY.CATEGORY_FORCE_CALL:
                name = THREAT_CATEGORY_NAME.FORCE_CALL;
                break;
            case THREAT_CATEGORY.CATEGORY_REMOTE_CONTROL:
                name = THREAT_CATEGORY_NAME.REMOTE_CONTROL;
                break;
            case THREAT_CATEGORY.CATEGORY_ROOTING:
                name = THREAT_CATEGORY_NAME.ROOTING;
                break;
            case THREAT_CATEGORY.CATEGORY_UNIDENTIFIED_INSTALLER:
                name = THREAT_CATEGORY_NAME.UNIDENTIFIED_INSTALLER;
                break;
            case THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION:
                name = THREAT_CATEGORY_NAME.SPECIAL_PERMISSION;
                break;
            case THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION_REPORT:
                name = THREAT_CATEGORY_NAME.SPECIAL_PERMISSION_REPORT;
                break;
            case THREAT_CATEGORY.CATEGORY_PHISHING:
                name = THREAT_CATEGORY_NAME.PHISHING;
                break;
            case THREAT_CATEGORY.CATEGORY_TAMPERING:
                name = THREAT_CATEGORY_NAME.TAMPERING;
                break;
            default:
                name = THREAT_CATEGORY_NAME.NONE;
                break;
        }

        return name;
    }

    /**
     * Same test as the name overload, but keyed by THREAT_CATEGORY code. For example, mask 103
     * with code 5 (special permission) gives 103 & 16 = 0, which is false. Codes 0, 6, 8, 9 and
     * unknown values have no flag, so they always give false.
     */
    public static boolean toBeIncluded(int excludeCategory, int category) {
        boolean toBeIncluded = false;
        int bit = 0;

        switch(category) {
            case THREAT_CATEGORY.CATEGORY_FORCE_CALL:
                bit = THREAT_CATEGORY_FLAG.FORCE_CALL;
                break;
            case THREAT_CATEGORY.CATEGORY_REMOTE_CONTROL:
                bit = THREAT_CATEGORY_FLAG.REMOTE_CONTROL;
                break;
            case THREAT_CATEGORY.CATEGORY_ROOTING:
                bit = THREAT_CATEGORY_FLAG.ROOTING;
                break;
            case THREAT_CATEGORY.CATEGORY_UNIDENTIFIED_INSTALLER:
                bit = THREAT_CATEGORY_FLAG.UNIDENTIFIED_INSTALLER;
                break;
            case THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION:
                bit = THREAT_CATEGORY_FLAG.SPECIAL_PERMISSION;
                break;
            case THREAT_CATEGORY.CATEGORY_PHISHING:
                bit = THREAT_CATEGORY_FLAG.PHISHING;
                break;
            case THREAT_CATEGORY.CATEGORY_TAMPERING:
                bit = THREAT_CATEGORY_FLAG.TAMPERING;
                break;
            default:
                break;
        }

        // The > 0 test works because every flag bit is positive and below the int sign bit.
        toBeIncluded = (excludeCategory & bit) > 0;

        return toBeIncluded;
    }
}
