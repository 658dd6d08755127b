/*
 * Extends the ID card request data with a driver license number and a serial number, and adds both
 * to the JSON that the base toJsonObject builds.
 */
package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 운전면허증 위변조 검증 / OCR API 요청 데이터.
 */
public class DriverAuthenticityRequestData extends IdCardAuthenticityRequestData {
    public final String driverLicenseNumber;
    public final String serialNumber;

    public DriverAuthenticityRequestData(String idType, String name, String residentNumber, String driverLicenseNumber, String serialNumber) {
        super(idType, name, residentNumber);
        this.driverLicenseNumber = driverLicenseNumber;
        this.serialNumber = serialNumber;
    }

    /**
     * 운전면허증 번호.
     *
     * @return 운전면허증 번호.
     */
    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    /**
     * 일련 번호.
     *
     * @return 일련 번호.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = super.toJsonObject();
        jsonObject.put("driverLicenseNumber", driverLicenseNumber);
        // serialNumber is sent under the key "serialNum", not its field name. The base keys
        // idType, name and residentNumber are already in the object. A null value leaves its key
        // out, because JSONObject.put with null removes the mapping.
        jsonObject.put("serialNum", serialNumber);
        return jsonObject;
    }
}
