/*
 * Gson response model that adds an exposed "cdata" string to BaseResponse. getCdata and dispatch
 * both go through dispatchCdata. One remainder returns the field, and every other remainder is
 * passed on to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CData의 응답 모델
 *
 */
public class CdataResponse extends BaseResponse {

    @Expose
    @SerializedName("cdata")
    public String cdata;

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCdata( code, args);
    }
    private Object dispatchCdata(int code, Object... args){
        int op = code%(0x586C8949^MersenneRandom.nextInt());
        switch(op) {
            case 12:
                return this.cdata;
        }
        // The reduced op, not the original code, is what the superclass dispatcher receives.
        return super.dispatch(op, args);
    }

    // ======================================================================
    // Getter methods
    // ======================================================================

     public String getCdata(){
         return (String) dispatchCdata(279002);
     }

}
