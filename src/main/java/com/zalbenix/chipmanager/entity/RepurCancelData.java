/*
 * Carries the fields of one purchase cancel exchange as public String fields with plain accessors.
 * It holds both current values and old-prefixed ones, and adds vkEp, idSam, ntSam and scSam, so it
 * has more fields than LoadUnloadData and is not interchangeable with it. No accessor checks or
 * converts its values.
 */
package com.zalbenix.chipmanager.entity;

/**
 * String fields (hex text) of a purchase cancel exchange with the card.
 */
public class RepurCancelData {

    /**
     * All fields start as null, and nothing here checks that a value is hex text or has a given
     * length.
     */
    public String algEp;
    public String vkEp;
    public String balEp;
    public String idCenter;
    public String idEp;
    public String ntEp;
    /**
     * The old-prefixed fields sit beside fields with the same stem, so a caller must not mix idSam
     * with oldIdSam or ntEp with oldNtEp.
     */
    public String oldIdSam;
    public String oldM;
    public String oldNtEp;
    /**
     * sign1, sign2 and sign3 are separate fields, so each step can store its own value.
     */
    public String sign1;
    public String idSam;
    public String ntSam;
    /**
     * scSam has no old-prefixed counterpart, unlike idSam.
     */
    public String scSam;
    public String sign2;
    public String datetime;
    public String type;
    public String sign3;
    /**
     * Kept as text; no accessor here parses it.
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

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

}
