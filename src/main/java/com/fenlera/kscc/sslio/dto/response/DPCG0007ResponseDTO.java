/*
 * Response wrapper whose inner Response carries a result code, a message and two amount strings,
 * chgAmt and ctAmt.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0007ResponseDTO extends ResponseDTO {
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class, so instances come from an outer DTO, as in dto.new Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        /**
         * Amounts arrive and stay as text; no conversion to numbers happens here.
         */
        public String chgAmt; //충전금액
        /**
         * Has no description, but it is handled exactly like chgAmt: stored and returned
         * unchanged.
         */
        public String ctAmt;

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



        public void setChgAmt(String chgAmt) {
            this.chgAmt = chgAmt;
        }
        public String getChgAmt() {
            return chgAmt;
        }


        public void setCtAmt(String ctAmt) {
            this.ctAmt = ctAmt;
        }
        public String getCtAmt() {
            return ctAmt;
        }


    }
}
