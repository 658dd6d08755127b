/*
 * Response wrapper with the same shape as DPCG0001ResponseDTO: an inner Response holding code,
 * message, transaction number and APDU strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0003ResponseDTO extends ResponseDTO {
    /**
     * The getter and setter share this one field and make no copy, so later edits to the stored
     * Response are seen by every holder of it.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }


    /**
     * Because it is a non-static inner class, it can only be created with an enclosing instance,
     * as in dto.new Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        public String chgTrdNo; //충전거래번호
        /**
         * Passed through untouched; if it is never set, it reads as null.
         */
        public String loadApdu;//로드 APDU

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



        public void setChgTrdNo(String chgTrdNo) {
            this.chgTrdNo = chgTrdNo;
        }
        public String getChgTrdNo() {
            return chgTrdNo;
        }


        public void setLoadApdu(String loadApdu) {
            this.loadApdu = loadApdu;
        }
        public String getLoadApdu() {
            return loadApdu;
        }


    }
}
