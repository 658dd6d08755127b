/*
 * Same layout as DPCG0014ResponseDTO: an inner Response with a code, a message, lmtCancTrdNo and
 * an APDU value, all held as strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0015ResponseDTO extends ResponseDTO {
    /**
     * Null until something assigns it; the getter returns the same reference that was stored, with
     * no copy.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing DTO, as in dto.new Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        public String lmtCancTrdNo; //한도비우기거래번호
        /**
         * Kept exactly as supplied; an unset value reads as null.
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
