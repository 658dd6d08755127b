/*
 * Holds a response body that Gson fills through the serialized names code, message and result,
 * with every accessor routed through the private handle method. Each public method passes a fixed
 * id to handle. Handle reduces the id modulo a value built from DispatchKey.value() and picks a
 * case. A case reads a field, stores args[0] into a field, or compares code with a decoded string;
 * an id whose remainder matches no case returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse26 {
    @SerializedName("code")
    public String code = "";
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public PaymentInfo4 result = new PaymentInfo4();

    public PaymentInfo4 getResult() {
        return (PaymentInfo4) handle(291122);
    }

    public String getMessage() {
        return (String) handle(303251);
    }

    public boolean isSuccess() {
        // The cast unboxes, so the id must reach a case that yields a Boolean; a null from the
        // default case would throw NullPointerException.
        return (Boolean) handle(679283);
    }

    public void setMessage(String str) {
        handle(97045, str);
    }

    public void setResult(PaymentInfo4 paymentInfo4) {
        handle(557986, paymentInfo4);
    }

    private Object handle(int id, Object... args) {
        Object value = null;
        // Java's % keeps the sign of the id, so a negative id gives a non-positive remainder and
        // falls to default; a zero divisor would throw ArithmeticException.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                value = this.message;
                break;
            case 2:
                value = this.result;
                break;
            case 3:
                value = this.code.equals(CodeDecoder.decode("", (short) (MessageKey.value() ^ 0x2724), (short) (MessageKey.value() ^ 0x546e)));
                break;
            case 4:
                // Setters pass exactly one argument; calling a setter case with no args throws
                // ArrayIndexOutOfBoundsException.
                this.code = (String) args[0];
                break;
            case 5:
                this.message = (String) args[0];
                break;
            case 6:
                this.result = (PaymentInfo4) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void setCode(String str) {
        handle(121304, str);
    }
}
