/*
 * Carries seven string values for a RequestDTO.Request as public fields, each also read and
 * written unchanged by its getter and setter. Nothing here validates, defaults or links the
 * values, so every field stays null until set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class DPCG0002RequestDTO implements RequestDTO.Request {

    public String mbphNo;
    public String tmcrNo;
    /**
     * Kept as plain text, with no length or format enforced here.
     */
    public String chgTrdNo;
    public String loadRst;
    public String unicId;
    public String tlcmCd;
    public String mvnoCd;

    public String getMbphNo() {
        return mbphNo;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getChgTrdNo() {
        return chgTrdNo;
    }

    public String getLoadRst() {
        return loadRst;
    }

    public String getUnicId() {
        return unicId;
    }

    public String getTlcmCd() {
        return tlcmCd;
    }

    public String getMvnoCd() {
        return mvnoCd;
    }

    /**
     * Because the fields are public, callers can also skip these setters and assign them directly.
     */
    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setChgTrdNo(String chgTrdNo) {
        this.chgTrdNo = chgTrdNo;
    }

    public void setLoadRst(String loadRst) {
        this.loadRst = loadRst;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }

    public void setMvnoCd(String mvnoCd) {
        this.mvnoCd = mvnoCd;
    }


}
