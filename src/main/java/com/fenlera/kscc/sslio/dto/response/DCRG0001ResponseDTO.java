/*
 * Response wrapper holding one inner Response with a result code, a message and two further string
 * values, prmtUpdCmd and trdNo.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DCRG0001ResponseDTO extends ResponseDTO {
    /**
     * Stays null until set; getResponse hands back the stored reference unchanged.
     */
    public Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Non-static inner class, so constructing it needs an outer DTO instance, as in dto.new
     * Response().
     */
    public class Response {
        /**
         * Every value, including the code, is a plain string with no checks, so null means the
         * value was never set.
         */
        public String rspCd;
        public String rspMsg;
        public String prmtUpdCmd;
        public String trdNo;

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


        public void setPrmtUpdCmd(String prmtUpdCmd) {
            this.prmtUpdCmd = prmtUpdCmd;
        }
        public String getPrmtUpdCmd() {
            return prmtUpdCmd;
        }


        public void setTrdNo(String trdNo) {
            this.trdNo = trdNo;
        }
        public String getTrdNo() {
            return trdNo;
        }

    }
}
