/*
 * Response wrapper whose inner Response holds a result code, a message, lmtCancTrdNo and an APDU,
 * each as a plain string.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0014ResponseDTO extends ResponseDTO {
    /**
     * Starts as null and is only filled by setResponse or direct assignment, so check for null
     * before reading nested fields.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class, so an instance must be created through an outer DTO, as in dto.new
     * Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        public String lmtCancTrdNo; //한도비우기거래번호
        /**
         * Stored and returned unchanged; no format or length check is made.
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



        public void setLmtCancTrdNo(String lmtCancTrdNo) {
            this.lmtCancTrdNo = lmtCancTrdNo;
        }
        public String getLmtCancTrdNo() {
            return lmtCancTrdNo;
        }


        public void setLoadApdu(String loadApdu) {
            this.loadApdu = loadApdu;
        }
        public String getLoadApdu() {
            return loadApdu;
        }


    }
}
