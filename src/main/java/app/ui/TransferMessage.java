/*
 * Serializable, Gson-mapped holder for a transfer's message and senderInfo, whose getters read
 * those fields through visitData, while details is set only by the constructor.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferMessage implements Serializable {
    public final CouponInfo6 details;
    /**
     * Returns message for case 1 and senderInfo for case 2 of the opcode's remainder against a
     * MersenneRandom-derived mask, and null for every other remainder.
     */
    private Object visitData(int n, Object... objArr) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return message;
            case 2:
                return senderInfo;
            default:
                return null;
        }
    }
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return ((String) visitData(436681));
    }

    @SerializedName("senderInfo")
    public String senderInfo;

    public TransferMessage(CouponInfo6 details) {
        this.details = details;
    }


    public String getSenderInfo() {
        return ((String) visitData(861232));
    }

    public Object dispatch(int opcode, Object... args) {
        return visitData(opcode, args);
    }
}
