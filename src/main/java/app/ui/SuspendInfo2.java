/*
 * Gson-mapped suspension flag whose getter reads the value through a coded switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SuspendInfo2 {

    @SerializedName("suspend")
    public boolean suspended;

    public boolean isSuspended() {
        // If no case matches, the switch returns null, and unboxing that null throws
        // NullPointerException.
        return (Boolean) dispatchPrivate(897621);
    }

    private Object dispatchPrivate(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Boxes the field as read at call time.
                return Boolean.valueOf(suspended);
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPrivate(op, args);
    }
}
