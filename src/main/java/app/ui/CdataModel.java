/*
 * Gson-mapped request model that adds a "cdata" string to GiftCardPaymentRequest. Its reads go
 * through a numeric dispatch that falls back to the parent class's invokeMethod.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CdataModel extends GiftCardPaymentRequest {

    @SerializedName("cdata")
    @Expose
    public String cData;

    /**
     * Any index this class does not handle goes to the superclass with the computed remainder, not
     * the raw code, so the parent's cases must match remainders.
     */
    private Object dispatch(int i, Object... o) {
        int caseIndex = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            case 5:
                return cData;
            default:
                return super.invokeMethod(caseIndex, o);
        }
    }

    public String getCData() {
        return (String) dispatch(1055315);
    }

    @Override
    public Object invokeMethod(int i, Object... o) {
        return dispatch(i, o);
    }
}
