/*
 * Gson response model with a result body, a message and an integer code. Every getter and setter
 * routes through one private switch instead of touching the fields. Each accessor passes a fixed
 * key, the key is reduced modulo a value computed from MersenneRandom, and the remainder picks a
 * read case (1 to 4) or a write case (5 to 7). isSuccess is true only when code is zero.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse6 {
    @Expose
    @SerializedName("result")
    public ApiResultBody result;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("code")
    public int code;

    /**
     * Reads return the boxed field value. Writes cast args[0] to the field's type and return null,
     * so an argument of the wrong type throws ClassCastException. Any other remainder returns
     * null, which the unboxing casts in getCode and isSuccess would turn into a
     * NullPointerException.
     */
    private Object handleAccess(int id, Object... args) {
        Object value = null;

        // The key passed by each accessor selects its case.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = Integer.valueOf(code);
                break;
            case 2:
                value = message;
                break;
            case 3:
                value = result;
                break;
            case 4:
                value = code == 0;
                break;
            case 5:
                // Unboxing a null Integer here throws NullPointerException.
                code = ((Integer)args[0]);
                break;
            case 6:
                message = ((String)args[0]);
                break;
            case 7:
                result = ((ApiResultBody)args[0]);
                break;
            default:
        }
        return value;
    }

    public void setResult(ApiResultBody body) {
        handleAccess(739937, body);
    }

    public void setMessage(String errorMessage) {
        handleAccess(727806, errorMessage);
    }

    public boolean isSuccess() {
        return (boolean)handleAccess(606504);
    }

    public String getMessage() {
        return (String)handleAccess(776322);
    }

    public int getCode() {
        return (int)handleAccess(72781);
    }

    public ApiResultBody getResult() {
        return (ApiResultBody)handleAccess(679283);
    }

    public void setCode(int errorCode) {
        handleAccess(48525, errorCode);
    }

    /**
     * Gives callers the same key-selected access as the named accessors. args is forwarded as the
     * varargs array itself.
     */
    public Object dispatch(int key, Object... args) {
        return handleAccess(key, args);
    }
}
