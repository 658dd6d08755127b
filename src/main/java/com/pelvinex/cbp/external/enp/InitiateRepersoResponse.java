/*
 * Holds a vNotificationID and a deviceID as plain strings that callers read and write directly or
 * through the accessors.
 */
package com.pelvinex.cbp.external.enp;

public class InitiateRepersoResponse
{
    /**
     * Both fields start null and stay null until set, so the getters can return null.
     */
    public String vNotificationID = null;
    public String deviceID = null;
    
    
    public String getVNotificationID()
    {
        return vNotificationID;
    }
    public void setVNotificationID(String vNotificationID)
    {
        this.vNotificationID = vNotificationID;
    }
    public String getDeviceID()
    {
        return deviceID;
    }
    public void setDeviceID(String deviceID)
    {
        this.deviceID = deviceID;
    }
}
