/*
 * Gson model of an API result with a code, a message, a success flag and a service code, each
 * defaulting to an empty string. Every getter and setter calls dispatch with a fixed id. The
 * branch is picked from the id's remainder against a divisor computed at call time. isSuccess
 * compares resultCode with a decoded string; the isSuccessful field is stored but isSuccess does
 * not read it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResult14 {

    @SerializedName("resultCode")
    public String resultCode = "";

    @SerializedName("resultMessage")
    public String resultMessage = "";

    @SerializedName("isSuccessful")
    public String isSuccessful = "";

    @SerializedName("serviceCode")
    public String serviceCode = "";

    /**
     * Getter branches return the field. Setter branches assign args[0] cast to String and return
     * null. An unmatched remainder also returns null, and a null here makes the Boolean unboxing
     * in isSuccess throw NullPointerException.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return resultMessage;
            case 2:
                return serviceCode;
            case 3:
                return isSuccessful;
            case 4:
                int seed = SeedGenerator.getCachedInt();
                short key = (short) (seed ^ 0x2432);
                int seed2 = SeedGenerator.getCachedInt();
                // (~c & s) | (~s & c) equals s XOR c, so key2 is seed2 XOR 0xd21 cut to 16 bits.
                short key2 = (short) (((~3361) & seed2) | ((~seed2) & 0xd21));
                // Decode the expected success code
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                    // Each measured char has key plus its index subtracted and then key2, before
                    // the strategy maps it back.
                    codes[index] = shiftStrategy.transform(shiftStrategy.measure(ch) - (key + index) - key2);
                    index++;
                }
                // equals is called on the decoded string, so a null resultCode gives false instead
                // of throwing.
                return Boolean.valueOf(new String(codes, 0, index).equals(resultCode));
            case 5:
                resultCode = (String) args[0];
                return null;
            case 6:
                resultMessage = (String) args[0];
                return null;
            case 7:
                serviceCode = (String) args[0];
                return null;
            case 8:
                isSuccessful = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public String getResultCode() {
        return (String) dispatch(169821);
    }

    public void setResultCode(String value) {
        dispatch(60655, value);
    }

    public String getResultMessage() {
        return (String) dispatch(594373);
    }

    public void setResultMessage(String value) {
        dispatch(691416, value);
    }

    public String getServiceCode() {
        return (String) dispatch(254732);
    }

    public void setServiceCode(String value) {
        dispatch(885497, value);
    }

    public void setIsSuccessful(String value) {
        dispatch(157698, value);
    }

    public boolean isSuccess() {
        return ((Boolean) dispatch(861234)).booleanValue();
    }

    /**
     * Public entry into the same dispatch that the accessors use.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
