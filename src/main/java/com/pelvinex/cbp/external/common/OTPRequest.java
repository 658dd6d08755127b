package com.pelvinex.cbp.external.common;

/**
 * OTPRequest holds the input for retrieving the OTP value.
 */
public class OTPRequest extends JsonConverter {

    public String otpValue;

    public String date;

    /**
     * vProvisionedTokenID
     */
    public transient String vProvisionedTokenID;

    /**
     * Getter for otpValue.
     * 
     * @return the otpValue
     */
    public String getOtpValue() {
        return otpValue;
    }

    /**
     * Setter for otpValue.
     * 
     * @param otpValue
     *            the otpValue to set
     */
    public void setOtpValue(String otpValue) {
        this.otpValue = otpValue;
    }

    /**
     * Getter for date.
     * 
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * Setter for date.
     * 
     * @param date
     *            the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Getter for vProvisionedTokenID
     * 
     * @return the vProvisionedTokenID
     */
    public String getvProvisionedTokenID() {
        return vProvisionedTokenID;
    }

    /**
     * Setter for vProvisionedTokenID
     * 
     * @param vProvisionedTokenID
     *            the vProvisionedTokenID to set
     */
    public void setvProvisionedTokenID(String vProvisionedTokenID) {
        this.vProvisionedTokenID = vProvisionedTokenID;
    }
}
