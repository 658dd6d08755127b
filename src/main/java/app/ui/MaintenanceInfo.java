/*
 * Holds maintenance status parsed from JSON under the keys message, under_maintenance and url. The
 * setters and the status check all go through one private handle method, chosen by the remainder
 * of a call code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MaintenanceInfo {
    /**
     * Each field starts as an empty string, so a key missing from the JSON leaves "" rather than
     * null when Gson uses the default constructor.
     */
    @SerializedName("message")
    public String message = "";
    @SerializedName("under_maintenance")
    public String underMaintenance = "";
    @SerializedName("url")
    public String url = "";

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The flag is trimmed before the comparison, so spaces around the JSON value do
                // not change the result.
                String trim = this.underMaintenance.trim();
                int seed = SecureSeed.randomInt();
                obj = Boolean.valueOf(trim.equals(StringDecoder.decode("", (short) (~32110 & seed | ~seed & 0x7d6e))));
                break;
            case 2:
                this.message = (String) objArr[0];
                return null;
            case 3:
                this.underMaintenance = (String) objArr[0];
                return null;
            case 4:
                this.url = (String) objArr[0];
                return null;
            default:
                return null;
        }
        return obj;
    }

    public void setMessage(String str) {
        handle(473074, str);
    }

    public void setUnderMaintenance(String str) {
        handle(254732, str);
    }

    public void setUrl(String str) {
        handle(1176613, str);
    }

    public boolean isUnderMaintenance() {
        // The Boolean from handle is unboxed here, so the code must land on the status case.
        return ((Boolean) handle(412421, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
