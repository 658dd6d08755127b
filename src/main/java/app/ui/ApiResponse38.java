/*
 * A Gson-mapped API response carrying a result object, an integer code and a message. Its getters
 * go through a selector switch, where cases 1 and 2 yield the code and the message and all other
 * cases yield null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse38 implements Serializable {
    @SerializedName("result")
    public ResponseResult result;

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;

    private Object dispatchField(int id, Object... args) {
        Object result;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = code;
                break;
            case 2:
                result = message;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public String getMessage() {
        return (String) dispatchField(473072);
    }

    public int getCode() {
        // The cast unboxes the returned Integer, so the chosen case must yield code and not null.
        return (Integer) dispatchField(121301);
    }

    public Object dispatch(int type, Object... args) {
        return dispatchField(type, args);
    }
}
