/*
 * Gson response type whose result field maps the JSON key result; setResult reaches the field
 * through an opcode switch, and unmatched opcodes go to the superclass.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response holding an {@link InvoiceInfo2} result.
 */
public class ResultWrapper3 extends BaseResponse {
    @SerializedName("result")
    @Expose
    public InvoiceInfo2 result;

    private Object dispatchResult(int op, Object... args) {
        // The modulus comes from MersenneRandom.nextInt(), so whether setResult's opcode reaches
        // case 3 is decided at runtime.
        int opcode = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (opcode) {
            case 3:
                result = (InvoiceInfo2) args[0];
                return null;
            default:
                return super.dispatch(opcode, args);
        }
    }

    public void setResult(InvoiceInfo2 info) {
        dispatchResult(388163, info);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchResult(op, args);
    }
}
