/*
 * Gson model that holds one alarm action link under the JSON key actionAlarm, with a setter that
 * can be called directly or through dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlarmActionPayload {
    @Expose
    @SerializedName("actionAlarm")
    public TitleLinkData actionAlarm;

    /**
     * Takes the remainder of i by a divisor derived from DispatchKey.get(); remainder 1 sets
     * actionAlarm from objArr[0], other remainders do nothing, and every path returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                setActionAlarm((TitleLinkData) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public void setActionAlarm(TitleLinkData actionAlarm2) {
        this.actionAlarm = actionAlarm2;
    }
}
