/*
 * Gson-mapped status block holding a result code, a message, and the current and maximum try
 * counts. isSuccess reports whether the code is 0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseStatus {
    @SerializedName("tryCnt")
    public int tryCount;

    @SerializedName("maxTryCnt")
    public int maxTryCount;

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public boolean isSuccess() {
        return (Boolean) dispatchCase(691411);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            // Only code 0 counts as success, and any other value, negatives included, means
            // failure. A code missing from the JSON keeps the int default of 0.
            case 1: {
                return code == 0;
            }
            default:
                return null;
        }
    }
}
