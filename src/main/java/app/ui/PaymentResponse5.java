/*
 * Gson model of a payment response with a code, a message and try counts. It defaults to an empty
 * code, zero tries and a maximum of five. Every setter and isSuccess goes through dispatchSetter.
 * Its switch on the selector's remainder either writes one field or, for remainder 1, compares
 * code with a decoded constant.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse5 {

    @SerializedName("code")
    public String code = "";

    @SerializedName("message")
    public String message;

    @SerializedName("tryCnt")
    public int tryCount = 0;

    @SerializedName("maxTryCnt")
    public int maxTryCount = 5;


    private Object dispatchSetter(final int ident, final Object... args) {
        String string = null;
        switch (ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 5:
                // Unboxes an Integer, so passing null throws NullPointerException.
                final int count = (Integer) args[0];
                tryCount = count;
                break;
            case 3:
                final int maxcount = (Integer) args[0];
                maxTryCount = maxcount;
                break;
            case 4:
                string = (String) args[0];
                message = string;
                break;
            case 2:
                string  = (String) args[0];
                code = string;
                break;
            case 1:
                // code starts empty, so equals runs on null only if a setter or Gson stored null
                // there.
                return Boolean.valueOf(code.equals(PayloadCodec.decodeString("\u0019", (short) (RandomGenerator.getSeedInt() ^ 0xffff8f8f))));
            default:
        }

        return null;
    }

    public void setMessage(String message) {
        dispatchSetter(424554, message);
    }

    public void setCode(String code) {
        dispatchSetter(206212, code);
    }

    public void setMaxTryCount(int maxTryCount) {
        dispatchSetter(982533, maxTryCount);
    }

    public void setTryCount(int tryCount) {
        dispatchSetter(351775, tryCount);
    }

    public boolean isSuccess() {
        // The Boolean cast relies on this constant reaching case 1. Any other remainder returns
        // null, and unboxing that null throws NullPointerException.
        return (Boolean) dispatchSetter(1067441);
    }

    public Object dispatch(final int ident, final Object... args) {
        return dispatchSetter(ident, args);
    }
}
