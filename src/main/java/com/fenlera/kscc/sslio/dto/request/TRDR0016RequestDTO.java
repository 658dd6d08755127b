/*
 * Holds four string values for one request as a plain data holder implementing RequestDTO.Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0016RequestDTO implements RequestDTO.Request{
    /**
     * The fields are public, so callers may assign them directly instead of using the setters.
     * Nothing here validates or trims the values, and any field never set stays null.
     */
    public String unicId;
    public String tmcrNo;
    public String mbphNo;
    public String pymMnsGrpCd;

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPymMnsGrpCd(String pymMnsGrpCd) {
        this.pymMnsGrpCd = pymMnsGrpCd;
    }

    public String getUnicId() {
        return unicId;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getMbphNo() {
        return mbphNo;
    }

    public String getPymMnsGrpCd() {
        return pymMnsGrpCd;
    }
}
