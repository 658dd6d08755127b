/*
 * Holds the string values of a purse record and renders them as JSON. Unlike the other entities
 * here, most of its keys differ from the field names, and statusWord is included; toString returns
 * the same text.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseData {
    public String tag;
    public String length;
    public String balEp;
    public String ntEp;
    public String m;
    public String idSam;
    public String ntSam;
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

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            // Keys are renamed here: tag becomes trfTrTypCd, ntEp becomes trSeq, m becomes trAmt,
            // idSam becomes samId and ntSam becomes samSeq, while length and balEp keep their
            // names. A consumer must read these keys, not the field names.
            json.put("trfTrTypCd", tag);
            json.put("length", length);
            json.put("balEp", balEp);
            json.put("trSeq", ntEp);
            json.put("trAmt", m);
            json.put("samId", idSam);
            json.put("samSeq", ntSam);
            // Unlike the other entity classes in this package, statusWord is serialised, so it
            // also appears in toString output. When it is null, the key is dropped, because
            // org.json removes a key put with null.
            json.put("statusWord", statusWord);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
