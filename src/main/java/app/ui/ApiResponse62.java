/*
 * Holds a Gson-mapped return code and message, and reads success as a returnCode of zero.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse62 {

    @SerializedName("returnCode")
    public int returnCode;

    @SerializedName("returnMessage")
    public String returnMessage = "";

    /**
     * Switches on action modulo a divisor built from a MersenneRandom value. Remainder 1 compares
     * returnCode with zero, and any other remainder gives null.
     */
    private Object handleCheck(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return returnCode == 0;
            default:
                return null;
        }
    }

    public boolean isSuccess() {
        return (boolean) handleCheck(12131);
    }

    public Object dispatch(int action, Object... args) {
        return handleCheck(action, args);
    }
}
