/*
 * Holds an alert's title and message in a serializable object whose fields Gson maps to the JSON
 * keys "title" and "message". They can be set directly, through the setters, or through invoke.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertMessage2 implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object invoke(int opcode, Object... params) {
        return dispatchSet(opcode, params);
    }

    private Object dispatchSet(int opcode, Object[] params) {
        // The opcode is reduced modulo a value derived from RandomGenerator.getSeedInt().
        // Remainder 1 stores params[0] as the message and 2 stores it as the title; every case
        // returns null.
        switch(opcode % (RandomGenerator.getSeedInt() ^ 0x586C8949)) {
            case 1:
                this.message = (String)params[0];
                return null;
            case 2:
                this.title = (String)params[0];
                return null;
            default:
                return null;
        }
    }
}
