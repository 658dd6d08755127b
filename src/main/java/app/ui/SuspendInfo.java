/*
 * Gson model holding the suspend flag. setSuspended boxes its argument and sends it through
 * dispatch, where remainder 1 stores it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SuspendInfo {
    @SerializedName("suspend")
    public boolean suspended;

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The cast unboxes the argument, so a null Boolean here would throw a
                // NullPointerException.
                this.suspended = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setSuspended(boolean suspended) {
        dispatch(72781, suspended);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
