/*
 * Holds an encryption-target code, a mobile number and a transit card number as public string
 * fields with accessors. Each field stays null until it is set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0019RequestDTO implements RequestDTO.Request {
    /* 암호화대상구분코드 */
    public String encTgtDvsCd;
    
    /* 휴대폰번호 */
    public String mbphNo;
    
    /* 교통카드번호 */
    public String tmcrNo;
    
    /**
     * This accessor pair is named EncDvsCd, but it reads and writes the encTgtDvsCd field.
     */
    public String getEncDvsCd() {
        return this.encTgtDvsCd;
    }
    
    public String getMbphNo() {
        return this.mbphNo;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setEncDvsCd(String encTgtDvsCd) {
        this.encTgtDvsCd = encTgtDvsCd;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
