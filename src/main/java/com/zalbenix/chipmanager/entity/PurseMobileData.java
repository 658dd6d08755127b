/*
 * Holds one mobile purse record as hex text fields and can turn it into a JSONObject for callers
 * that collect records as JSON. Fields are public and the accessors only read or write them, with
 * no checks.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mobile purse record read from the card (hex text fields).
 */
public class PurseMobileData {

    /**
     * Every field starts as null until it is set.
     */
    public String tag;
    public String length;
    public String balEp;
    public String ntEp;
    public String m;
    public String balEpPre;
    public String balEpPost;
    public String status;
    public String datetime;
    public String type;
    /**
     * Kept on the object but left out of getJson.
     */
    public String statusWord;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getBalEp() {
        return balEp;
    }

    public void setBalEp(String balEp) {
        this.balEp = balEp;
    }

    public String getNtEp() {
        return ntEp;
    }

    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getBalEpPre() {
        return balEpPre;
    }

    public void setBalEpPre(String balEpPre) {
        this.balEpPre = balEpPre;
    }

    public String getBalEpPost() {
        return balEpPost;
    }

    public void setBalEpPost(String balEpPost) {
        this.balEpPost = balEpPost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
     * The record as JSON; statusWord is left out.
     */
    public JSONObject getJson() {
        // Keys are the field names, so a consumer reading the JSON relies on these exact
        // spellings.
        JSONObject obj = new JSONObject();
        try {
            // With a null value, JSONObject.put removes the key, so a field that was never set is
            // absent from the output instead of appearing as null.
            obj.put("tag", tag);
            obj.put("length", length);
            obj.put("balEp", balEp);
            obj.put("ntEp", ntEp);
            obj.put("m", m);
            obj.put("balEpPre", balEpPre);
            obj.put("balEpPost", balEpPost);
            obj.put("status", status);
            obj.put("datetime", datetime);
            // type is the last key written; statusWord is never added.
            obj.put("type", type);
        } catch (JSONException e) {
        }
        // The catch is empty because put only throws for a null key or a non-finite number, and
        // here each key is a literal and each value a String.
        return obj;
    }

}
