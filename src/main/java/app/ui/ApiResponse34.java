/*
 * Serializable Gson result that carries a numeric return code and a message, where a code of zero
 * means success.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse34 implements Serializable {

    @SerializedName("returnCode")
    public int returnCode;

    /**
     * Starts as an empty string, so getReturnMessage returns "" rather than null if
     * deserialization never sets this field.
     */
    @SerializedName("returnMessage")
    public String returnMessage = "";

    public boolean isSuccess () {


        // Every nonzero code, negatives included, counts as failure; because the int defaults to
        // 0, a response with no returnCode counts as success.
        return returnCode == 0;
    }

    public String getReturnMessage() {

        return returnMessage;
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 1:
                return getReturnMessage();
            case 2:
                return isSuccess();
            default:
                return null;
        }
    }
}
