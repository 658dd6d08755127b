/*
 * Gson-mapped holder for app version and feature configuration. Each JSON key is bound to a public
 * field through @SerializedName, and the version strings default to empty, so an absent key leaves
 * "" rather than null. Every typed accessor goes through one private dispatch method. That method
 * reduces a fixed selector modulo a value mixed from a constant and MersenneRandom.nextInt(), then
 * reads or writes the field of the matching case. invokeMethod exposes the same entry to outside
 * callers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AppVersionConfig {
    @SerializedName("app_info")
    public Map<String, String> appInfo;
    @SerializedName("card_code")
    public Map<String, String> cardCode;
    @SerializedName("current_version")
    public String currentVersion = "";
    @SerializedName("fingerprint_device")
    public Map<String, String> fingerprintDevice;
    @SerializedName("latest_version")
    public String latestVersion = "";
    @SerializedName("market_url")
    public String marketUrl = "";
    @SerializedName("maintenance")
    public MaintenanceInfo maintenance;
    @SerializedName("min_version")
    public String minVersion = "";
    @SerializedName("payment_info")
    public Map<String, String> paymentInfo;
    @SerializedName("new_menu")
    public Map<String, String> newMenu;
    @SerializedName("tmoney")
    public Map<String, String> tmoney;
    @SerializedName("transportation_info")
    public Map<String, Object> transportationInfo;
    @SerializedName("video_splash")
    public Map<String, String> videoSplash;

    /**
     * Cases 1 to 5 return one map field each, and cases 6 to 10 cast args[0] and assign it to one
     * scalar field, returning null. Any other remainder returns null, so a getter that lands there
     * yields null and a setter changes nothing. A setter's argument must match the field's type,
     * or the cast throws ClassCastException.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.cardCode;
            case 2:
                return this.newMenu;
            case 3:
                return this.tmoney;
            case 4:
                return this.transportationInfo;
            case 5:
                return this.videoSplash;
            case 6:
                this.currentVersion = (String) args[0];
                return null;
            case 7:
                this.latestVersion = (String) args[0];
                return null;
            case 8:
                this.maintenance = (MaintenanceInfo) args[0];
                return null;
            case 9:
                this.marketUrl = (String) args[0];
                return null;
            case 10:
                this.minVersion = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * The setters and getters hold no logic of their own; the selector alone decides which field
     * is touched.
     */
    public void setCurrentVersion(String currentVersion) {
        dispatch(849106, currentVersion);
    }

    public void setLatestVersion(String latestVersion) {
        dispatch(497337, latestVersion);
    }

    public void setMaintenance(MaintenanceInfo maintenance) {
        dispatch(121308, maintenance);
    }

    public void setMarketUrl(String marketUrl) {
        dispatch(970409, marketUrl);
    }

    public void setMinVersion(String minVersion) {
        dispatch(1176620, minVersion);
    }

    public Map<String, String> getCardCode() {
        return (Map) dispatch(509461, new Object[0]);
    }

    public Map<String, String> getVideoSplash() {
        return (Map) dispatch(885495, new Object[0]);
    }

    public Map<String, String> getNewMenu() {
        return (Map) dispatch(266862, new Object[0]);
    }

    public Map<String, String> getTmoney() {
        return (Map) dispatch(351773, new Object[0]);
    }

    public Map<String, Object> getTransportationInfo() {
        return (Map) dispatch(48524, new Object[0]);
    }

    /**
     * Forwards any selector and arguments unchanged, so a caller holding a selector reaches the
     * same field reads and writes as the typed accessors.
     */
    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
