/*
 * Holds the string fields of one log record and serialises them to JSON. The fields are public,
 * with plain getters and setters. getJson copies ten of them under keys identical to their names,
 * and statusWord is kept on the object but not written. toString returns the same JSON text, so it
 * reflects the field values at the moment it is called.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LogData {
    public String trt;
    public String length;
    public String ntEp;
    public String idCenter;
    public String idSam;
    public String par;
    public String pvVold;
    public String pvNew;
    public String datetime;
    public String type;
    public String statusWord;

    public String getTrt() {
        return trt;
    }

    public void setTrt(String trt) {
        this.trt = trt;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getNtEp() {
        return ntEp;
    }

    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }

    public String getIdCenter() {
        return idCenter;
    }

    public void setIdCenter(String idCenter) {
        this.idCenter = idCenter;
    }

    public String getIdSam() {
        return idSam;
    }

    public void setIdSam(String idSam) {
        this.idSam = idSam;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getPvVold() {
        return pvVold;
    }

    public void setPvVold(String pvVold) {
        this.pvVold = pvVold;
    }

    public String getPvNew() {
        return pvNew;
    }

    public void setPvNew(String pvNew) {
        this.pvNew = pvNew;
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

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    /**
     * Each call builds a new JSONObject. A field still null is absent because org.json removes a
     * key when it is put with null. A JSONException stops the remaining puts, but the partial
     * object is still returned.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("trt", trt);
            json.put("length", length);
            json.put("ntEp", ntEp);
            json.put("idCenter", idCenter);
            json.put("idSam", idSam);
            json.put("par", par);
            // The key is spelled pvVold, exactly like the field, so a consumer reading the JSON
            // must use that spelling. Renaming the field does not change this key string, and
            // changing the key does not rename the field.
            json.put("pvVold", pvVold);
            json.put("pvNew", pvNew);
            json.put("datetime", datetime);
            json.put("type", type);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
