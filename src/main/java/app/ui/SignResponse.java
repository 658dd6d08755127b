/*
 * Serializable Gson model for a sign response with a message, an index and a title; getMessage
 * reads the message through route.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignResponse extends DispatchingBase implements Serializable {
    @SerializedName("message")
    public String message;
    @SerializedName("signIndex")
    public int signIndex;
    @SerializedName("signTitle")
    public String signTitle;

    public String getMessage() {
        return (String) route(836971);
    }

    private Object route(int opcode, Object... args) {
        int reduced = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1:
                return this.message;
            default:
                // Any other remainder goes to DispatchingBase.dispatch with the reduced value, not
                // the original opcode.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
