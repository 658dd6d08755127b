/*
 * Holds a Gson-mapped reply with a string code, a message and a generic result, and sends every
 * accessor through one private switch chosen by the remainder of a call code. The switch has cases
 * that write each field, read code back, and compare code against a fixed string to answer
 * isSuccess.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse30<T> implements Serializable {


    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public T result;

    // Selects the behaviour for a call code
    private Object invoke(int i, Object... os) {
        Object o = null;
        // The divisor depends on DispatchKey at run time, so the remainder of a fixed call code
        // decides the case; any remainder without a case returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                o = code;
                break;
            case 2:
                {
                    String s = code;
                    // A null code gives false instead of throwing.
                    o = s != null && s.equals(PointCodec.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffc963)));
                    break;
                }
            case 3:
                code = (String) os[0];
                break;
            case 4:
                message = (String) os[0];
                break;
            case 5:
                result = (T) os[0];
                break;
            default:
                return null;
        }
        return o;
    }

    public void setCode(String code) {
        invoke(388163, code);
    }

    public String getCode() {
        return (String) invoke(958271);
    }

    public boolean isSuccess() {
        // Unboxes the switch result, so a null coming back from the default case would throw
        // NullPointerException here.
        return (Boolean) invoke(1079572);
    }

    public void setMessage(String message) {
        invoke(230474, message);
    }

    public void setResult(T result) {
        invoke(448815, result);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }
}
