/*
 * Holds a Gson-mapped response with a numeric code, a message, an error guide and a
 * TradeFeeSummary result, all marked @Expose. setCode and setMessage both route through
 * handleCall, which writes a field only in the case that the reduced call id selects.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse37 {

    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("errorGuide")
    public ErrorGuide errorGuide;
    @Expose
    @SerializedName("result")
    public TradeFeeSummary result;

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        // The id is reduced against a divisor mixed from MersenneRandom.nextInt(). One case stores
        // the unboxed Integer in code and another stores the String in message. Any other
        // remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.code = ((Integer) objArr[0]).intValue();
                return null;
            case 2:
                this.message = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setCode(int i) {
        handleCall(376031, Integer.valueOf(i));
    }

    public void setMessage(String str) {
        handleCall(557982, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
