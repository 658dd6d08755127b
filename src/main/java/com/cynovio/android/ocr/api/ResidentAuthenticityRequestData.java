package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 위변조 검증 / OCR API 요청 데이터.
 */
public class ResidentAuthenticityRequestData extends IdCardAuthenticityRequestData {

    public final String issueDate;

    /**
     * @see #getIdType()
     * @see #getName()
     * @see #getResidentNumber()
     * @see #getIssueDate()
     */
    public ResidentAuthenticityRequestData(String idType, String name, String residentNumber, String issueDate) {
        super(idType, name, residentNumber);
        this.issueDate = issueDate;
    }

    /**
     * 발급일자.
     *
     * @return 발급일자.
     */
    public String getIssueDate() {
        return issueDate;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Base fields go first, then "issueDate". With org.json, a null issue date leaves that key
        // out.
        JSONObject jsonObject = super.toJsonObject();
        jsonObject.put("issueDate", issueDate);
        return jsonObject;
    }
}
