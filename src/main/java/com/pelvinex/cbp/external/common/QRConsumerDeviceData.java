package com.pelvinex.cbp.external.common;

/**
 * QRConsumerDeviceData holds the customer device data
 */
public class QRConsumerDeviceData {

    public String ced;

    public String cvn;

    public String aip;

    public String digitalWalletID;

    /**
     * Getter for ced.
     * 
     * @return the ced
     */
    public String getCed() {
        return ced;
    }

    /**
     * Setter for ced.
     * 
     * @param ced
     *            the ced to set
     */
    public void setCed(String ced) {
        this.ced = ced;
    }

    /**
     * Getter for cvn.
     * 
     * @return the cvn
     */
    public String getCvn() {
        return cvn;
    }

    /**
     * Setter for cvn.
     * 
     * @param cvn
     *            the cvn to set
     */
    public void setCvn(String cvn) {
        this.cvn = cvn;
    }

    /**
     * Getter for digitalWalletID.
     * 
     * @return the digitalWalletID
     */
    public String getDigitalWalletID() {
        return digitalWalletID;
    }

    /**
     * Setter for digitalWalletID.
     * 
     * @param digitalWalletID
     *            the digitalWalletID to set
     */
    public void setDigitalWalletID(String digitalWalletID) {
        this.digitalWalletID = digitalWalletID;
    }

    /**
     * Getter for aip.
     * 
     * @return the aip
     */
    public String getAip() {
        return aip;
    }

    /**
     * Setter for aip.
     * 
     * @param aip
     *            the aip to set
     */
    public void setAip(String aip) {
        this.aip = aip;
    }


}
