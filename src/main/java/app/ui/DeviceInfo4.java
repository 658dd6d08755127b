/*
 * Holds device identifiers that Gson maps to and from the JSON keys given in SerializedName. Every
 * getter, setter and the converter route through dispatch, which takes the command modulo a value
 * mixed from MersenneRandom.nextInt() to pick a field to read or write. toEnrollResponse copies
 * the identifiers into an EnrollDeviceDasResponse.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasResponse;

public class DeviceInfo4 {
    @SerializedName("deviceID")
    public String deviceId;
    @SerializedName("deviceIDType")
    public String deviceIdType;
    @SerializedName("deviceKeyID")
    public String deviceKeyId;
    /**
     * Only written through dispatch; no branch returns it.
     */
    @SerializedName("xViaHint")
    public String xViaHint;

    private Object dispatch(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.deviceId;
            case 2:
                return this.deviceIdType;
            case 3:
                return this.deviceKeyId;
            case 4:
                // Builds a new EnrollDeviceDasResponse on every call from deviceId, deviceIdType
                // and deviceKeyId; xViaHint is not carried over.
                EnrollDeviceDasResponse response = new EnrollDeviceDasResponse();
                response.setDeviceID(this.deviceId);
                response.setDeviceIDType(this.deviceIdType);
                response.setDeviceKeyID(this.deviceKeyId);
                return response;
            case 5:
                // Setter branches cast args[0] to String, so a non-string argument fails with
                // ClassCastException, and a null argument stores null.
                this.deviceId = (String) args[0];
                return null;
            case 6:
                this.deviceIdType = (String) args[0];
                return null;
            case 7:
                this.deviceKeyId = (String) args[0];
                return null;
            case 8:
                this.xViaHint = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public String getDeviceIdType() {
        return (String) dispatch(582243, new Object[0]);
    }

    public String getDeviceKeyId() {
        return (String) dispatch(776321, new Object[0]);
    }

    public void setXViaHint(String xViaHint) {
        dispatch(8, xViaHint);
    }

    public void setDeviceIdType(String deviceIdType) {
        dispatch(800586, deviceIdType);
    }

    public void setDeviceKeyId(String deviceKeyId) {
        dispatch(703547, deviceKeyId);
    }

    public String getDeviceId() {
        return (String) dispatch(36392, new Object[0]);
    }

    public EnrollDeviceDasResponse toEnrollResponse() {
        return (EnrollDeviceDasResponse) dispatch(376034, new Object[0]);
    }

    public void setDeviceId(String deviceId) {
        dispatch(521595, deviceId);
    }

    /**
     * Gives direct access to the router; a remainder that matches no case returns null and changes
     * nothing.
     */
    public Object perform(int command, Object... args) {
        return dispatch(command, args);
    }
}
