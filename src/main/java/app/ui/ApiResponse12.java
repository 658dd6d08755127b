/*
 * Gson-mapped response envelope that holds a return code and message.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse12 {
    @SerializedName("returnCode")
    public int returnCode;
    @SerializedName("returnMessage")
    public String returnMessage = "";

    public boolean isSuccess() {
        // Only a code of exactly 0 counts as success, and every other value counts as failure.
        return this.returnCode == 0;
    }
}
