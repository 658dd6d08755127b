/*
 * Gson model for the suspend flag, which is false when the JSON lacks it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SuspendStatus {
    @SerializedName("suspend")
    public boolean suspend;

    public boolean isSuspend() {
        return suspend;
    }
}
