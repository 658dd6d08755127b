/*
 * Gson payload that carries one TitleLinkData under the JSON key actionAlarm. The setter and the
 * public dispatch both route through one private switch, and that switch may write the field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionAlarmPayload {

    @SerializedName("actionAlarm")
    @Expose
    public TitleLinkData alarm;

    /**
     * The case is picked by token modulo a value mixed from DispatchSeed.value(). Only case 1
     * stores args[0] into alarm; every other remainder changes nothing and returns null.
     */
    private final Object dispatchSetAlarm(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                this.alarm = (TitleLinkData) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setActionAlarm(TitleLinkData alarm) {
        dispatchSetAlarm(0x4126D, alarm);
    }

    public Object dispatch(int token, Object... args) {
        return dispatchSetAlarm(token, args);
    }
}
