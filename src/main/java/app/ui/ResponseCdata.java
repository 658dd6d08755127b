/*
 * Adds a Gson-mapped cdata string to RefundInfo2. Its getter goes through the key-reduced handle,
 * and any key it does not recognize is passed to the parent's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCdata extends RefundInfo2 {

    private Object handle(int key, Object... args) {
        int reducedKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedKey) {
            case 9:

                return this.cdata;
            default:
                // The already reduced key is forwarded along with the original arguments.
                return super.dispatch(reducedKey, args);
        }
    }

    @SerializedName("cdata")
    @Expose
    public String cdata;

    public String getCdata() {
        Object value = handle(897629);
        return (String) value;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
