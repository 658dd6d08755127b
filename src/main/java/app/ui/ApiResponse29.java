/*
 * Gson model of an API response carrying a numeric code, a message and a PaymentResult3 result,
 * each bound to its JSON key and marked for exposure. The setters pass their argument through
 * handle. Handle stores the argument in the field of the case that the selector's remainder
 * reaches, and any other remainder changes nothing.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse29 {

    @Expose
    @SerializedName("code")
    public long code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("result")
    public PaymentResult3 result;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.code = ((Long) objArr[0]).longValue();
                return null;
            case 2:
                this.message = (String) objArr[0];
                return null;
            case 3:
                this.result = (PaymentResult3) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setCode(long j) {
        // The long is boxed to travel through the varargs, and case 1 unboxes it before storing.
        handle(618631, Long.valueOf(j));
    }

    public void setMessage(String str) {
        handle(363902, str);
    }

    public void setResult(PaymentResult3 paymentResult3) {
        handle(630763, paymentResult3);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
