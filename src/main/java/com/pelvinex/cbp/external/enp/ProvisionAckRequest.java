package com.pelvinex.cbp.external.enp;

public class ProvisionAckRequest
{
    /**
     * Every field starts null and no defaults are filled in, so a value that is never set comes
     * back null from its getter.
     */
    public String vNotificationID = null;
    public String provisioningStatus = null;
    public String failureReason = null;
    public String api = null;
    public String reperso = null;
    
    public String getApi()
    {
        return api;
    }
    public void setApi(String api)
    {
        this.api = api;
    }
    public String getFailureReason()
    {
        return failureReason;
    }
    public void setFailureReason(String failureReason)
    {
        this.failureReason = failureReason;
    }
    public String getProvisioningStatus()
    {
        return provisioningStatus;
    }
    public void setProvisioningStatus(String provisioningStatus)
    {
        this.provisioningStatus = provisioningStatus;
    }
    public String getReperso()
    {
        return reperso;
    }
    public void setReperso(String reperso)
    {
        this.reperso = reperso;
    }
    public String getVNotificationID()
    {
        return vNotificationID;
    }
    public void setVNotificationID(String vNotificationID)
    {
        this.vNotificationID = vNotificationID;
    }
}
