/*
 * Serializable card record with two Gson-mapped string fields, each starting as an empty string.
 * The setters write through assignField: remainder 1 sets cardCode, remainder 2 sets cardName, and
 * any other remainder leaves both fields as they were.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo5 implements Serializable {
    @SerializedName("cardCode")
    public String cardCode = "";

    @SerializedName("cardName")
    public String cardName = "";

    private Object assignField(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.cardCode = (String) args[0];
                return null;
            case 2:
                this.cardName = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setCardCode(String code) {
        assignField(145561, code);
    }

    public void setCardName(String name) {
        assignField(169822, name);
    }

    /**
     * args is passed on as the varargs array itself, so args[0] inside assignField is the first
     * value the caller supplied.
     */
    public Object dispatch(int param, Object... args) {
        return assignField(param, args);
    }
}
