/*
 * Response wrapper whose inner Response carries a result code, a message and a list of
 * ResultACRY0004RowDTO rows.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class ACRY0004ResponseDTO extends ResponseDTO {
    public Response response;

    public void setResponse(Response response){
        this.response = response;
    }

    public Response getResponse(){
        return response;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing DTO instance, as in dto.new
     * Response().
     */
    public class Response{
        public String rspCd;
        public String rspMsg;
        /**
         * Has no setter, so it is filled by assigning the public field, and it stays null until
         * then.
         */
        public ArrayList<ResultACRY0004RowDTO> acntBnkList;

        public void setRspCd(String rspCd){
            this.rspCd = rspCd;
        }

        public String getRspCd(){
            return rspCd;
        }

        public void setRspMsg(String rspMsg){
            this.rspMsg = rspMsg;
        }

        public String getRspMsg(){
            return rspMsg;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this
         * response.
         */
        public ArrayList<ResultACRY0004RowDTO> getAcntBnkList(){
            return acntBnkList;
        }
    }
}
