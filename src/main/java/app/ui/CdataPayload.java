/*
 * Adds a Gson-mapped cdata string to EasyPaymentOrder. getCdata reads it through dispatch and
 * route, which reduce the code modulo a MersenneRandom-derived value and pass other remainders to
 * the superclass dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CdataPayload extends EasyPaymentOrder {
    @Expose
    @SerializedName("cdata")
    public String cdata;

    private Object route(int i, Object... args) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                return cdata;
            default:
                return super.dispatch(index, args);
        }
    }

    public String getCdata() {
        return (String) dispatch(424553);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
