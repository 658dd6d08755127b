package com.cynovio.android.ocr.idcard;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Every field here is non-null once construction succeeds, because getIdCardValue throws instead
 * of returning null for a missing key.
 */
public class IdCardDriverRecognitionData extends IdCardRecognitionData {

    /**
     * Name
     */
    public final IdCardValue name;

    /**
     * resident registration number
     */
    public final IdCardValue residentNumber;

    /**
     * issue date
     */
    public final IdCardValue issueDate;

    /**
     * issuer
     */
    public final IdCardValue issuer;
    /**
     * driver license number
     */
    public final IdCardValue driverLicenseNumber;

    /**
     * license type
     */
    public final IdCardValue licenseType;

    /**
     * condition
     */
    public final IdCardValue condition;
    /**
     * serial number
     */
    public final IdCardValue serialNumber;

    /**
     *
     * @param originBitmap      원본 이미지
     * @param detectedBitmap    인식된 이미지 데이터
     * @param requestKey        source of input data
     * @param resolution        의무 이미지에 대한 주민등록증 이미지 비율
     * @param idType            type of ID card
     * @param idCardValues      추출한 데이터 및 신뢰도 정보
     * @param originJsonData    원본 정보
     */
    public IdCardDriverRecognitionData(Bitmap originBitmap, Bitmap detectedBitmap,
                                       String requestKey, String resolution, String idType,
                                       Map<String, IdCardValue> idCardValues, String originJsonData) {

        // This must run first, because getIdCardValue reads the idCardValues map that the super
        // constructor stores.
        super(originBitmap, detectedBitmap, requestKey, resolution, idType, idCardValues, originJsonData);

        // All eight keys must be present with non-null values. A single missing key makes the
        // constructor throw IllegalArgumentException.
        name = getIdCardValue(IdCardValueKeys.KEY_NAME);
        residentNumber = getIdCardValue(IdCardValueKeys.KEY_RESIDENT_NUMBER);
        issueDate = getIdCardValue(IdCardValueKeys.KEY_ISSUE_DATE);
        issuer = getIdCardValue(IdCardValueKeys.KEY_ISSUER);

        // These four keys are specific to driver licenses, so a map built for a resident card
        // fails here.
        driverLicenseNumber = getIdCardValue(IdCardValueKeys.KEY_DRIVER_LICENSE_NUMBER);
        licenseType = getIdCardValue(IdCardValueKeys.KEY_LICENSE_TYPE);
        condition = getIdCardValue(IdCardValueKeys.KEY_CONDITION);
        serialNumber = getIdCardValue(IdCardValueKeys.KEY_SERIAL_NUM);
    }

    /**
     * Returns the condition information of the detected driver's license.
     *
     * @return detected driver's license condition information.
     */
    public IdCardValue getCondition() {
        return condition;
    }

    /**
     * Returns driver's license number information from detected driver's license.
     *
     * @return driver's license number information
     */
    public IdCardValue getDriverLicenseNumber() {
        return driverLicenseNumber;
    }
    /**
     * Returns the date of issue from the detected driver's license.
     *
     * @return driver license date of issue
     */
    public IdCardValue getIssueDate() {
        return issueDate;
    }

    /**
     * Returns the issuer of the detected driver's license.
     *
     * @return driver license issuer
     */
    public IdCardValue getIssuer() {
        return issuer;
    }
    /**
     * Returns the license type information of the detected driver's license.
     *
     * @return license type information of the detected driver's license
     */
    public IdCardValue getLicenseType() {
        return licenseType;
    }
    /**
     * Returns the name information from the detected driver's license.
     *
     * @return name on the driver's license
     */
    public IdCardValue getName() {
        return name;
    }

    /**
     * Returns resident registration number information from the detected driver's license.
     *
     * @return resident registration number information of the driver's license
     */
    public IdCardValue getResidentNumber() {
        return residentNumber;
    }

    /**
     * Returns the serial number of the detected driver's license.
     *
     * @return serial number of the detected driver's license
     */
    public IdCardValue getSerialNumber() {
        return serialNumber;
    }
}
