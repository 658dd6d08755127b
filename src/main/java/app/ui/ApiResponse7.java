/*
 * Holds one server response read by Gson: a result code, a message, a try count with its limit,
 * and an OtcPayload result. Callers use the getters and setters directly, or use dispatch, which
 * picks one of them by an integer key. isSuccess compares the stored code with a string built at
 * runtime by ApkCertLoader.decodeString.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse7 {
    @SerializedName("code")
    public String code = "";

    @SerializedName("message")
    public String message;
    @SerializedName("maxTryCnt")
    public int maxTryCnt = 5;
    @SerializedName("result")
    public OtcPayload result = new OtcPayload();
    @SerializedName("tryCnt")
    public int tryCnt = 0;

    public String getMessage() {
        return this.message;
    }

    public boolean isSuccess() {
        String currentCode = this.code;
        int seed = RandomGenerator.getSeedInt();
        // The mask (~0x6b7b & seed | ~seed & 0x6b7b) equals seed XOR 0x6b7b, since 27515 is
        // 0x6b7b. The expected code is therefore rebuilt from a fresh seed on every call.
        return currentCode.equals(ApkCertLoader.decodeString("", (short) (~27515 & seed | ~seed & 0x6b7b)));
    }

    public int getTryCnt() {
        return this.tryCnt;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setTryCnt(int i) {
        this.tryCnt = i;
    }

    public void setResult(OtcPayload otcPayload) {
        this.result = otcPayload;
    }

    public OtcPayload getResult() {
        return this.result;
    }

    public int getMaxTryCnt() {
        return this.maxTryCnt;
    }

    public void setMaxTryCnt(int i) {
        this.maxTryCnt = i;
    }

    public Object dispatch(int code, Object... args) {
        // The key is reduced modulo (0x586c8949 ^ KeyTable.getIntValue()). Cases 1 to 5 return a
        // getter's value, boxed. Cases 6 to 10 pass args[0] to a setter and return null. Any other
        // key returns null. An Integer cast on a non-Integer argument throws ClassCastException.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                return getMaxTryCnt();
            case 2:
                return getMessage();
            case 3:
                return getResult();
            case 4:
                return getTryCnt();
            case 5:
                return isSuccess();
            case 6:
                setCode((String) args[0]);
                return null;
            case 7:
                setMaxTryCnt((Integer) args[0]);
                return null;
            case 8:
                setMessage((String) args[0]);
                return null;
            case 9:
                setResult((OtcPayload) args[0]);
                return null;
            case 10:
                setTryCnt((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }
}
