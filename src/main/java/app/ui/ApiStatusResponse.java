/*
 * Gson model for a status reply with a code, a message and a CardIssueInfo result. Its getters and
 * its setter pass fixed opcodes to a private switch that reads code or message, or writes message.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiStatusResponse {
    @SerializedName("code")
    public String code = "";
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public CardIssueInfo result;

    private Object dispatchField(int opcode, Object... args) {
        Object current = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                current = this.code;
                break;
            case 2:
                current = this.message;
                break;
            case 3:
                this.message = (String) args[0];
                break;
            default:
                // This class has no parent handler, so any selector outside the three cases simply
                // yields null.
                return null;
        }
        return current;
    }

    public String getCode() {
        return (String) dispatchField(1188742, new Object[0]);
    }

    public void setMessage(String message) {
        dispatchField(1188743, message);
    }

    public String getMessage() {
        return (String) dispatchField(1176611, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchField(opcode, args);
    }
}
