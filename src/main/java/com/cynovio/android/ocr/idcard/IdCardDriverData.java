package com.cynovio.android.ocr.idcard;

import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

/**
 * Unlike IdCardDriverRecognitionData, every card field here may be null. The constructor stores
 * each argument as given and throws for no missing field.
 */
public class IdCardDriverData extends IdCardData {
    /**
     * Name
     */
    public final SecureString name;

    /**
     * resident registration number
     */
    public final SecureString residentNumber;

    /**
     * issue date
     */
    public final SecureString issueDate;

    /**
     * issuer
     */
    public final SecureString issuer;

    /**
     * driver license number
     */
    public final SecureString driverLicenseNumber;

    /**
     * license type
     */
    public final SecureString licenseType;

    /**
     * condition
     */
    public final SecureString condition;
    /**
     * serial number
     */
    public final SecureString serialNumber;


    /**
     * IdCardDriverData constructor
     *
     * @param requestKey                source of input data
     * @param idType                    type of ID card
     * @param name                      holder's name of ID card
     * @param residentNumber            resident registration number of ID card
     * @param issueDate                 issue date of ID card
     * @param issuer                    issuer of ID card
     * @param driverLicenseNumber       the driver's license number
     * @param licenseType               license type
     * @param condition                 condition
     * @param serialNumber              serial number
     */
    public IdCardDriverData(String requestKey, String idType,
                            @Nullable SecureString name,
                            @Nullable SecureString residentNumber,
                            @Nullable SecureString issueDate,
                            @Nullable SecureString issuer,
                            @Nullable SecureString driverLicenseNumber,
                            @Nullable SecureString licenseType,
                            @Nullable SecureString condition,
                            @Nullable SecureString serialNumber) {
        // The super call sets requestKey and idType first. The eight card fields are then stored
        // by reference, without checks or copies, so callers must null-check each getter result.
        super(requestKey, idType);

        this.name = name;
        this.residentNumber = residentNumber;
        this.issueDate = issueDate;
        this.issuer = issuer;
        this.driverLicenseNumber = driverLicenseNumber;
        this.licenseType = licenseType;
        this.condition = condition;
        this.serialNumber = serialNumber;
    }

    /**
     * Returns the condition of a driver's license.
     *
     * @return condition of driver's license
     */
    public SecureString getCondition() {
        // The getters below return the stored references unchanged. A null passed to the
        // constructor comes back as null.
        return condition;
    }
    /**
     * Returns the driver's license number of the driver's license.
     *
     * @return license number
     */
    public SecureString getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    /**
     * Returns the issue date of the driver's license.
     *
     * @return issue date of driver's license
     */
    public SecureString getIssueDate() {
        return issueDate;
    }

    /**
     * Returns the issuer of the driver's license.
     *
     * @return issuer of driver's license
     */
    public SecureString getIssuer() {
        return issuer;
    }
    /**
     * Returns the licenseType of a driver's license.
     *
     * @return license type of driver's license
     */
    public SecureString getLicenseType() {
        return licenseType;
    }

    /**
     * Returns the holder's name of driver's license.
     *
     * @return holder's name of driver's license
     */
    public SecureString getName() {
        return name;
    }

    /**
     * Returns the driver's resident registration number of the driver's license.
     *
     * @return holder's residentNumber of driver's license
     */
    public SecureString getResidentNumber() {
        return residentNumber;
    }
    /**
     * Returns the serial number of a driver's license.
     *
     * @return serial number of driver's license
     */
    public SecureString getSerialNumber() {
        return serialNumber;
    }
}
