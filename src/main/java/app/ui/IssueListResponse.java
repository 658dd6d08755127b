/*
 * Gson-mapped response body: issueList, message and resultCode are filled from the JSON keys named
 * in the annotations, and Serializable lets the whole object be passed along. Both getters call
 * dispatchGet with fixed codes, and the remainder picks which field it returns.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IssueListResponse implements Serializable {

    @SerializedName("issueList")
    public List<CouponInfo> issueList;

    @SerializedName("message")
    public String message;

    @SerializedName("resultCode")
    public String resultCode;

    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    public String getMessage() {
        return (String) dispatchGet(497332, new Object[0]);
    }

    public String getResultCode() {
        return (String) dispatchGet(885491, new Object[0]);
    }

    private Object dispatchGet(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        // Remainder 1 returns message and 2 returns resultCode; anything else returns null.
        if (key == 1) {
            return this.message;
        }
        if (key != 2) {
            return null;
        }
        return this.resultCode;
    }
}
