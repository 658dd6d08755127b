/*
 * Carries the string values of a cancel-load exchange and serialises them to JSON. Every field is
 * public and also has a matching getter and setter, so callers may fill it either way. getJson
 * reads the fields at the moment it is called, and toString delegates to it. The JSON keys equal
 * the field names, and statusWord is the only field left out of the output.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelLoadData {
    public String algEp;
    public String balEp;
    public String idCenter;
    public String idEp;
    public String ntEp;
    public String rEp;
    public String oldIdSam;
    public String oldM;
    public String oldNtEp;
    public String sign1;
    public String idLsam;
    public String ntLsam;
    public String sign2;
    public String datetime;
    public String type;
    public String sign3;
    /**
     * Kept for the caller to inspect; getJson skips it, so a string from toString carries no
     * status word.
     */
    public String statusWord;

    public String getAlgEp() {
        return algEp;
    }

    public void setAlgEp(String algEp) {
        this.algEp = algEp;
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

    /**
     * The accessor names keep the field's lower-case first letter as it stands, so getrEp and
     * setrEp, not getREp, read and write rEp.
     */
    public String getrEp() {
        return rEp;
    }

    public void setrEp(String rEp) {
        this.rEp = rEp;
    }

    public String getOldIdSam() {
        return oldIdSam;
    }

    public void setOldIdSam(String oldIdSam) {
        this.oldIdSam = oldIdSam;
    }

    public String getOldM() {
        return oldM;
    }

    public void setOldM(String oldM) {
        this.oldM = oldM;
    }

    public String getOldNtEp() {
        return oldNtEp;
    }

    public void setOldNtEp(String oldNtEp) {
        this.oldNtEp = oldNtEp;
    }

    public String getSign1() {
        return sign1;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public String getIdLsam() {
        return idLsam;
    }

    public void setIdLsam(String idLsam) {
        this.idLsam = idLsam;
    }

    public String getNtLsam() {
        return ntLsam;
    }

    public void setNtLsam(String ntLsam) {
        this.ntLsam = ntLsam;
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

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    /**
     * Builds a new JSONObject on every call instead of caching one, so setter calls made after one
     * call show up in the next. With org.json, putting a null value removes the key, so a field
     * that was never set is absent from the result rather than present as null.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("algEp", algEp);
            json.put("balEp", balEp);
            json.put("idCenter", idCenter);
            json.put("idEp", idEp);
            json.put("ntEp", ntEp);
            json.put("rEp", rEp);
            json.put("oldIdSam", oldIdSam);
            json.put("oldM", oldM);
            json.put("oldNtEp", oldNtEp);
            json.put("sign1", sign1);
            json.put("idLsam", idLsam);
            json.put("ntLsam", ntLsam);
            json.put("sign2", sign2);
            json.put("datetime", datetime);
            json.put("type", type);
            json.put("sign3", sign3);
        } catch (JSONException e) {

        }
        // If a put throws, the keys added before the failing one stay in the object and it is
        // still returned; the caller gets no sign of the failure.
        return json;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
