/*
 * Gson-mapped response holding one InfoPayload under the point_atm_withdraw_oversea_info key.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointAtmWithdrawResponse {
    @SerializedName("point_atm_withdraw_oversea_info")
    @Expose
    public InfoPayload pointAtmWithdrawOverseaInfo;

    private Object handle(int code, Object... args) {
        // The setter's code assigns the field only when its remainder is 1; any other remainder
        // changes nothing.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                // args[0] must be an InfoPayload or null; another type throws ClassCastException.
                pointAtmWithdrawOverseaInfo = (InfoPayload) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setPointAtmWithdrawOverseaInfo(InfoPayload info) {
        handle(752061, info);
    }

    public Object dispatch(int code, Object... args) {
        return (handle(code, args));
    }
}
