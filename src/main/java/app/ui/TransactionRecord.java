/*
 * Gson-mapped, serializable transaction with date and amount strings; both setters go through one
 * dispatcher in which case 1 writes amount and case 2 writes date.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionRecord implements Serializable {

    @SerializedName("date")
    public String date;

    @SerializedName("amount")
    public String amount;

    public void setAmount(String str) {
        // The field written depends on the opcode's remainder, not on which setter was called; any
        // remainder other than 1 or 2 leaves both fields unchanged.
        dispatchSet(497331, str);
    }

    private Object dispatchSet(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: amount=(String) args[0]; break;
            case 2: date=(String) args[0]; break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchSet(code, args);
    }

    public void setDate(String str) {
        dispatchSet(849102, str);
    }
}
