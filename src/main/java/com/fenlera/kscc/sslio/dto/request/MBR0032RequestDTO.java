/*
 * Carries a transit card number and an advertising ID value as public string fields with getters
 * and setters. Each stays null until it is set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0032RequestDTO implements RequestDTO.Request {
    /* 교통카드번호 */
    public String tmcrNo;
    
    /* 광고ID */
    public String adidVal;
    
    public String getAdidVal() {
        return this.adidVal;
    }
    public String getTmcrNo() {
        return this.tmcrNo;
    }
    public void setAdidVal(String adidVal) {
        this.adidVal = adidVal;
    }
    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
