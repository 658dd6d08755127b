/*
 * Gson-mapped response item that adds a statusName field to ItemInfo. getStatusName and dispatch
 * both route through readField, which returns the field for one case and passes any other case
 * value on to ItemInfo's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusResponse extends ItemInfo implements Serializable {
    @SerializedName("statusName")
    public String statusName;

    private Object readField(int i, Object... objArr) {
        int caseIndex = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            case 3:
                return this.statusName;
            default:
                // The already reduced caseIndex is passed on to the parent, not the original key
                // i.
                return super.dispatch(caseIndex, objArr);
        }
    }

    public String getStatusName() {
        return (String) readField(3, new Object[0]);
    }

    @Override // app.ui.ItemInfo
    public Object dispatch(int i, Object... objArr) {
        return readField(i, objArr);
    }
}
