/*
 * Gson model of a payment API reply holding a code, a message, try counters and a CertificateInfo3
 * result. isSuccess, setCode and setMessage each call dispatchInternal with a fixed code, and the
 * case reached comes from that code's remainder over a divisor derived from MersenneRandom.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentApiResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("maxTryCnt")
    public int maxTryCnt;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public CertificateInfo3 result;
    @SerializedName("tryCnt")
    public int tryCnt;

    public boolean isSuccess() {
        // Unboxes the result, so it relies on the code reaching the success-check case, not the
        // null default.
        return ((Boolean) dispatchInternal(291121)).booleanValue();
    }

    public void setCode(int i) {
        dispatchInternal(485202, Integer.valueOf(i));
    }

    public void setMessage(String str) {
        dispatchInternal(157693, str);
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                // Success means a code of exactly 0; any other value, negatives included, counts
                // as failure.
                if (this.code == 0) {
                    return true;
                }
                return false;
            case 2:
                this.code = ((Integer) args[0]).intValue();
                return null;
            case 3:
                this.message = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
