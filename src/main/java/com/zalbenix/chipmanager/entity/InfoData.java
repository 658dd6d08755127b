/*
 * Holds two info strings and a status word and renders them as JSON; toString goes through
 * getJson, so both expose only payType and usimInfo.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoData {
    public String payType;
    public String usimInfo;
    public String statusWord;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUsimInfo() {
        return usimInfo;
    }

    public void setUsimInfo(String usimInfo) {
        this.usimInfo = usimInfo;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    /**
     * Creates a fresh object per call. A null field is left out because org.json drops a key put
     * with null, and a JSONException leaves whatever was already added.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("payType", payType);
            json.put("usimInfo", usimInfo);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
