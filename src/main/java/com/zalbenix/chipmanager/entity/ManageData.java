/*
 * Collects many string values: idEp, csn and crn, fields prefixed PUTKEY_, RMAC_, UPDATE_, ISSUE_
 * and MAC_, plus END_ISSUE_KEY, SET_LIFE_CYCLE, statusWord and step. Each field is public and also
 * has a plain getter and setter, with no validation and no required order between setters. getJson
 * serialises only idEp, csn, crn, the RMAC_ fields and MAC_EXTERAUTH, and toString returns that
 * same text. The PUTKEY_, UPDATE_ and ISSUE_ values, END_ISSUE_KEY, SET_LIFE_CYCLE, statusWord and
 * step therefore never leave the object through these two methods.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageData {
    public String idEp;
    public String csn;
    public String crn;
    /**
     * The PUTKEY_ fields from here through PUTKEY_AUTOLOAD are reached only through the field or
     * its accessors; getJson does not include them, so they appear neither in the JSON nor in
     * toString.
     */
    public String PUTKEY_PREMASTER;
    /**
     * Each RMAC_ field is written by getJson under a key spelled exactly like the field, so the
     * eleven RMAC_ keys in the JSON follow these names and would change only if the string
     * literals in getJson are changed too.
     */
    public String RMAC_PREMASTER;
    public String PUTKEY_MASTER;
    public String RMAC_MASTER;
    public String PUTKEY_TRANS;
    public String RMAC_TRANS;
    public String PUTKEY_PURCHASE;
    public String RMAC_PURCHASE;
    public String PUTKEY_LOAD;
    public String RMAC_LOAD;
    public String PUTKEY_UPDATE;
    public String RMAC_UPDATE;
    public String PUTKEY_AUTOLOAD;
    public String RMAC_AUTOLOAD;
    /**
     * UPDATE_RECORD_PURSE_INFO, UPDATE_BINARY_MEMBERS and UPDATE_BINARY_INFO are stored on the
     * object only; no method here serialises them.
     */
    public String UPDATE_RECORD_PURSE_INFO;
    public String UPDATE_BINARY_MEMBERS;
    public String UPDATE_BINARY_INFO;
    /**
     * END_ISSUE_KEY, the ISSUE_ fields and SET_LIFE_CYCLE are also left out of getJson, while the
     * RMAC_ISSUE_ fields declared beside them are written.
     */
    public String END_ISSUE_KEY;
    public String ISSUE_PUTKEY;
    public String RMAC_ISSUE_KEY;
    public String ISSUE_PURSE;
    public String RMAC_ISSUE_PURSE;
    public String ISSUE_MEMBER;
    public String RMAC_ISSUE_MEMBER;
    public String ISSUE_INFO;
    public String RMAC_ISSUE_INFO;
    public String SET_LIFE_CYCLE;
    public String ISSUE_EXTERAUTH;
    /**
     * MAC_EXTERAUTH is the only MAC_ field in the class and is serialised; ISSUE_EXTERAUTH,
     * declared just before it, is not.
     */
    public String MAC_EXTERAUTH;
    /**
     * statusWord and step are both excluded from getJson, so the toString text cannot show the
     * current step or the last status; read them through the getters.
     */
    public String statusWord;
    /**
     * step is a String, not a number, so any comparison or ordering of steps is up to the caller
     * and is not checked here.
     */
    public String step;

    public String getIdEp() {
        return idEp;
    }

    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }

    public String getCsn() {
        return csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public String getCrn() {
        return crn;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public String getPUTKEY_PREMASTER() {
        return PUTKEY_PREMASTER;
    }

    public void setPUTKEY_PREMASTER(String PUTKEY_PREMASTER) {
        this.PUTKEY_PREMASTER = PUTKEY_PREMASTER;
    }

    public String getRMAC_PREMASTER() {
        return RMAC_PREMASTER;
    }

    public void setRMAC_PREMASTER(String RMAC_PREMASTER) {
        this.RMAC_PREMASTER = RMAC_PREMASTER;
    }

    public String getPUTKEY_MASTER() {
        return PUTKEY_MASTER;
    }

    public void setPUTKEY_MASTER(String PUTKEY_MASTER) {
        this.PUTKEY_MASTER = PUTKEY_MASTER;
    }

    public String getRMAC_MASTER() {
        return RMAC_MASTER;
    }

    public void setRMAC_MASTER(String RMAC_MASTER) {
        this.RMAC_MASTER = RMAC_MASTER;
    }

    public String getPUTKEY_TRANS() {
        return PUTKEY_TRANS;
    }

    public void setPUTKEY_TRANS(String PUTKEY_TRANS) {
        this.PUTKEY_TRANS = PUTKEY_TRANS;
    }

    public String getRMAC_TRANS() {
        return RMAC_TRANS;
    }

    public void setRMAC_TRANS(String RMAC_TRANS) {
        this.RMAC_TRANS = RMAC_TRANS;
    }

    public String getPUTKEY_PURCHASE() {
        return PUTKEY_PURCHASE;
    }

    public void setPUTKEY_PURCHASE(String PUTKEY_PURCHASE) {
        this.PUTKEY_PURCHASE = PUTKEY_PURCHASE;
    }

    public String getRMAC_PURCHASE() {
        return RMAC_PURCHASE;
    }

    public void setRMAC_PURCHASE(String RMAC_PURCHASE) {
        this.RMAC_PURCHASE = RMAC_PURCHASE;
    }

    public String getPUTKEY_LOAD() {
        return PUTKEY_LOAD;
    }

    public void setPUTKEY_LOAD(String PUTKEY_LOAD) {
        this.PUTKEY_LOAD = PUTKEY_LOAD;
    }

    public String getRMAC_LOAD() {
        return RMAC_LOAD;
    }

    public void setRMAC_LOAD(String RMAC_LOAD) {
        this.RMAC_LOAD = RMAC_LOAD;
    }

    public String getPUTKEY_UPDATE() {
        return PUTKEY_UPDATE;
    }

    public void setPUTKEY_UPDATE(String PUTKEY_UPDATE) {
        this.PUTKEY_UPDATE = PUTKEY_UPDATE;
    }

    public String getRMAC_UPDATE() {
        return RMAC_UPDATE;
    }

    public void setRMAC_UPDATE(String RMAC_UPDATE) {
        this.RMAC_UPDATE = RMAC_UPDATE;
    }

    public String getPUTKEY_AUTOLOAD() {
        return PUTKEY_AUTOLOAD;
    }

    public void setPUTKEY_AUTOLOAD(String PUTKEY_AUTOLOAD) {
        this.PUTKEY_AUTOLOAD = PUTKEY_AUTOLOAD;
    }

    public String getRMAC_AUTOLOAD() {
        return RMAC_AUTOLOAD;
    }

    public void setRMAC_AUTOLOAD(String RMAC_AUTOLOAD) {
        this.RMAC_AUTOLOAD = RMAC_AUTOLOAD;
    }

    public String getUPDATE_RECORD_PURSE_INFO() {
        return UPDATE_RECORD_PURSE_INFO;
    }

    public void setUPDATE_RECORD_PURSE_INFO(String UPDATE_RECORD_PURSE_INFO) {
        this.UPDATE_RECORD_PURSE_INFO = UPDATE_RECORD_PURSE_INFO;
    }

    public String getUPDATE_BINARY_MEMBERS() {
        return UPDATE_BINARY_MEMBERS;
    }

    public void setUPDATE_BINARY_MEMBERS(String UPDATE_BINARY_MEMBERS) {
        this.UPDATE_BINARY_MEMBERS = UPDATE_BINARY_MEMBERS;
    }

    public String getUPDATE_BINARY_INFO() {
        return UPDATE_BINARY_INFO;
    }

    public void setUPDATE_BINARY_INFO(String UPDATE_BINARY_INFO) {
        this.UPDATE_BINARY_INFO = UPDATE_BINARY_INFO;
    }

    public String getEND_ISSUE_KEY() {
        return END_ISSUE_KEY;
    }

    public void setEND_ISSUE_KEY(String END_ISSUE_KEY) {
        this.END_ISSUE_KEY = END_ISSUE_KEY;
    }

    public String getISSUE_PUTKEY() {
        return ISSUE_PUTKEY;
    }

    public void setISSUE_PUTKEY(String ISSUE_PUTKEY) {
        this.ISSUE_PUTKEY = ISSUE_PUTKEY;
    }

    public String getRMAC_ISSUE_KEY() {
        return RMAC_ISSUE_KEY;
    }

    public void setRMAC_ISSUE_KEY(String RMAC_ISSUE_KEY) {
        this.RMAC_ISSUE_KEY = RMAC_ISSUE_KEY;
    }

    public String getISSUE_PURSE() {
        return ISSUE_PURSE;
    }

    public void setISSUE_PURSE(String ISSUE_PURSE) {
        this.ISSUE_PURSE = ISSUE_PURSE;
    }

    public String getRMAC_ISSUE_PURSE() {
        return RMAC_ISSUE_PURSE;
    }

    public void setRMAC_ISSUE_PURSE(String RMAC_ISSUE_PURSE) {
        this.RMAC_ISSUE_PURSE = RMAC_ISSUE_PURSE;
    }

    public String getISSUE_MEMBER() {
        return ISSUE_MEMBER;
    }

    public void setISSUE_MEMBER(String ISSUE_MEMBER) {
        this.ISSUE_MEMBER = ISSUE_MEMBER;
    }

    public String getRMAC_ISSUE_MEMBER() {
        return RMAC_ISSUE_MEMBER;
    }

    public void setRMAC_ISSUE_MEMBER(String RMAC_ISSUE_MEMBER) {
        this.RMAC_ISSUE_MEMBER = RMAC_ISSUE_MEMBER;
    }

    public String getISSUE_INFO() {
        return ISSUE_INFO;
    }

    public void setISSUE_INFO(String ISSUE_INFO) {
        this.ISSUE_INFO = ISSUE_INFO;
    }

    public String getRMAC_ISSUE_INFO() {
        return RMAC_ISSUE_INFO;
    }

    public void setRMAC_ISSUE_INFO(String RMAC_ISSUE_INFO) {
        this.RMAC_ISSUE_INFO = RMAC_ISSUE_INFO;
    }

    public String getSET_LIFE_CYCLE() {
        return SET_LIFE_CYCLE;
    }

    public void setSET_LIFE_CYCLE(String SET_LIFE_CYCLE) {
        this.SET_LIFE_CYCLE = SET_LIFE_CYCLE;
    }

    public String getISSUE_EXTERAUTH() {
        return ISSUE_EXTERAUTH;
    }

    public void setISSUE_EXTERAUTH(String ISSUE_EXTERAUTH) {
        this.ISSUE_EXTERAUTH = ISSUE_EXTERAUTH;
    }

    public String getMAC_EXTERAUTH() {
        return MAC_EXTERAUTH;
    }

    public void setMAC_EXTERAUTH(String MAC_EXTERAUTH) {
        this.MAC_EXTERAUTH = MAC_EXTERAUTH;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Builds a new JSONObject per call with at most fifteen keys: idEp, csn, crn, the eleven RMAC_
     * values and MAC_EXTERAUTH. A field still null yields no key, because org.json removes the
     * mapping when a key is put with null; JSON taken while the object is only partly filled
     * simply lacks the unset values. If a put throws, the exception is discarded and the keys
     * added so far are returned.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("idEp", idEp);
            json.put("csn", csn);
            json.put("crn", crn);
            json.put("RMAC_PREMASTER", RMAC_PREMASTER);
            json.put("RMAC_MASTER", RMAC_MASTER);
            json.put("RMAC_TRANS", RMAC_TRANS);
            json.put("RMAC_PURCHASE", RMAC_PURCHASE);
            json.put("RMAC_LOAD", RMAC_LOAD);
            json.put("RMAC_UPDATE", RMAC_UPDATE);
            json.put("RMAC_AUTOLOAD", RMAC_AUTOLOAD);
            json.put("RMAC_ISSUE_KEY", RMAC_ISSUE_KEY);
            json.put("RMAC_ISSUE_PURSE", RMAC_ISSUE_PURSE);
            json.put("RMAC_ISSUE_MEMBER", RMAC_ISSUE_MEMBER);
            json.put("RMAC_ISSUE_INFO", RMAC_ISSUE_INFO);
            json.put("MAC_EXTERAUTH", MAC_EXTERAUTH);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        // Returns the same partial JSON as getJson, so every field that getJson excludes is also
        // missing from any string that toString produces.
        return getJson().toString();
    }
}
