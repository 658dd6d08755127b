/*
 * Gson-mapped result with a numeric returnCode and a text returnMessage, where a code of 0 counts
 * as success. Each accessor calls handle, which picks a case from the selector's remainder against
 * a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseData4 {
    @SerializedName("returnCode")
    public int returnCode;
    @SerializedName("returnMessage")
    public String returnMessage = "";

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.returnMessage;
            case 2:
                // Example: a returnCode of 0 gives true, and any other code, negative ones
                // included, gives false.
                return this.returnCode == 0;
            case 3:
                this.returnMessage = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public boolean isSuccess() {
        return ((Boolean) handle(703542, new Object[0])).booleanValue();
    }

    public void setReturnMessage(String returnMessage) {
        handle(60653, returnMessage);
    }

    public String getReturnMessage() {
        return (String) handle(424551, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
