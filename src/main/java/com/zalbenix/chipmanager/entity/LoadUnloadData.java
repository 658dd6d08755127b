/*
 * Carries the fields of one load or unload exchange as public String fields with plain accessors.
 * Values pass through unchanged, with no hex or length checks, and every field starts as null.
 */
package com.zalbenix.chipmanager.entity;

/**
 * String fields (hex text) of a load or unload exchange with the card.
 */
public class LoadUnloadData {

    /**
     * Fields are public, so callers may set them directly or through the setters; both write the
     * same field.
     */
    public String algEp;
    public String balEp;
    public String idCenter;
    public String idEp;
    public String ntEp;
    public String rEp;
    /**
     * The three sign fields are kept apart, so each step of the exchange can store its own value.
     */
    public String sign1;
    public String idLsam;
    /**
     * Unlike RepurCancelData, this class uses idLsam and ntLsam, so the two classes cannot be
     * filled from one another by field name.
     */
    public String ntLsam;
    public String sign2;
    public String datetime;
    public String type;
    public String sign3;
    /**
     * Stored as text beside the exchange fields; no accessor here checks or converts it.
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
     * The lowercase r in getrEp and setrEp keeps the accessor names matching the field rEp;
     * renaming them changes the property name that reflection-based tools derive.
     */
    public String getrEp() {
        return rEp;
    }

    public void setrEp(String rEp) {
        this.rEp = rEp;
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

}
