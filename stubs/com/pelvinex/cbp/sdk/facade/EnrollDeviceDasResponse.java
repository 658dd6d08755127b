// Stand-in for the Visa token SDK's com.pelvinex.cbp.sdk.facade.EnrollDeviceDasResponse: the device enrolment
// answer of the DAS server (device id, its type and the device key id) that the app hands back to the SDK.
package com.pelvinex.cbp.sdk.facade;

public class EnrollDeviceDasResponse {

    private String deviceID;
    private String deviceIDType;
    private String deviceKeyID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceIDType() {
        return deviceIDType;
    }

    public void setDeviceIDType(String deviceIDType) {
        this.deviceIDType = deviceIDType;
    }

    public String getDeviceKeyID() {
        return deviceKeyID;
    }

    public void setDeviceKeyID(String deviceKeyID) {
        this.deviceKeyID = deviceKeyID;
    }
}
