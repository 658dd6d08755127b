/*
 * Holds an agreement flag that Gson reads and writes under "agreeYn"; the setter and dispatch both
 * go through route, which picks its action from the call code modulo 0x586c8949 XOR
 * DispatchKey.value().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgreementInfo {
    @Expose
    @SerializedName("agreeYn")
    public String agreeYn;

    /**
     * Case 1 stores args[0] as agreeYn. Any other reduced code does nothing and returns null.
     */
    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                this.agreeYn = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public void setAgreeYn(String str) {
        route(727801, str);
    }
}
