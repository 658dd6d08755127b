/*
 * Error wrapper with two optional Response slots, response and err. getCode and getMessage read
 * from response when it is set, otherwise from err, and return an empty string when both are null.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ErrorResponseDTO extends ResponseDTO {


    public Response response;
    public Response err;


    /**
     * If response is set but its code is null, null is returned and err is not consulted. For
     * example, a response with no code plus an err with a code still yields null.
     */
    public String getCode(){
        if(response == null && err == null){
            return "";
        }else if(response != null){
            return this.response.getRspCd();
        }else{
            return this.err.getRspCd();
        }
    }

    public String getMessage(){
        if(response == null && err == null){
            return "";
        }else if(response != null){
            return this.response.getRspMsg();
        }else{
            return this.err.getRspMsg();
        }
    }

    /**
     * The rspCd and rspMsg accessors map to the fields code and message; these are the names that
     * getCode and getMessage call.
     */
    public class Response {
        public String code;
        public String message;


        public void setRspCd(String code) {
            this.code = code;
        }

        public String getRspCd() {
            return code;
        }

        public void setRspMsg(String message) {
            this.message = message;
        }

        public String getRspMsg() {
            return message;
        }
    }
}
