/*
 * Holds two string values for one request; the public fields and the getter/setter pairs read and
 * write the same storage, so either path works.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0013RequestDTO implements RequestDTO.Request{
    public String tlcmCd;
    public String mbphNo;

    public void setTlcmCd(String tlcmCd) {
        this.tlcmCd = tlcmCd;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public String getTlcmCd() {
        return tlcmCd;
    }

    public String getMbphNo() {
        return mbphNo;
    }

}
