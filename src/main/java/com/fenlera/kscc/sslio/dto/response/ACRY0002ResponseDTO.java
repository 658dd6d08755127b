/*
 * Response wrapper that holds a single inner Response carrying a result code, a message and two
 * amount values, all as strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ACRY0002ResponseDTO extends ResponseDTO {
    /**
     * Null until setResponse is called or the field is assigned. getResponse returns whatever is
     * stored, so callers should check for null before reading nested values.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Non-static inner class, so a new instance needs an enclosing DTO, as in dto.new Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        /**
         * Amounts are kept as text; no parsing or range check happens here.
         */
        public String reqAmt; //충전요청금액
        public String svcUtam; //서비스이용금액



        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }
        public String getRspCd() {
            return rspCd;
        }


        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
        public String getRspMsg() {
            return rspMsg;
        }


        public void setReqAmt(String reqAmt) {
            this.reqAmt = reqAmt;
        }
        public String getReqAmt() {
            return reqAmt;
        }


        public void setSvcUtam(String svcUtam) {
            this.svcUtam = svcUtam;
        }
        public String getSvcUtam() {
            return svcUtam;
        }

    }
}
