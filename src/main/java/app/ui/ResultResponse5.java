/*
 * A Gson model whose result field maps to the JSON key "result". The setter routes through an
 * opcode switch that assigns the field and defers unmatched remainders to the parent's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse5 extends PaymentResultActivity {
    @SerializedName("result")
    @Expose
    public AutoChargeInfo3 result;

    private Object setResult(int opcode, Object... args) {
        int op = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 3:
                // A non-AutoChargeInfo3 argument throws ClassCastException; null is assigned as
                // is.
                this.result = (AutoChargeInfo3) args[0];
                return null;
            default:
                // The parent receives the remainder, not the original opcode.
                return super.dispatch(op, args);
        }
    }

    public void setResult(AutoChargeInfo3 autoChargeInfo) {
        setResult(545853, autoChargeInfo);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return setResult(opcode, args);
    }
}
