/*
 * Holds the result code, message and success flag that Gson fills from a response's JSON.
 * isSuccessful passes an id to the private handle, which picks a case by the id modulo a value
 * mixed from a constant and MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResultBase {

    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;
    @SerializedName("successful")
    public boolean successful;

    public boolean isSuccessful() {
        Object ret = handle(133431);
        return (boolean) ret;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Case 1 is the only one that returns a value; any other remainder yields null,
                // and casting that null to boolean in isSuccessful would throw.
                return successful;
            default:
                return null;
        }
    }
}
