/*
 * Carries two string values for a RequestDTO.Request as public fields, which getters and setters
 * also read and write unchanged.
 */
package com.fenlera.kscc.sslio.dto.request;

public class DCRG0003RequestDTO implements RequestDTO.Request {

    public String mbphNo;
    public String tmcrNo;

    public String getMbphNo() {
        return mbphNo;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    /**
     * Nothing is checked here, so null or empty strings are stored.
     */
    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

}
