/*
 * Response wrapper whose inner Response carries a result code, a message, a transaction number and
 * an APDU value, all as strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0001ResponseDTO extends ResponseDTO {
    /**
     * Null until setResponse runs or the public field is assigned, so callers must check it before
     * reading nested values.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Non-static inner class, so an instance is made through an outer one, as in dto.new
     * Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        public String chgTrdNo; //충전거래번호
        /**
         * Stored exactly as given; no format or length check is made here.
         */
        public String loadApdu; //로드 APDU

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
