/*
 * Response wrapper whose inner Response holds a result code, a message, lmtCancTrdNo and an APDU,
 * all as unchecked strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0005ResponseDTO extends ResponseDTO {
    /**
     * Remains null until set, so reading response.rspCd directly throws NullPointerException when
     * nothing has been stored.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class; construct it through an outer instance, as in dto.new Response().
     */
    public class Response {
        public String rspCd; //응답코드
        public String rspMsg; //응답메세지
        /**
         * The public field and the getter/setter reach the same value, so either may be used.
         */
        public String lmtCancTrdNo; //한도비우기거래번호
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
