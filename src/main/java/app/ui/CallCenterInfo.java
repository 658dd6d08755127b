/*
 * Gson-mapped wrapper that holds the call-center details read from the JSON key callcenter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallCenterInfo implements Serializable {

    @SerializedName("callcenter")
    public CallCenter callCenter;

    public CallCenter getCallCenter() {
        return callCenter;
    }
}
