/*
 * Gson-mapped API reply with a numeric code, a message and a certification result, whose accessors
 * all go through one private switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse44 {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public CertificationInfo2 result;

    /**
     * The case is chosen by the remainder of flag divided by a runtime-computed value. Case 1
     * reports whether code is 0, cases 2 and 3 store args[0], and any other remainder returns
     * null.
     */
    private Object dispatch(int flag, Object... args) {
        switch (flag % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return this.code == 0;
            case 2:
                this.code = ((Integer) args[0]);
                break;
            case 3:
                this.message = ((String) args[0]);
                break;
        }
        return null;
    }

    public Object dispatch2(int flag, Object... args) {
        return dispatch(flag, args);
    }

    public boolean isSuccess() {
        return (Boolean) dispatch(824841);
    }

    public void setCode(int code) {
        dispatch(412422, code);
    }

    public void setMessage(String message) {
        dispatch(448813, message);
    }


}
