/*
 * Holds a Gson-mapped reply with a numeric code, a message and an AccountInfo2 result. The three
 * setters go through a private switch that writes one field per case and returns null in every
 * case.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse15 {


    @Expose
    @SerializedName("code")
    public long code;


    @Expose
    @SerializedName("message")
    public String message;


    @Expose
    @SerializedName("result")
    public AccountInfo2 result;


    // Selects the behaviour for a call code
    private Object invoke(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                // Unboxing a null argument here would throw NullPointerException; setCode always
                // passes a boxed value.
                code = (Long) os[0];
                break;
            case 2:
                message = (String) os[0];
                break;
            case 3:
                result = (AccountInfo2) os[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setCode(long code) {
        // The primitive long is boxed to Long for the varargs call, which the case then unboxes.
        invoke(48521, code);
    }


    public void setMessage(String message){
        invoke(970402, message);
    }

    public void setResult(AccountInfo2 result){
        invoke(121303, result);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }
}
