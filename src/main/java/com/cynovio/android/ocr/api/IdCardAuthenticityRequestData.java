package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request data class for ID card authenticity verification/OCR.
 */
public class IdCardAuthenticityRequestData {
    public final String idType;
    public final String name;
    public final String residentNumber;

    public IdCardAuthenticityRequestData(String idType, String name, String residentNumber) {
        this.idType = idType;
        this.name = name;
        this.residentNumber = residentNumber;
    }

    /**
     * ID type.
     *
     * @return id type.
     */
    public String getIdType() {
        return idType;
    }

    /**
     * Name.
     *
     * @return name.
     */
    public String getName() {
        return name;
    }

    /**
     * The resident number.
     *
     * @return Resident number.
     */
    public String getResidentNumber() {
        return residentNumber;
    }

    /**
     * Builds the request body; subclasses call this first and then add their own keys. With
     * org.json, a null field is left out of the object.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idType", idType);
        jsonObject.put("name", name);
        jsonObject.put("residentNumber", residentNumber);
        return jsonObject;
    }
}
