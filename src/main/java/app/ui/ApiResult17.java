/*
 * Gson-mapped result with title, message and code fields. Each setter passes a fixed code and its
 * value to dispatchInternal, which writes the field of the matching case.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult17 {
    @Expose
    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    public void setTitle(String title) {
        dispatchInternal(1128093, title);
    }

    public void setCode(int code) {
        dispatchInternal(12131, code);
    }

    public void setMessage(String message) {
        dispatchInternal(230472, message);
    }

    /**
     * The code modulo a value mixed from MersenneRandom.nextInt() picks the case. args[0] is cast
     * to that field's type, so an argument of another type throws ClassCastException, and an
     * unmatched code leaves every field unchanged.
     */
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Unboxes the Integer, so a null argument throws NullPointerException.
                this.code = (Integer) args[0];
                break;
            case 2:
                this.message = (String) args[0];
                break;
            case 3:
                this.title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @SerializedName("code")
    public int code;
}
