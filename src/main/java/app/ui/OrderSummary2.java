/*
 * Gson-mapped, Serializable data object that carries two counts, a mileage status and a list of
 * terms agreements. Only the two counts have setters, and dispatch can also reach those setters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSummary2 implements Serializable {
    @SerializedName("existsOrderSheetCount")
    public int existsOrderSheetCount;

    @SerializedName("mileage")
    public GiftWaitStatus mileage;
    /**
     * This field is declared as the concrete ArrayList, so Gson creates an ArrayList when it
     * parses this key.
     */
    @SerializedName("termsList")
    public ArrayList<TermsAgreement2> termsList;

    @SerializedName("waitingSendMoneyCount")
    public int waitingSendMoneyCount;

    public void setWaitingSendMoneyCount(int waitingSendMoneyCount) {
        this.waitingSendMoneyCount = waitingSendMoneyCount;
    }

    public void setExistsOrderSheetCount(int existsOrderSheetCount) {
        this.existsOrderSheetCount = existsOrderSheetCount;
    }

    /**
     * Passes the first argument to one of the two count setters, chosen by the computed code. The
     * argument is unboxed from Integer, so a null argument throws a NullPointerException before
     * the setter runs.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setExistsOrderSheetCount((Integer) args[0]);
                break;
            case 2:
                setWaitingSendMoneyCount((Integer) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
