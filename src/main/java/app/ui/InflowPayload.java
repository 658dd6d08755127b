/*
 * Gson-mapped holder for an inflow path; setInflowPath passes the value through dispatch, which
 * stores it only when the code's remainder against a MersenneRandom value is 1.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class InflowPayload {

    @SerializedName("inflowPath")
    public String inflowPath;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                inflowPath = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public void setInflowPath(String str) {
        dispatch(242601, str);
    }
}
