/*
 * JSON-mapped holder for a single integer, validTime. The setter writes the field through the
 * private dispatcher with a fixed code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ValidTimeHolder {
    /**
     * The annotation fixes the JSON key to "validTime" even if the field is renamed.
     */
    @SerializedName("validTime")
    public int validTime;

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Unboxing assumes args[0] is a non-null Integer, as the setter always supplies.
                this.validTime = ((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    public void setValidTime(int n) {
        dispatchInternal(254731, n);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
