/*
 * Gson-mapped cancellation record whose five String fields are filled by JSON name. The three
 * getters all call dispatch, whose numbered cases return the trade number, status code or status
 * name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CancelInfo3 {
    @SerializedName("cancelStatusName")
    public String cancelStatusName;
    @SerializedName("cancelStatusCode")
    public String cancelStatusCode;
    @SerializedName("cancelYmdt")
    public String cancelYmdt;
    @SerializedName("cancelAmt")
    public String cancelAmt;
    @SerializedName("cancelPayTradNo")
    public String cancelPayTradNo;

    public String getCancelPayTradNo() {
        return (String) dispatch(545851, new Object[0]);
    }

    public String getCancelStatusName() {
        return (String) dispatch(1200873, new Object[0]);
    }

    public String getCancelStatusCode() {
        return (String) dispatch(254732, new Object[0]);
    }

    /**
     * Each of cases 1 to 3 returns one field, and a remainder outside them yields null. cancelYmdt
     * and cancelAmt have no case here and are read only by direct field access.
     */
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.cancelPayTradNo;
            case 2:
                return this.cancelStatusCode;
            case 3:
                return this.cancelStatusName;
            default:
                return null;
        }
    }
}
