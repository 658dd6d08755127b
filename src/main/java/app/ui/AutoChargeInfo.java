/*
 * Holds the autoChargeNo value that Gson reads from the autoChargeNo JSON key, and serves its
 * getter through an opcode dispatcher that passes unmatched codes to the superclass.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoChargeInfo extends CdataResponse {
    @SerializedName(value = "autoChargeNo")
    @Expose
    public String autoChargeNo;

    private Object handleGetter(int opcode, Object... args) {
        int code = opcode % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 13:
                return autoChargeNo;
            default:
                // Codes not handled here reach CdataResponse's dispatch as the reduced code, not
                // the original opcode.
                return super.dispatch(code, args);
        }
    }

    public String getAutoChargeNo() {
        return (String) handleGetter(60663);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleGetter(opcode, args);
    }

}
