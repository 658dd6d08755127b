/*
 * Carries six string values for a RequestDTO.Request, each a public field with a getter and setter
 * that read and write it unchanged. No field is checked, converted or required, so each starts as
 * null until set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class DPCG0001RequestDTO implements RequestDTO.Request {

    public String mbphNo;
    public String tmcrNo;
    /**
     * The amount is kept as text, so this class does no numeric parsing, and any format, sign or
     * size passes through.
     */
    public String chgAmt;
    public String iLoadRst;
    public String slctRst;
    public String unicId;

    public String getMbphNo() {
        return mbphNo;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getChgAmt() {
        return chgAmt;
    }

    public String getILoadRst() {
        return iLoadRst;
    }

    public String getSlctRst() {
        return slctRst;
    }

    public String getUnicId() {
        return unicId;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setILoadRst(String iLoadRst) {
        this.iLoadRst = iLoadRst;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

}
