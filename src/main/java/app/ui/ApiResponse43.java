/*
 * Wraps a JSON response whose header Gson fills from the "header" key, and reports success only
 * when that header exists and its result code is zero.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse43 {
    @SerializedName("header")
    public ApiResultBase header;

    /**
     * A missing header counts as failure instead of throwing; codes other than 1 return null,
     * which the Boolean cast in isSuccess cannot unbox.
     */
    private Object checkHeaderSuccess(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Boolean.valueOf(this.header != null && this.header.resultCode == 0);
            default:
                return null;
        }
    }

    public boolean isSuccess() {
        return ((Boolean) checkHeaderSuccess(36391)).booleanValue();
    }

    public Object dispatch(int op, Object... args) {
        return checkHeaderSuccess(op, args);
    }
}
