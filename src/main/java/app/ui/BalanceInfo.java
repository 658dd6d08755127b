/*
 * Serializable Gson model holding one long balance under the JSON name balance. setBalance passes
 * the value to a dispatcher. The dispatcher stores it only when the op id's remainder modulo the
 * DispatchKey-derived divisor is 1; otherwise the field is left unchanged.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceInfo implements Serializable {

    @SerializedName("balance")
    public long balance;

    public void setBalance(long balance) {
        dispatchSet(970401, balance);
    }

    private Object dispatchSet(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                // The long argument was autoboxed to Long by the varargs call, so this cast
                // unboxes it back.
                this.balance = (long) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchSet(opId, args);
    }
}
