/*
 * Generic response envelope that Gson fills from the JSON keys resultCode, result and
 * clientMessage. isSuccess compares resultCode with a decoded string through the same switch that
 * dispatch uses.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse40<T> {

    @SerializedName("resultCode")
    public String resultCode;

    @SerializedName("result")
    public T result;

    @SerializedName("clientMessage")
    public String clientMessage;

    private Object checkCode(int code, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1: {
                int seed = ResultKey.get();
                // The shift passed for decoding is the seed XOR 0x5bac, truncated to a short.
                return CertificateUtil.decodeStringA(
                        "",
                        (short) (~23468 & seed | ~seed & 0x5bac)
                ).equals(resultCode);
            }
            default:
                return null;
        }
    }

    public boolean isSuccess() {
        // The cast unboxes the switch result. If the reduced code misses case 1, the switch
        // returns null and unboxing throws a NullPointerException.
        return (Boolean) checkCode(630761);
    }

    public Object dispatch(int code, Object... args) {
        return checkCode(code, args);
    }
}
