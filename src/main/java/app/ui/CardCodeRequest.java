/*
 * Serializable request body that holds a card code and a month list under the JSON names cardCode
 * and monthList; the card code is set through a number-selected dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardCodeRequest
implements Serializable {
    @SerializedName(value="cardCode")
    public String cardCode = "";
    @SerializedName(value="monthList")
    public ArrayList<String> monthList = new ArrayList<>();

    /**
     * Stores the given list reference as it is, so later changes to the caller's list show up
     * here.
     */
    public void setMonthList(ArrayList<String> arrayList) {
        this.monthList = arrayList;
    }

    public void setCardCode(String code) {
        this.dispatch(1, code);
    }

    private Object dispatch(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.cardCode = (String)args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }
}
