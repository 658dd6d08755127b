/*
 * Groups six string values: load result, mobile number, requested amount, selection result,
 * transit card number and customer identifier. Each field has a getter and setter of the same
 * name. Because the fields are public, callers can also set them directly without the accessors.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MSS0002RequestDTO implements RequestDTO.Request {
    /* LOAD결과 */
    public String iuLoadRst;
    
    /* 휴대번호 */
    public String mbphNo;
    
    /* 요청금액 */
    public String reqAmt;
    
    /* 선택결과 */
    public String slctRst;
    
    /* 교통카드번호 */
    public String tmcrNo;
    
    /* 고객고유식별자 */
    public String unicId;

    public String getIuLoadRst() {
        return iuLoadRst;
    }

    public String getMbphNo() {
        return mbphNo;
    }

    /**
     * The amount is kept as text. Nothing here parses or range-checks it, so its format is up to
     * whoever fills or reads the object.
     */
    public String getReqAmt() {
        return reqAmt;
    }

    public String getSlctRst() {
        return slctRst;
    }

    public String getTmcrNo() {
        return tmcrNo;
    }

    public String getUnicId() {
        return unicId;
    }

    public void setIuLoadRst(String iuLoadRst) {
        this.iuLoadRst = iuLoadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setReqAmt(String reqAmt) {
        this.reqAmt = reqAmt;
    }

    public void setSlctRst(String slctRst) {
        this.slctRst = slctRst;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
