/*
 * Carries three string values as a RequestDTO.Request; each is a public field that its getter and
 * setter read and write unchanged.
 */
package com.fenlera.kscc.sslio.dto.request;

public class ACRY0004RequestDTO implements RequestDTO.Request {

    public String mbphNo;
    public String tmcrNo;
    public String unicId;

    public String getMbphNo() {
        return mbphNo;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getUnicId() {
        return unicId;
    }

    /**
     * Setters store any value as given, null included.
     */
    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }

}
