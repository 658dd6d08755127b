/*
 * Gson model for a name and color pair read from the "name" and "color" JSON keys; setColor writes
 * color through an id-keyed dispatcher that also backs invoke.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NamedColorItem {
    @SerializedName("name")
    public String name;
    @SerializedName("color")
    public String color;

    private Object invokeImpl(int callId, Object... args) {
        // The branch comes from callId modulo a value mixed from MersenneRandom.nextInt(); only
        // remainder 1 stores args[0] as color, and every path returns null.
        int caseId = callId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1:
                this.color = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setColor(String str) {
        invokeImpl(157691, str);
    }

    public Object invoke(int callId, Object... args) {
        return invokeImpl(callId, args);
    }
}
