package com.cynovio.android.ocr.idcard;

/**
 * Key for ID card value
 */
public class IdCardValueKeys {
    /**
     * Key for condition of the driver license
     */
    public static final String KEY_CONDITION = "condition";
    /**
     * Key for driver license number of the driver license
     */
    public static final String KEY_DRIVER_LICENSE_NUMBER = "driverLicenseNumber";
    /**
     * Key for issuer of the ID card
     */
    public static final String KEY_ISSUER = "issuer";
    /**
     * Key for issue date of the ID card
     */
    public static final String KEY_ISSUE_DATE = "issueDate";
    /**
     * Key for license type of the driver license
     */
    public static final String KEY_LICENSE_TYPE = "licenseType";
    /**
     * Key for name on the ID card
     */
    public static final String KEY_NAME = "name";
    /**
     * Key for resident registration number of the ID card
     */
    public static final String KEY_RESIDENT_NUMBER = "residentNumber";
    /**
     * Key for serial number of the driver license
     */
    public static final String KEY_SERIAL_NUM = "serialNum";
}
