/*
 * Holds the string values of one purchase exchange, including three sign fields and separate
 * trans, parking and toll values, and serialises them to JSON. The fields are public and mirrored
 * by getters and setters with no checks, so any value is stored as given, including null or
 * non-numeric text in the value fields. getJson writes every field except statusWord under its own
 * name, and toString returns that JSON text.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseData {
    public String algEp;
    public String vkEp;
    public String balEp;
    public String idCenter;
    public String idEp;
    public String ntEp;
    public String sign1;
    public String idSam;
    public String ntSam;
    public String scSam;
    public String sign2;
    public String datetime;
    public String type;
    public String sign3;
    /**
     * transValue, parkingValue and tollValue are separate strings. Nothing here sums them or
     * checks them against any other field, so a caller that needs a total must compute it.
     */
    public String transValue;
    public String parkingValue;
    public String tollValue;
    /**
     * statusWord is the one field that getJson omits, so it can be seen only through the getter or
     * by direct field access.
     */
    public String statusWord;

    public String getAlgEp() {
        return algEp;
    }

    public void setAlgEp(String algEp) {
        this.algEp = algEp;
    }

    public String getVkEp() {
        return vkEp;
    }

    public void setVkEp(String vkEp) {
        this.vkEp = vkEp;
    }

    public String getBalEp() {
        return balEp;
    }

    public void setBalEp(String balEp) {
        this.balEp = balEp;
    }

    public String getIdCenter() {
        return idCenter;
    }

    public void setIdCenter(String idCenter) {
        this.idCenter = idCenter;
    }

    public String getIdEp() {
        return idEp;
    }

    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }

    public String getNtEp() {
        return ntEp;
    }

    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }

    public String getSign1() {
        return sign1;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public String getIdSam() {
        return idSam;
    }

    public void setIdSam(String idSam) {
        this.idSam = idSam;
    }

    public String getNtSam() {
        return ntSam;
    }

    public void setNtSam(String ntSam) {
        this.ntSam = ntSam;
    }

    public String getScSam() {
        return scSam;
    }

    public void setScSam(String scSam) {
        this.scSam = scSam;
    }

    public String getSign2() {
        return sign2;
    }

    public void setSign2(String sign2) {
        this.sign2 = sign2;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSign3() {
        return sign3;
    }

    public void setSign3(String sign3) {
        this.sign3 = sign3;
    }

    public String getTransValue() {
        return transValue;
    }

    public void setTransValue(String transValue) {
        this.transValue = transValue;
    }

    public String getParkingValue() {
        return parkingValue;
    }

    public void setParkingValue(String parkingValue) {
        this.parkingValue = parkingValue;
    }

    public String getTollValue() {
        return tollValue;
    }

    public void setTollValue(String tollValue) {
        this.tollValue = tollValue;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    /**
     * Each call creates a fresh JSONObject from the current field values, so setting a field after
     * calling getJson does not change an object already returned. A null field produces no key,
     * because org.json drops a mapping put with null. For example, with only idEp and tollValue
     * set, the result holds just those two keys. If a put fails, the exception is swallowed and
     * the partly filled object is returned.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("algEp", algEp);
            json.put("vkEp", vkEp);
            json.put("balEp", balEp);
            json.put("idCenter", idCenter);
            json.put("idEp", idEp);
            json.put("ntEp", ntEp);
            json.put("sign1", sign1);
            json.put("idSam", idSam);
            json.put("ntSam", ntSam);
            json.put("scSam", scSam);
            json.put("sign2", sign2);
            json.put("datetime", datetime);
            json.put("type", type);
            json.put("sign3", sign3);
            json.put("transValue", transValue);
            json.put("parkingValue", parkingValue);
            json.put("tollValue", tollValue);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        // Delegates to getJson, so the text carries the same seventeen keys at most and never
        // statusWord.
        return getJson().toString();
    }
}
